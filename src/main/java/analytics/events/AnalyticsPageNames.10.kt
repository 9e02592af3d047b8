package analytics.events

import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.PageDescriptor

// The AnalyticsPageNames object gathers the page descriptors used for analytics.
// This part covers the rewards, demand response, selection, login, support, solar and terms of use pages,
// along with the transfer service page builders.
object AnalyticsPageNames {

    /**
     * Page names are colon-separated paths; pages left with an empty title carry no readable
     * label, so reports must identify them by page name alone.
     */
    val rewardsFindYourPlanGas = PageDescriptor(
        "app:rewards:naturalgas:notenrolled",
        title = "",
        channel = "Rewards",
        extraServices = emptyList(),
    )

    val rewardsInformationModalScreen = PageDescriptor(
        "app:rewards:detailedinformation",
        title = "",
        channel = "Rewards",
        extraServices = emptyList(),
    )

    val rewardsNaturalGas = PageDescriptor(
        "app:rewards:naturalgas",
        title = "Rewards Natural Gas",
        channel = "Rewards",
        extraServices = emptyList(),
    )

    /**
     * Sits under the "bill" path but reports to the "Payments" channel, so grouping by path and by
     * channel gives different buckets.
     */
    val scheduledPaymentsScreen = PageDescriptor(
        "app:bill:paymentscheduled:overview",
        title = "",
        channel = "Payments",
        extraServices = emptyList(),
    )

    /**
     * The four carousel pages differ only by the trailing slide number 1 to 4; adding a slide
     * means adding a matching descriptor with the next number.
     */
    val seeHowItWorksCarousel1 = PageDescriptor(
        "app:programs:demandresponse:how-it-works-1",
        title = "",
        channel = "DemandResponse",
        extraServices = emptyList(),
    )

    val seeHowItWorksCarousel2 = PageDescriptor(
        "app:programs:demandresponse:how-it-works-2",
        title = "",
        channel = "DemandResponse",
        extraServices = emptyList(),
    )

    val seeHowItWorksCarousel3 = PageDescriptor(
        "app:programs:demandresponse:how-it-works-3",
        title = "",
        channel = "DemandResponse",
        extraServices = emptyList(),
    )

    val seeHowItWorksCarousel4 = PageDescriptor(
        "app:programs:demandresponse:how-it-works-4",
        title = "",
        channel = "DemandResponse",
        extraServices = emptyList(),
    )

    val selectAccount = PageDescriptor(
        "app:account:multipleaccounts:selectaccount",
        title = "Select Account",
        channel = "Account",
        extraServices = emptyList(),
    )

    val selectGreen = PageDescriptor(
        "app:sales:shop:selectplan:selectgreen",
        title = "Select Green",
        channel = "Sales",
        extraServices = emptyList(),
    )

    val selectRateType = PageDescriptor(
        "app:sales:shop:selectplan:selectratetype",
        title = "Select Rate Type",
        channel = "Sales",
        extraServices = emptyList(),
    )

    /**
     * Unlike selectAccount, this page name has no "account" segment, so filters on "app:account:"
     * will not match it even though both use the "Account" channel.
     */
    val selectServiceAddress = PageDescriptor(
        "app:multipleaccounts:selectserviceaddress",
        title = "Select Service Address",
        channel = "Account",
        extraServices = emptyList(),
    )

    val selectServices = PageDescriptor(
        "app:sales:shop:selectplan:selectservices",
        title = "Select Services",
        channel = "Sales",
        extraServices = emptyList(),
    )

    val selectSurge = PageDescriptor(
        "app:sales:shop:selectplan:selectsurge",
        title = "Select Surge",
        channel = "Sales",
        extraServices = emptyList(),
    )

    val selectTerm = PageDescriptor(
        "app:sales:shop:selectplan:selectterm",
        title = "Select Term",
        channel = "Sales",
        extraServices = emptyList(),
    )

    val setPasswordScreen = PageDescriptor(
        "app:login:setnewpassword",
        title = "",
        channel = "Login",
        extraServices = emptyList(),
    )

    val serverOutages = PageDescriptor(
        "app:login:serveroutages",
        title = "",
        channel = "Login",
        extraServices = emptyList(),
    )

    val smartStartFAQs = PageDescriptor(
        "app:support:faqs:prepay",
        title = "",
        channel = "Support",
        extraServices = emptyList(),
    )

    val smartStartFAQsAddFunds = PageDescriptor(
        "app:support:faqs:prepay:addfunds",
        title = "",
        channel = "Support",
        extraServices = emptyList(),
    )

    /**
     * The solar usage pages use the "Usage" channel, while the registration page below uses
     * "Solar", so solar pages are split across two channels.
     */
    val solarBillCyclePage = PageDescriptor(
        "app:myusage:overview:solar",
        title = "Bill Cycle Usage",
        channel = "Usage",
        extraServices = emptyList(),
    )

    val solarDailyPage = PageDescriptor(
        "app:myusage:dailyview:solar",
        title = "Daily Usage",
        channel = "Usage",
        extraServices = emptyList(),
    )

    val solarDashboardPage = PageDescriptor(
        "app:solar:dashboard",
        title = "Solar Dashboard",
        channel = "Usage",
        extraServices = emptyList(),
    )

    val solarEnphaseRegistrationlogin = PageDescriptor(
        "app:home:solar:integrationregistration:accountdetails",
        title = "",
        channel = "Solar",
        extraServices = emptyList(),
    )

    /**
     * Title repeats the page name rather than a readable label; any report that groups by title
     * will list this page under its page name.
     */
    val solarLinkInverterConfirm = PageDescriptor(
        "app:solar:linkinverter:confirm",
        title = "app:solar:linkinverter:confirm",
        channel = "Link Inverter",
        extraServices = emptyList(),
    )

    /**
     * Title repeats the page name, as on the confirm page, so both link inverter pages stay
     * distinct from the retry page, which has a readable title.
     */
    val solarLinkInverterError = PageDescriptor(
        "app:solar:linkinverter:error",
        title = "app:solar:linkinverter:error",
        channel = "Link Inverter",
        extraServices = emptyList(),
    )

    /**
     * Shares the "Link Inverter" channel with the confirm and error pages, not "Solar", so the
     * whole link inverter flow reports under one channel apart from the registration page.
     */
    val solarLinkInverterErrorRetry = PageDescriptor(
        "app:solar:linkinverter:error:retry",
        title = "Link Inverter_Something went wrong",
        channel = "Link Inverter",
        extraServices = emptyList(),
    )

    val termsOfUse = PageDescriptor(
        "app:support:terms-of-use",
        title = "",
        channel = "Support",
        extraServices = emptyList(),
    )

    // Stores the transferable services and selected end date in the app session when the page is tracked.
    fun transferServiceConfirmation(transferableServices: String, selectedEndDate: String): PageDescriptor = PageDescriptor(
        pageName = "app:tos:confirm",
        title = "TOS Confirmation",
        channel = "TOS",
        extraServices = listOf(
            UpdateSessionStep(
                store = AnalyticsSessionStoreType.App,
                updateFields = {
                    mapOf(
                        "e.transferableServices" to transferableServices,
                        "e.selectedEndDate" to selectedEndDate
                    )
                }
            )
        )
    )

    /**
     * Unlike the confirmation and verification builders, this one writes only
     * "e.transferableServices", so whatever "e.selectedEndDate" already holds in the App session
     * is left as it was.
     */
    fun transferServiceOtherServices(transferableServices: String): PageDescriptor = PageDescriptor(
        pageName = "app:tos:otherservices",
        title = "",
        channel = "TOS",
        extraServices = listOf(
            UpdateSessionStep(
                store = AnalyticsSessionStoreType.App,
                updateFields = {
                    mapOf(
                        "e.transferableServices" to transferableServices
                    )
                }
            )
        )
    )

    /**
     * Writes the same two App session keys as transferServiceConfirmation; if either key name
     * changes in one builder, change it in the other too or the verify and confirm steps will
     * report different fields.
     */
    fun transferServiceVerification(transferableServices: String, selectedEndDate: String): PageDescriptor = PageDescriptor(
        pageName = "app:tos:verify",
        title = "TOS Verification",
        channel = "TOS",
        extraServices = listOf(
            UpdateSessionStep(
                store = AnalyticsSessionStoreType.App,
                updateFields = {
                    mapOf(
                        "e.transferableServices" to transferableServices,
                        "e.selectedEndDate" to selectedEndDate
                    )
                }
            )
        )
    )

}
