/*
 * Declares analytics events for the usage breakdown and home profile screens, covering page views,
 * clicks, the compare toggle, and the profile confirmation and error pages.
 */
package com.melroria.framework.usage.adapter.contract

interface UsageBreakDownAnalyticsContract {
    fun trackBreakDownPage()

    fun trackCompareToPreviousToggleClick(toggleStatus: String)

    fun trackHomeProfileClickAction()

    fun trackHomeProfilePage()

    fun trackSupportOtherPage()

    fun trackHomeProfileConfirmationPage(
        poolStatus: String?,
        evStatus: String?,
        waterHeaterStatus: String?,
    )

    fun trackHomeProfileErrorPage()
}
