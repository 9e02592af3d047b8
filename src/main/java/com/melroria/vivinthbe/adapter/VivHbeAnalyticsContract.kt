/*
 * Receives analytics events for pages, confirmations, errors and clicks, and leaves to each
 * implementation how it records them.
 */
package com.melroria.vivinthbe.adapter

interface VivHbeAnalyticsContract {

    /**
     * pageExt defaults to null so callers may omit it; Kotlin bars overrides from redeclaring this
     * default.
     */
    fun trackAnalyticsPage(analyticsPage: AnalyticsPage, pageExt: String? = null)

    fun trackReviewPage()

    fun trackOfferConfirmPage(packageId: String, ca: String)

    fun trackScheduleConfirm(packageId: String)

    fun trackReScheduleConfirm()


    fun trackOrderId(packageId: String, analyticsPage: AnalyticsPage)

    fun trackError(errorCode: String, errorDescription: String)

    fun trackLandingPage()



    fun trackOnFaqsClick(analyticsPage: AnalyticsPage, clickDescription: String)
    fun trackOnCallClick(analyticsPage: AnalyticsPage, clickType: String, clickDescription: String, phoneNumber: String)
    fun trackOpenVivintAppClick(analyticsPage: AnalyticsPage, clickDescription: String)

}
