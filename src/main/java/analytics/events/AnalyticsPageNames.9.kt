package analytics.events

import analytics.framework.models.PageDescriptor

// Page descriptor constants for cross-serve offers, DPP, demand response and related pages.
object AnalyticsPageNames {
    /** app:account:documents:customerrights */
    val customerRights = PageDescriptor("app:account:documents:customerrights", "", "Account", emptyList())

    /** app:offers:non-commodity:confirm */
    val crossServeEnroll = PageDescriptor("app:offers:non-commodity:confirm", "Cross Serve Enroll", "Offer", emptyList())

    /** app:offers:non-commodity:mysubscriptions */
    val crossServeMySubscriptions = PageDescriptor("app:offers:non-commodity:mysubscriptions", "Cross Serve My Subscription", "Offer", emptyList())

    /** app:offers:non-commodity:verify */
    val crossServeSubscribe = PageDescriptor("app:offers:non-commodity:verify", "Cross Serve Subscribe", "Offers", emptyList())

    /** app:offers:non-commodity:productchart */
    val crossServeViewAllProducts = PageDescriptor("app:offers:non-commodity:productchart", "Cross Serve view all products", "Offers", emptyList())

    /** app:bill:paymentassistance:dpp */
    val dPPEnrollment = PageDescriptor("app:bill:paymentassistance:dpp", "DPP", "Payments", emptyList())

    /** app:bill:paymentassistance:dpp:error */
    val dPPError = PageDescriptor("app:bill:paymentassistance:dpp:error", "DPP", "Payments", emptyList())

    /** app:bill:paymentassistance:dpp:confirm:pendingpayment */
    val dPPPendingPayment = PageDescriptor("app:bill:paymentassistance:dpp:confirm:pendingpayment", "DPP", "Payments", emptyList())

    /** app:bill:paymentassistance:dpp:confirm */
    val dPPConfirm = PageDescriptor("app:bill:paymentassistance:dpp:confirm", "DPP", "Payments", emptyList())

    /** app:bill:paymentassistance:dpp:signup:error */
    val dPPSignUpError = PageDescriptor("app:bill:paymentassistance:dpp:signup:error", "DPP", "Payments", emptyList())

    /** app:bill:paymentassistance:dpp:summary */
    val dPPSummary = PageDescriptor("app:bill:paymentassistance:dpp:summary", "DPP", "Payments", emptyList())

    /** app:bill:paymentassistance:dpp:verify */
    val dPPVerify = PageDescriptor("app:bill:paymentassistance:dpp:verify", "DPP", "Payments", emptyList())

    /** app:solar:credits:dailyexportdata */
    val dailySolarCreditsBreakdown = PageDescriptor("app:solar:credits:dailyexportdata", "Solar Credits breakdown", "SolarCredits", emptyList())

    /** app:help:dpp:confirm */
    val deferredPaymentPlanConfirm = PageDescriptor("app:help:dpp:confirm", "DPP FAQ", "DPP", emptyList())

    /** app:help:dpp:signup */
    val deferredPaymentPlanEnrollmentSignup = PageDescriptor("app:help:dpp:signup", "DPP", "DPP", emptyList())

    /** app:help:dpp:summary */
    val deferredPaymentPlanFAQSummary = PageDescriptor("app:help:dpp:summary", "", "DPP", emptyList())

    /** app:bill:paybill:failure */
    val deferredPaymentPlanPaymentFailure = PageDescriptor("app:bill:paybill:failure", "", "Billing", emptyList())

    /** app:home:help:dpp:failure */
    val deferredPaymentPlanFailureScreen = PageDescriptor("app:home:help:dpp:failure", "", "Billing", emptyList())

    /** app:help:dpp:confirm:pendingpayment */
    val defferedPaymentPlanPaymentFailed = PageDescriptor("app:help:dpp:confirm:pendingpayment", "DPP", "DPP", emptyList())

    /** app:help:dpp:verify */
    val defferedPaymentPlanVerify = PageDescriptor("app:help:dpp:verify", "DPP", "DPP", emptyList())

    /** app:programs:demandresponse:confirm */
    val demandResponseConfirm = PageDescriptor("app:programs:demandresponse:confirm", "Demand Response Confirm", "DemandResponse", emptyList())

    /** app:programs:demandresponse:error */
    val demandResponseError = PageDescriptor("app:programs:demandresponse:error", "Demand Response Error", "DemandResponse", emptyList())

    /** app:programs:demandresponse:dashboard-smart */
    val demandResponseDashboardSmart = PageDescriptor("app:programs:demandresponse:dashboard-smart", "Degrees of Difference", "DemandRespsone", emptyList())

    /** app:programs:demandresponse:dashboard-manual */
    val demandResponseDashboardManual = PageDescriptor("app:programs:demandresponse:dashboard-manual", "Degrees of Difference", "DemandResponse", emptyList())

    /** app:support:faqs:demandresponse */
    val demandResponseFAQ = PageDescriptor("app:support:faqs:demandresponse", "", "DemandResponse", emptyList())

    /** app:support:plan:disclaimer */
    val disclaimers = PageDescriptor("app:support:plan:disclaimer", "Plan Disclaimers", "Plan", emptyList())

}
