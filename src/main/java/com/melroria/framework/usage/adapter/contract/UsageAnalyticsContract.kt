/*
 * Declares the analytics events the usage screens report: page views, button clicks, the compare
 * toggle, and promo list and promo events. Implementations decide how each event is sent.
 */
package com.melroria.framework.usage.adapter.contract

interface UsageAnalyticsContract {
    /**
     * pageExt defaults to null, so callers may pass only the page.
     */
    fun trackAnalyticsPage(
        analyticsPage: AnalyticsPage,
        pageExt: String? = null,
    )

    fun trackFeedbackClickAction()

    fun trackViewAdditionalSolarInsightClickAction()

    fun trackViewMoreTipsClickAction()

    fun trackViewLatestViewClickAction(analyticsPage: AnalyticsPage)

    fun trackCompareToPreviousToggleClick(clickDescription: String)

    fun trackPromosList(list: List<UsagePromoType>)

    fun trackPromoClickAction(
        usagePromoType: UsagePromoType,
        promoSize: Int,
    )

    fun trackPromo(
        usagePromoType: UsagePromoType,
        totalPromos: Int,
    )
}
