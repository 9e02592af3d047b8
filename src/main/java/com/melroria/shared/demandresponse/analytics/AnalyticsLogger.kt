/*
 * Contract for recording demand-response analytics. Each click action, page view and enrollment
 * outcome has its own method, which takes the ids, codes or AccountInfo that the event needs.
 * Nothing in it returns a value, so callers get no result from tracking.
 */
package com.melroria.shared.demandresponse.analytics

import com.melroria.shared.demandresponse.models.AccountInfo

interface AnalyticsLogger {
    fun trackFinishedModelYesClickAction(thermostatType: String)

    fun trackFinishedModelNoClickAction(thermostatType: String)

    fun trackGetStartedClickAction(cta: String)

    fun trackCopyClickAction()

    fun trackTermsConditionClickAction(thermostatId: String)

    /** Tracking view */
    fun trackLinkAccountAnalyticsPageName()

    /**
     * It takes no arguments and names no event, so what it does is left to each implementation.
     */
    fun reset()

    /** Tracking view */
    fun trackThermostatSelectionForm()

    /** Tracking view */
    fun trackEnrollSubmission(productId: String, accountInfo: AccountInfo)

    /** Tracking view */
    fun trackEnrollPage(productId: String, accountInfo: AccountInfo)

    /** Tracking view */
    fun trackDashboardPage(enrollmentType: AccountInfo)

    /** Tracking view */
    fun trackImportantDisclosure()

    /** Tracking view */
    fun trackHowItWorksCarousel(carouselPosition:Int)

    /** Tracking view */
    fun trackFaqPage()


    /**
     * It takes a product id, while trackFinishedManualSignUp takes none.
     */
    fun trackFinishedSignUp(productId:String)

    fun trackFinishedManualSignUp()

    /**
     * This is the only method whose parameter is nullable, so implementations must handle a
     * missing page name.
     */
    fun trackFaqAnalyticsPageName(pageName: String?)

    fun trackVivintConfirmPage(thermostatId: String)

    fun trackCallToCancelAction(phoneNo: String)

    /**
     * All three parameters are non-null Strings, so callers must pass a value for each one, even
     * when it is empty.
     */
    fun trackVivintEnrollErroneousPage(errorCode:String,errorDescription: String,caNumber: String)

    fun trackReviewPage(thermostatId:String)

    fun trackEligibleThermostat()
}
