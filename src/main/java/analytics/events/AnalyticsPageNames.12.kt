package analytics.events

import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.PageDescriptor

/**
 * Gives the analytics layer one place to get page descriptors. Pages that carry per-call data are
 * functions that build a new descriptor with a session update step. Fixed pages are either built
 * fresh by a no-argument function or shared from the companion object through getters.
 */
class AnalyticsPageNames {
    /**
     * Shares both keys with myPlanScreen, so whichever of the two pages is tracked last sets the
     * session's plan values. Only pageName and pageTitle tell the two pages apart.
     */
    fun gasMyPlanScreen(electricityPlan: ElectricityPlan, gasPlan: GasPlan): PageDescriptor {
        return PageDescriptor(
            pageName = "app:account:profile:naturalgasplan:myplan",
            pageTitle = "My Plan Natural Gas",
            pageType = "Account",
            stateUpdateStep = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App, { storeContext ->
                mapOf(
                    "e.electricityPlan" to electricityPlan.toString(),
                    "e.gasPlan" to gasPlan.toString()
                )
            }))
        )
    }

    /**
     * rewardsProgramName is stored exactly as passed, with no trimming or empty check. An empty
     * name is recorded as an empty value, not left out.
     */
    fun solarCreditOverviewPages(rewardsProgramName: String): PageDescriptor {
        return PageDescriptor(
            pageName = "app:solar:credits:overview",
            pageTitle = "Solar Credits",
            pageType = "Usage",
            stateUpdateStep = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App, { storeContext ->
                mapOf("p.rewardsProgramName" to rewardsProgramName)
            }))
        )
    }

    /**
     * Writes the same two session keys as gasMyPlanScreen. A caller that needs to know which page
     * set the plan values must rely on pageName, not on these keys.
     */
    fun myPlanScreen(electricityPlan: ElectricityPlan, gasPlan: GasPlan): PageDescriptor {
        return PageDescriptor(
            pageName = "app:account:profile:electricityplan:myplan",
            pageTitle = "My Plan Electricity",
            pageType = "Account",
            stateUpdateStep = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App, { storeContext ->
                mapOf(
                    "e.electricityPlan" to electricityPlan.toString(),
                    "e.gasPlan" to gasPlan.toString()
                )
            }))
        )
    }

    /**
     * Builds a new descriptor on every call. It leaves out stateUpdateStep, so it uses whatever
     * default PageDescriptor gives that parameter, unlike the companion entries, which pass
     * emptyList.
     */
    fun selectAccountsPage() = PageDescriptor(
        pageName = "app:login:manageaaccounts",
        pageTitle = "Select Accounts",
        pageType = "Manage Accounts"
    )

    /**
     * Belongs to the same manage-accounts flow as selectAccountsPage. The pageName segments after
     * the flow prefix mark the step and whether accounts were selected.
     */
    fun reviewAccountsPage() = PageDescriptor(
        pageName = "app:login:manageaaccounts:verify:ext:selectionmade",
        pageTitle = "Verify Accounts",
        pageType = "Manage Accounts"
    )

    /**
     * Its pageName ends in noselection, which separates it from mergeAccountsConfirmPage. The two
     * pages share the confirm segment.
     */
    fun noAdditionalAccountsPage() = PageDescriptor(
        pageName = "app:login:manageaaccounts:confirm:ext:noselection",
        pageTitle = "No Additional Accounts",
        pageType = "Manage Accounts"
    )

    /**
     * Shares the confirm segment with noAdditionalAccountsPage but ends in selectionmade. Keep
     * both suffixes distinct so the two outcomes stay separate in reports.
     */
    fun mergeAccountsConfirmPage() = PageDescriptor(
        pageName = "app:login:manageaaccounts:confirm:ext:selectionmade",
        pageTitle = "Confirm Accounts",
        pageType = "Manage Accounts"
    )

    /**
     * selectedEndDate is stored as the given string, with no format or date check. The caller
     * decides its format, and any change there shows up in the recorded value.
     */
    fun tosTransferDatesConfirm(selectedEndDate: String): PageDescriptor {
        return PageDescriptor(
            pageName = "app:tos:transferdates:confirm",
            pageTitle = "",
            pageType = "TOS",
            stateUpdateStep = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App, { storeContext ->
                mapOf("e.selectedEndDate" to selectedEndDate)
            }))
        )
    }

    /**
     * These descriptors are created once and are private, so other code reaches them only through
     * the getters below. Every AnalyticsPageNames instance returns the same objects rather than
     * fresh copies.
     */
    private companion object {
        // Registration
        private val registerAccountStepTwo =
            PageDescriptor(
                pageName = "app:registeraccount:accountdetails",
                pageTitle = "",
                pageType = "registeraccount",
                stateUpdateStep = emptyList()
            )

        /**
         * Uses the same pageType as the other registration steps. It differs only by the extra
         * privacystatement segment on pageName.
         */
        private val registerAccountStepTwoOAMServiceAgreement =
            PageDescriptor(
                pageName = "app:registeraccount:accountdetails:privacystatement",
                pageTitle = "",
                pageType = "registeraccount",
                stateUpdateStep = emptyList()
            )

        private val registerAccountStepThree =
            PageDescriptor(
                pageName = "app:registeraccount:validateaccountdetails",
                pageTitle = "",
                pageType = "registeraccount",
                stateUpdateStep = emptyList()
            )

        /**
         * Like all companion entries, it has no session update, so tracking this page changes no
         * stored session values.
         */
        private val registerAccountStepFour =
            PageDescriptor(
                pageName = "app:registeraccount:billingpreferences",
                pageTitle = "",
                pageType = "Register Account",
                stateUpdateStep = emptyList()
            )

        private val registerAccountStepFive =
            PageDescriptor(
                pageName = "app:registeraccount:communicationpreferences",
                pageTitle = "",
                pageType = "registeraccount",
                stateUpdateStep = emptyList()
            )

        private val registrationConfirmationEmailScreen =
            PageDescriptor(
                pageName = "app:registeraccount:validateemail",
                pageTitle = "",
                pageType = "Register Account",
                stateUpdateStep = emptyList()
            )

        private val registrationChooseUsernameScreen =
            PageDescriptor(
                pageName = "app:registeraccount:chooseusername",
                pageTitle = "",
                pageType = "Register Account",
                stateUpdateStep = emptyList()
            )

        private val registrationCreatePasswordScreen =
            PageDescriptor(
                pageName = "app:registeraccount:createpassword",
                pageTitle = "",
                pageType = "Register Account",
                stateUpdateStep = emptyList()
            )

        // Solar Credit
        private val solarWeeklyView =
            PageDescriptor("app:solar:credits:weeklyview", "Solar Credits Weekly View", "Solar", emptyList())

        private val solarMonthlyView =
            PageDescriptor("app:solar:credits:monthlyview", "Solar Credits Monthly View", "Solar", emptyList())

        private val solarYearlyView =
            PageDescriptor("app:solar:credits:yearlyview", "Solar Credits Yearly View", "Solar", emptyList())

        // Settings
        private val settingsScreen =
            PageDescriptor("app:account:settings", "Account Settings", "Account", emptyList())

        /**
         * The optin, optout and optoutconfirm pages differ only in their last pageName segment.
         * The pageType stays Account for all three.
         */
        private val smsOptInConfirmAccountAlertSettings =
            PageDescriptor(
                pageName = "app:account:settings:alertsettings:sms:optinconfirm",
                pageTitle = "",
                pageType = "Account",
                stateUpdateStep = emptyList()
            )

        private val smsOptoutAccountAlertSettings =
            PageDescriptor(
                pageName = "app:account:settings:alertsettings:sms:optout",
                pageTitle = "",
                pageType = "Account",
                stateUpdateStep = emptyList()
            )

        private val smsOptoutConfirmAccountAlertSettings =
            PageDescriptor(
                pageName = "app:account:settings:alertsettings:sms:optoutconfirm",
                pageTitle = "",
                pageType = "Account",
                stateUpdateStep = emptyList()
            )

        // Rewards
        private val rewardsHistoryElectricity =
            PageDescriptor(
                pageName = "app:rewards:electricity:rewardshistory",
                pageTitle = "Rewards History (Electricity)",
                pageType = "Rewards",
                stateUpdateStep = emptyList()
            )

        private val rewardsHistoryNaturalGas =
            PageDescriptor(
                pageName = "app:rewards:naturalgas:rewardshistory",
                pageTitle = "Rewards History (Natural Gas)",
                pageType = "Rewards",
                stateUpdateStep = emptyList()
            )

        // Miscellaneous
        private val referAFriendScreen =
            PageDescriptor("app:home:referafriend", "", "Dashboard", emptyList())

        private val requestPaymentExtensionScreen =
            PageDescriptor("app:home:help:requestpaymentextension", "", "Billing", emptyList())

        private val removePaymentMethodScreen =
            PageDescriptor("app:bill:paybill:removepaymentmethod", "", "Billing", emptyList())

        private val profileLogInAndContactInformation =
            PageDescriptor("app:account:profile:loginandcontactinfo", "Login and Contact Info", "Account", emptyList())

        /**
         * This pageName uses a hyphenated segment, while most names here use concatenated words.
         * Keep it exactly as written so it matches the page name already recorded.
         */
        private val reportAnOutage =
            PageDescriptor("app:support:report-an-outage", "Report an Outage", "Support", emptyList())

        private val retroAverageBillingVerifcationScreen =
            PageDescriptor("app:bill:retroaveragebilling:verify", "", "Billing", emptyList())

        private val solarInformationScreen =
            PageDescriptor("app:home:solar:integrationregistration", "", "Solar", emptyList())

        private val solarIntegrationFailureScreen =
            PageDescriptor("app:home:solar:integrationregistration:failure", "", "solar", emptyList())

        private val solarIntegrationConfirmationScreen =
            PageDescriptor(
                pageName = "app:home:solar:integrationregistration:confirm",
                pageTitle = "",
                pageType = "Solar",
                stateUpdateStep = emptyList()
            )
    }

    /**
     * Each getter returns the shared companion instance, so callers must not rely on getting a
     * distinct object per call.
     */
    val updateEmailScreen: PageDescriptor
        get() = Companion.updateEmailScreen

    val updateUsernameScreen: PageDescriptor
        get() = Companion.updateUsernameScreen

    /**
     * The property name matches the companion field, so renaming one side breaks the link unless
     * the other is renamed too.
     */
    val rewardsHistoryElectricity: PageDescriptor
        get() = Companion.rewardsHistoryElectricity

    val rewardsHistoryNaturalGas: PageDescriptor
        get() = Companion.rewardsHistoryNaturalGas

    val settingsScreen: PageDescriptor
        get() = Companion.settingsScreen

    val solarInformationScreen: PageDescriptor
        get() = Companion.solarInformationScreen

    val registerAccountStepTwoOAMServiceAgreement: PageDescriptor
        get() = Companion.registerAccountStepTwoOAMServiceAgreement

    val solarWeeklyView: PageDescriptor
        get() = Companion.solarWeeklyView

    val solarMonthlyView: PageDescriptor
        get() = Companion.solarMonthlyView

    val solarYearlyView: PageDescriptor
        get() = Companion.solarYearlyView

    val registerAccountStepTwo: PageDescriptor
        get() = Companion.registerAccountStepTwo

    val registerAccountStepThree: PageDescriptor
        get() = Companion.registerAccountStepThree

    val registerAccountStepFour: PageDescriptor
        get() = Companion.registerAccountStepFour

    val registerAccountStepFive: PageDescriptor
        get() = Companion.registerAccountStepFive

    val registrationChooseUsernameScreen: PageDescriptor
        get() = Companion.registrationChooseUsernameScreen

    val registrationConfirmationEmailScreen: PageDescriptor
        get() = Companion.registrationConfirmationEmailScreen

    val registrationCreatePasswordScreen: PageDescriptor
        get() = Companion.registrationCreatePasswordScreen

    val smsOptInConfirmAccountAlertSettings: PageDescriptor
        get() = Companion.smsOptInConfirmAccountAlertSettings

    val smsOptoutAccountAlertSettings: PageDescriptor
        get() = Companion.smsOptoutAccountAlertSettings

    val smsOptoutConfirmAccountAlertSettings: PageDescriptor
        get() = Companion.smsOptoutConfirmAccountAlertSettings

    val updateBillingAddressScreen: PageDescriptor
        get() = Companion.updateBillingAddressScreen

    val solarIntegrationFailureScreen: PageDescriptor
        get() = Companion.solarIntegrationFailureScreen

    val solarIntegrationConfirmationScreen: PageDescriptor
        get() = Companion.solarIntegrationConfirmationScreen

    val removePaymentMethodScreen: PageDescriptor
        get() = Companion.removePaymentMethodScreen

    val retroAverageBillingVerifcationScreen: PageDescriptor
        get() = Companion.retroAverageBillingVerifcationScreen

    val profileLogInAndContactInformation: PageDescriptor
        get() = Companion.profileLogInAndContactInformation

    val requestPaymentExtensionScreen: PageDescriptor
        get() = Companion.requestPaymentExtensionScreen

    val treeFreeBillingScreen: PageDescriptor
        get() = Companion.treeFreeBillingScreen

    val treeFreeBillingScreenAlreadyEnrolled: PageDescriptor
        get() = Companion.treeFreeBillingScreenAlreadyEnrolled

    val treeFreeBillingConfirmationscreen: PageDescriptor
        get() = Companion.treeFreeBillingConfirmationscreen

    val viewaccount: PageDescriptor
        get() = Companion.viewaccount

    val updatePhoneNumber: PageDescriptor
        get() = Companion.updatePhoneNumber

    /**
     * Differs from updatePhoneNumber only by letter case. Kotlin treats the two as separate
     * members, each backed by its own companion field.
     */
    val updatephonenumber: PageDescriptor
        get() = Companion.updatephonenumber

    val unlockAccountDateOfBirthStepTwo: PageDescriptor
        get() = Companion.unlockAccountDateOfBirthStepTwo

    val unlockAccountNewPasswordScreen: PageDescriptor
        get() = Companion.unlockAccountNewPasswordScreen

    val swapLeadofferScreen: PageDescriptor
        get() = Companion.swapLeadofferScreen

    val swapSelectPlan: PageDescriptor
        get() = Companion.swapSelectPlan

    val swapConfirmationScreen: PageDescriptor
        get() = Companion.swapConfirmationScreen

    val usageScreenWeekView: PageDescriptor
        get() = Companion.usageScreenWeekView

    val usageScreenMonthView: PageDescriptor
        get() = Companion.usageScreenMonthView

    val usageScreenYearView: PageDescriptor
        get() = Companion.usageScreenYearView

    val usageScreenDayView: PageDescriptor
        get() = Companion.usageScreenDayView

    val updatePassword: PageDescriptor
        get() = Companion.updatePassword

    val vanillaDirectScreen: PageDescriptor
        get() = Companion.vanillaDirectScreen

    val yetiSettingsOverview: PageDescriptor
        get() = Companion.yetiSettingsOverview

    val yetiSettingsPerDevice: PageDescriptor
        get() = Companion.yetiSettingsPerDevice

    val yetiDeviceManagementScreen: PageDescriptor
        get() = Companion.yetiDeviceManagementScreen

    val vivintFAQs: PageDescriptor
        get() = Companion.vivintFAQs

    val vivintFAQsHowToProtect: PageDescriptor
        get() = Companion.vivintFAQsHowToProtect

    val vivintFAQsAlarmsWork: PageDescriptor
        get() = Companion.vivintFAQsAlarmsWork

    val vivintFAQsHomeAutomation: PageDescriptor
        get() = Companion.vivintFAQsHomeAutomation

    val vivintFAQsWhyVivint: PageDescriptor
        get() = Companion.vivintFAQsWhyVivint

    val sunClubMembership: PageDescriptor
        get() = Companion.sunClubMembership

    val sunClubAlreadyEnrolled: PageDescriptor
        get() = Companion.sunClubAlreadyEnrolled

    val sunClubMembershipConfirmation: PageDescriptor
        get() = Companion.sunClubMembershipConfirmation

    val sweepstakesPromo: PageDescriptor
        get() = Companion.sweepstakesPromo

    val sweepStakesPromoConfirm: PageDescriptor
        get() = Companion.sweepStakesPromoConfirm

    val supportRewardsProgram: PageDescriptor
        get() = Companion.supportRewardsProgram

    val supportOverviewScreen: PageDescriptor
        get() = Companion.supportOverviewScreen

    val tosFAQs: PageDescriptor
        get() = Companion.tosFAQs

    val tosFAQsCheckStatus: PageDescriptor
        get() = Companion.tosFAQsCheckStatus

    val tosFAQsStartGuaranteedDate: PageDescriptor
        get() = Companion.tosFAQsStartGuaranteedDate

    val tosFAQsStopGuaranteedDate: PageDescriptor
        get() = Companion.tosFAQsStopGuaranteedDate

    val tosFAQsCost: PageDescriptor
        get() = Companion.tosFAQsCost

    val tosFAQsScheduleTransfer: PageDescriptor
        get() = Companion.tosFAQsScheduleTransfer

    val tosFAQsAverageBill: PageDescriptor
        get() = Companion.tosFAQsAverageBill

    val tosFAQsReenrollBilling: PageDescriptor
        get() = Companion.tosFAQsReenrollBilling

    val tosFAQsElectricityAlreadyOn: PageDescriptor
        get() = Companion.tosFAQsElectricityAlreadyOn

    val tosFAQsAccountManagement: PageDescriptor
        get() = Companion.tosFAQsAccountManagement

    val tosFAQsSameStartStopDate: PageDescriptor
        get() = Companion.tosFAQsSameStartStopDate

    val tosFAQsAccessToMeter: PageDescriptor
        get() = Companion.tosFAQsAccessToMeter

    val tosFAQsHistoricalUsageData: PageDescriptor
        get() = Companion.tosFAQsHistoricalUsageData

    val tosFAQsInTexas: PageDescriptor
        get() = Companion.tosFAQsInTexas

    val tosFAQsOutOfTexas: PageDescriptor
        get() = Companion.tosFAQsOutOfTexas

    val tosFAQsLITEUPDiscount: PageDescriptor
        get() = Companion.tosFAQsLITEUPDiscount

    val tosNewAddressScreen: PageDescriptor
        get() = Companion.tosNewAddressScreen

    val tosVerifyAddressInput: PageDescriptor
        get() = Companion.tosVerifyAddressInput

    val tosVerifyAddressInputReenter: PageDescriptor
        get() = Companion.tosVerifyAddressInputReenter

    val tosNewAddressSuccessSameTDSP: PageDescriptor
        get() = Companion.tosNewAddressSuccessSameTDSP

    val tosNewAddressSameTDSPAndRenewalPending: PageDescriptor
        get() = Companion.tosNewAddressSameTDSPAndRenewalPending

    val tosNewAddressSelectPlan: PageDescriptor
        get() = Companion.tosNewAddressSelectPlan

    val tosNewAddressSuccessDifferentTDSP: PageDescriptor
        get() = Companion.tosNewAddressSuccessDifferentTDSP

    val tosPendingTransferScreen: PageDescriptor
        get() = Companion.tosPendingTransferScreen

    val tosSelectStartDate: PageDescriptor
        get() = Companion.tosSelectStartDate

    val tosSelectStopServiceDate: PageDescriptor
        get() = Companion.tosSelectStopServiceDate

    val weeklyCost: PageDescriptor
        get() = Companion.weeklyCost

    val weeklyWeather: PageDescriptor
        get() = Companion.weeklyWeather

    val viewNewPlanDetailsScreen: PageDescriptor
        get() = Companion.viewNewPlanDetailsScreen

    val updateEmailAccountSettings: PageDescriptor
        get() = Companion.updateEmailAccountSettings

    val updatePhoneNumberAccountSettings: PageDescriptor
        get() = Companion.updatePhoneNumberAccountSettings

    val settingsScreenNoEdit: PageDescriptor
        get() = Companion.settingsScreenNoEdit

    val viewBillDetails: PageDescriptor
        get() = Companion.viewBillDetails

    val viewBalanceDetails: PageDescriptor
        get() = Companion.viewBalanceDetails

    val tosServiceAddressNew: PageDescriptor
        get() = Companion.tosServiceAddressNew

    val tosBillingAddressNew: PageDescriptor
        get() = Companion.tosBillingAddressNew

    val tosBillingAddressWarningMissing: PageDescriptor
        get() = Companion.tosBillingAddressWarningMissing

    val tosAddressCompleteSamePlan: PageDescriptor
        get() = Companion.tosAddressCompleteSamePlan

    val tosAddressCompleteNewPlan: PageDescriptor
        get() = Companion.tosAddressCompleteNewPlan

    /**
     * Same name as the tosTransferDatesConfirm function, which takes an end date. The function
     * records that date in the session, and this property records nothing for it.
     */
    val tosTransferDatesConfirm: PageDescriptor
        get() = Companion.tosTransferDatesConfirm

    val tosTransferDatesWarningNoDates: PageDescriptor
        get() = Companion.tosTransferDatesWarningNoDates

    val tosTransferDatesWarningOneDate: PageDescriptor
        get() = Companion.tosTransferDatesWarningOneDate

    val tosLeadOffer: PageDescriptor
        get() = Companion.tosLeadOffer

    val tosCustomerBenefit: PageDescriptor
        get() = Companion.tosCustomerBenefit

    val tosOtherServicesSupportNotOffered: PageDescriptor
        get() = Companion.tosOtherServicesSupportNotOffered

    val tosOtherServicesSupportDemandResponseEnroll: PageDescriptor
        get() = Companion.tosOtherServicesSupportDemandResponseEnroll

    val tosBillingOptions: PageDescriptor
        get() = Companion.tosBillingOptions

    val tosSupportDeferredBalance: PageDescriptor
        get() = Companion.tosSupportDeferredBalance

    val tosMultipleAccountsWarningPending: PageDescriptor
        get() = Companion.tosMultipleAccountsWarningPending

    val tosUnfinishedTransfer: PageDescriptor
        get() = Companion.tosUnfinishedTransfer

    val tosIneligible: PageDescriptor
        get() = Companion.tosIneligible

    val tosIneligibleInvalidAddress: PageDescriptor
        get() = Companion.tosIneligibleInvalidAddress

    val tosIneligibleServiceExists: PageDescriptor
        get() = Companion.tosIneligibleServiceExists

    val tosIneligibleNonResidentialAddress: PageDescriptor
        get() = Companion.tosIneligibleNonResidentialAddress

    val tosIneligibleNewContract: PageDescriptor
        get() = Companion.tosIneligibleNewContract

    val tosIneligiblePrepayAccount: PageDescriptor
        get() = Companion.tosIneligiblePrepayAccount

    val yearlyCost: PageDescriptor
        get() = Companion.yearlyCost

    val yearlyWeather: PageDescriptor
        get() = Companion.yearlyWeather

    val welcomeScreen: PageDescriptor
        get() = Companion.welcomeScreen

    val referAFriendScreen: PageDescriptor
        get() = Companion.referAFriendScreen

    val reportAnOutage: PageDescriptor
        get() = Companion.reportAnOutage
}
