package analytics.events

import analytics.framework.models.PageDescriptor

/**
 * Holds one fixed PageDescriptor per screen. Each pagePath is a colon-separated hierarchy that
 * always starts with "app:", and every entry here passes an empty subsections list. Values are
 * private vals, so they are built once when the object is first used.
 */
object AnalyticsPageNames {

    // Empty value used where a page has no name or section of its own
    private const val ALIEN_PAGE = ""

    /**
     * This entry and gMEDriverMembership share pageName and section, so only pagePath ("gmedriver"
     * vs "gmedriver:signup") tells the already-enrolled screen from the signup screen.
     */
    private val gMEDriverAlreadyEnrolled = PageDescriptor(
        pagePath = "app:plansandservices:gmedriver",
        pageName = "Bluefield Driver",
        section = "BFE Driver",
        subsections = emptyList()
    )

    private val gMEDriverMembership = PageDescriptor(
        pagePath = "app:plansandservices:gmedriver:signup",
        pageName = "Bluefield Driver",
        section = "BFE Driver",
        subsections = emptyList()
    )

    /**
     * pageName is ALIEN_PAGE here, so pagePath and section are the only identifying values for
     * this confirmation screen.
     */
    private val gMEDriverMembershipCONFIRMATION = PageDescriptor(
        pagePath = "app:plansandservices:gmedriver:confirm",
        pageName = ALIEN_PAGE,
        section = "BFE Driver",
        subsections = emptyList()
    )

    private val gasUtilitySelector = PageDescriptor(
        pagePath = "app:dashboard:naturalgas:utilityselector:modal",
        pageName = "Gas Utility Selector",
        section = "Dashboard",
        subsections = emptyList()
    )

    private val gasRenewalsPlanProductChart = PageDescriptor(
        pagePath = "app:gas:renewal:productchart",
        pageName = "Plan Product Chart",
        section = "Renewals",
        subsections = emptyList()
    )

    private val gasRenewalsPlanSubmission = PageDescriptor(
        pagePath = "app:gas:renewal:confirm",
        pageName = "Plan Submission",
        section = "Renewals",
        subsections = emptyList()
    )

    private val gasRenewalsProductChartMoreInfo = PageDescriptor(
        pagePath = "app:gas:renewal:plandetails",
        pageName = "Plan Product Chart  - more info",
        section = "Renewals",
        subsections = emptyList()
    )

    private val gasRenewalsPlanReviewScreen = PageDescriptor(
        pagePath = "app:gas:renewal:verify",
        pageName = "Plan Review screen",
        section = "Renewals",
        subsections = emptyList()
    )

    private val googleNestThermostatLinkGoogleSignIn = PageDescriptor(
        pagePath = "app:home:nestthermostat:linkdevice:googlesignin",
        pageName = ALIEN_PAGE,
        section = "Nest Thermostat",
        subsections = emptyList()
    )

    private val googleNestThermostatLinkScreen = PageDescriptor(
        pagePath = "app:home:nestthermostat:linkdevice",
        pageName = "Nest Thermostat Link",
        section = "Nest Thermostat",
        subsections = emptyList()
    )

    private val homeBaseEssentialsTermsAndConditions = PageDescriptor(
        pagePath = "app:vivint:offers:hbe:termsandconditions",
        pageName = "Home Base Essentials Terms and Conditions",
        section = "Vivint",
        subsections = emptyList()
    )

    private val homeGoalZeroTile = PageDescriptor(
        pagePath = "app:home:goalzeroyeti",
        pageName = "Goal Zero Yeti",
        section = "Goal Zero Yeti",
        subsections = emptyList()
    )

    private val homeSolarTile = PageDescriptor(
        pagePath = "app:home:solar",
        pageName = "Solar Production",
        section = "Solar",
        subsections = emptyList()
    )

    private val importantDisclosure = PageDescriptor(
        pagePath = "app:programs:demandresponse:disclosure",
        pageName = ALIEN_PAGE,
        section = "DemandResponse",
        subsections = emptyList()
    )

    /**
     * The double space in "Intro  Dashboard" is part of the stored value. Normalising it would
     * change the name this descriptor carries.
     */
    private val introDemoDashboardPage = PageDescriptor(
        pagePath = "app:initiallogin:tutorial:customizedashboard",
        pageName = "Intro  Dashboard",
        section = "Initial Login",
        subsections = emptyList()
    )

    private val introDemoInitialPage = PageDescriptor(
        pagePath = "app:initiallogin:tutorial",
        pageName = "Intro Start",
        section = "Initial Login",
        subsections = emptyList()
    )

    private val introDemoIntegrateServicesPage = PageDescriptor(
        pagePath = "app:initiallogin:tutorial:integrateservices",
        pageName = "Intro Integrate Services",
        section = "Initial Login",
        subsections = emptyList()
    )

    private val introDemoManageAccountsPage = PageDescriptor(
        pagePath = "app:initiallogin:tutorial:manageaccounts",
        pageName = "Intro Manage Accounts",
        section = "Initial Login",
        subsections = emptyList()
    )

    /**
     * The double space in "Intro  Rewards" is part of the literal, the same as in the dashboard
     * and usage intro pages.
     */
    private val introDemoRewardsPage = PageDescriptor(
        pagePath = "app:initiallogin:tutorial:viewrewards",
        pageName = "Intro  Rewards",
        section = "Initial Login",
        subsections = emptyList()
    )

    private val introDemoUsagePage = PageDescriptor(
        pagePath = "app:initiallogin:tutorial:checkusage",
        pageName = "Intro  Usage",
        section = "Initial Login",
        subsections = emptyList()
    )

    /**
     * This entry and loginScreenTexasVsNontexasSelectionScreen both use pageName and section
     * "Login". Only pagePath separates the credentials screen from the region selection screen.
     */
    private val loginScreen = PageDescriptor(
        pagePath = "app:login:logincredentials",
        pageName = "Login",
        section = "Login",
        subsections = emptyList()
    )

    private val loginScreenTexasVsNontexasSelectionScreen = PageDescriptor(
        pagePath = "app:login:customerregionselect",
        pageName = "Login",
        section = "Login",
        subsections = emptyList()
    )

    private val loyaltyRewardsConfirmation = PageDescriptor(
        pagePath = "app:rewardsprogram:confirm",
        pageName = "Loyalty Rewards Confirmation",
        section = "Loyalty Rewards",
        subsections = emptyList()
    )

    private val loyaltyRewardsDashboard = PageDescriptor(
        pagePath = "app:rewardsprogram:dashboard",
        pageName = "Loyalty Rewards Dashboard",
        section = "Loyalty Rewards",
        subsections = emptyList()
    )

    private val loyaltyRewardsError = PageDescriptor(
        pagePath = "app:rewardsprogram:error",
        pageName = "Loyalty Rewards Error",
        section = "Loyalty Rewards",
        subsections = emptyList()
    )

    private val loyaltyRewardsSignup = PageDescriptor(
        pagePath = "app:rewardsprogram:signup",
        pageName = "Loyalty Rewards Signup",
        section = "Loyalty Rewards",
        subsections = emptyList()
    )

    private val menuDrawer = PageDescriptor(
        pagePath = "app:home:menudrawer",
        pageName = ALIEN_PAGE,
        section = "Dashboard",
        subsections = emptyList()
    )

    private val modifyPlan = PageDescriptor(
        pagePath = "app:sales:shop:selectplan:modifyplan",
        pageName = "Modify Plan",
        section = "Sales",
        subsections = emptyList()
    )

    private val monthlyHeatMapCost = PageDescriptor(
        pagePath = "app:myusage:heatmap:cost:monthlyview",
        pageName = "Monthly Heatmap Cost",
        section = "Usage",
        subsections = emptyList()
    )

    private val monthlyHeatMapWeather = PageDescriptor(
        pagePath = "app:myusage:heatmap:weather:monthlyview",
        pageName = "Monthly Heatmap Weather",
        section = "Usage",
        subsections = emptyList()
    )

    private val moreScreen = PageDescriptor(
        pagePath = "app:home:options:more",
        pageName = ALIEN_PAGE,
        section = "Dashboard",
        subsections = emptyList()
    )

    private val myEVSelectYourModel = PageDescriptor(
        pagePath = "app:myev:selectyourmodel",
        pageName = "My EV Select your Model",
        section = "EV",
        subsections = emptyList()
    )

    private val myPlanElectricity = PageDescriptor(
        pagePath = "app:account:myplan:electricity",
        pageName = ALIEN_PAGE,
        section = "Account",
        subsections = emptyList()
    )

    private val myPlanNaturalGas = PageDescriptor(
        pagePath = "app:account:myplan:naturalgas",
        pageName = ALIEN_PAGE,
        section = "Account",
        subsections = emptyList()
    )

    /**
     * Every nRGRegisterAccount entry leaves pageName as ALIEN_PAGE. Within the "Register Account"
     * section, the last pagePath segment is what tells these steps apart.
     */
    private val nRGRegisterAccountAgreementModal = PageDescriptor(
        pagePath = "app:registeraccount:agreementmodal",
        pageName = ALIEN_PAGE,
        section = "Register Account",
        subsections = emptyList()
    )

    private val nRGRegisterAccountIntroScreen = PageDescriptor(
        pagePath = "app:registeraccount:introscreen",
        pageName = ALIEN_PAGE,
        section = "Register Account",
        subsections = emptyList()
    )

    private val nRGRegisterAccountLoginSetup = PageDescriptor(
        pagePath = "app:registeraccount:loginsetup",
        pageName = ALIEN_PAGE,
        section = "Register Account",
        subsections = emptyList()
    )

    private val nRGRegisterAccountLookupUser = PageDescriptor(
        pagePath = "app:registeraccount:lookupuser",
        pageName = ALIEN_PAGE,
        section = "Register Account",
        subsections = emptyList()
    )

    private val nRGRegisterAccountSelectServiceType = PageDescriptor(
        pagePath = "app:registeraccount:selectservicetype",
        pageName = ALIEN_PAGE,
        section = "Register Account",
        subsections = emptyList()
    )

    private val nRGRegisterAccountValidateAccount = PageDescriptor(
        pagePath = "app:registeraccount:validateaccount",
        pageName = ALIEN_PAGE,
        section = "Register Account",
        subsections = emptyList()
    )

    private val notEligibleAverageMonthlyBilling = PageDescriptor(
        pagePath = "app:bill:averagebilling:ineligible",
        pageName = "AMB Ineligible",
        section = "Billing",
        subsections = emptyList()
    )

    private val notifications = PageDescriptor(
        pagePath = "app:home:dashboard:notifications",
        pageName = "Notifications",
        section = "Dashboard",
        subsections = emptyList()
    )

    private val offerTermsAndAdditionalDetails = PageDescriptor(
        pagePath = "app:vivint:offers:information:offertermsanddetails",
        pageName = "Offer terms and additional details",
        section = "Vivint",
        subsections = emptyList()
    )

    private val offersScreen = PageDescriptor(
        pagePath = "app:offers:overview",
        pageName = "Offers",
        section = "Offers",
        subsections = emptyList()
    )

    private val overrideScheduledCharging = PageDescriptor(
        pagePath = "app:myev:overridecharging",
        pageName = ALIEN_PAGE,
        section = "EV",
        subsections = emptyList()
    )

    private val paperlessBillingCancelledModalCirroUnique = PageDescriptor(
        pagePath = "app:bill:paperlessbilling:cancelservice:confirm",
        pageName = "Paperless Billing (confirm cancelled)",
        section = "Billing",
        subsections = emptyList()
    )

    private val paperlessBillingError = PageDescriptor(
        pagePath = "app:bill:paperlessbilling:error",
        pageName = ALIEN_PAGE,
        section = "Billing",
        subsections = emptyList()
    )

    private val payment = PageDescriptor(
        pagePath = "app:payments:overview",
        pageName = "Payment Drawer",
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentExtensionSomethingWentWrongError = PageDescriptor(
        pagePath = "app:bill:paymentassistance:paymentextension:error",
        pageName = ALIEN_PAGE,
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentPendingAccountHistory = PageDescriptor(
        pagePath = "app:accounthistory:paymentpending",
        pageName = ALIEN_PAGE,
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentProcessedAccountHistory = PageDescriptor(
        pagePath = "app:accounthistory:paymentprocessed",
        pageName = ALIEN_PAGE,
        section = "Payments",
        subsections = emptyList()
    )

    /**
     * pagePath and pageName here match paymentPendingAccountHistory exactly, so these two
     * descriptors carry identical values.
     */
    private val paymentProcessingAccountHistory = PageDescriptor(
        pagePath = "app:accounthistory:paymentpending",
        pageName = ALIEN_PAGE,
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentScheduleAccountHistoryScreen = PageDescriptor(
        pagePath = "app:accounthistory:paymentscheduled",
        pageName = ALIEN_PAGE,
        section = "Payments",
        subsections = emptyList()
    )

    /**
     * This entry and paymentScheduledCancel share the pageName "Cancel Scheduled Payment". One
     * sits under accounthistory and the other under bill, so only pagePath shows which flow it
     * came from.
     */
    private val paymentScheduleCancelScreenAccountHistory = PageDescriptor(
        pagePath = "app:accounthistory:paymentscheduled:cancel",
        pageName = "Cancel Scheduled Payment",
        section = "Payments",
        subsections = emptyList()
    )

    /**
     * This entry and paymentScheduledConfirm share the pageName "Schedule Payment". The trailing
     * ":confirm" segment in pagePath is the only difference between them.
     */
    private val paymentScheduled = PageDescriptor(
        pagePath = "app:bill:makeapayment:scheduled",
        pageName = "Schedule Payment",
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentScheduledIndividualScreen = PageDescriptor(
        pagePath = "app:bill:paymentscheduled",
        pageName = ALIEN_PAGE,
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentScheduledCancel = PageDescriptor(
        pagePath = "app:bill:paymentscheduled:cancel:confirm",
        pageName = "Cancel Scheduled Payment",
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentScheduledConfirm = PageDescriptor(
        pagePath = "app:bill:makeapayment:scheduled:confirm",
        pageName = "Schedule Payment",
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentExtension = PageDescriptor(
        pagePath = "app:bill:paymentassistance:paymentextension",
        pageName = "Payment Extension",
        section = "Payments",
        subsections = emptyList()
    )

    private val paymentExtensionConfirm = PageDescriptor(
        pagePath = "app:bill:paymentassistance:paymentextension:confirm",
        pageName = ALIEN_PAGE,
        section = "Payments",
        subsections = emptyList()
    )

    private val planConfirm = PageDescriptor(
        pagePath = "app:sales:shop:planconfirm",
        pageName = "Plan Confirm",
        section = "Sales",
        subsections = emptyList()
    )

    private val planVerify = PageDescriptor(
        pagePath = "app:sales:shop:planverify",
        pageName = "Plan Verify",
        section = "Sales",
        subsections = emptyList()
    )

    private val planDeliveryCharges = PageDescriptor(
        pagePath = "app:support:plan:deliverycharges",
        pageName = "Plan delivery charges",
        section = "Plan",
        subsections = emptyList()
    )

    private val planPriceCalculation = PageDescriptor(
        pagePath = "app:support:plan:pricecalculation",
        pageName = "Plan price calculation",
        section = "Swap",
        subsections = emptyList()
    )

    private val plansAndServicesScreen = PageDescriptor(
        pagePath = "app:account:plansandservices",
        pageName = ALIEN_PAGE,
        section = "Account",
        subsections = emptyList()
    )

    private val privacyPolicy = PageDescriptor(
        pagePath = "app:support:privacypolicy",
        pageName = ALIEN_PAGE,
        section = "Support",
        subsections = emptyList()
    )

    private val profileManageAccounts = PageDescriptor(
        pagePath = "app:account:profile:manageaccounts",
        pageName = "Manage Accounts",
        section = "Account",
        subsections = emptyList()
    )

    private val profileManageAccountsAddAnAccount = PageDescriptor(
        pagePath = "app:account:profile:manageaccounts:addanaccount",
        pageName = ALIEN_PAGE,
        section = "Account",
        subsections = emptyList()
    )

    private val protectionPlanReviewPage = PageDescriptor(
        pagePath = "app:offers:review",
        pageName = "Protection plan Review page",
        section = "Offers",
        subsections = emptyList()
    )

    private val protectionPlanSignupConfirmationPage = PageDescriptor(
        pagePath = "app:offers:confirm",
        pageName = "Protection plan sign-up confirmation page",
        section = "Offers",
        subsections = emptyList()
    )

    private val pushNotification = PageDescriptor(
        pagePath = "app:initiallogin:enablepushnotifications",
        pageName = "Enable Push Notifications",
        section = "Initial Login",
        subsections = emptyList()
    )

    private val pushNotificationClicked = PageDescriptor(
        pagePath = "app:pushnotification:clicked",
        pageName = ALIEN_PAGE,
        section = "Push Notification",
        subsections = emptyList()
    )

    private val pushNotificationSent = PageDescriptor(
        pagePath = "app:pushnotification:sent",
        pageName = ALIEN_PAGE,
        section = "Push Notification",
        subsections = emptyList()
    )

    private val rYUTermsAndConditions = PageDescriptor(
        pagePath = "app:programs:demandresponse:termsandconditions",
        pageName = "RYU Terms and Conditions",
        section = "Demand Response",
        subsections = emptyList()
    )

    private val reduceYourUseDetails = PageDescriptor(
        pagePath = "app:vivint:offers:information:demandresponse",
        pageName = "Vivint RYU Details",
        section = "Vivint",
        subsections = emptyList()
    )

    /**
     * Both pageName and section are ALIEN_PAGE here and in referAFriendMyReferralsPage, so
     * pagePath is the only non-empty identifying value.
     */
    private val referAFriendMyReferralsHistory = PageDescriptor(
        pagePath = "app:referafriend:myreferrals:history",
        pageName = ALIEN_PAGE,
        section = ALIEN_PAGE,
        subsections = emptyList()
    )

    private val referAFriendMyReferralsPage = PageDescriptor(
        pagePath = "app:referafriend:myreferrals:page",
        pageName = ALIEN_PAGE,
        section = ALIEN_PAGE,
        subsections = emptyList()
    )

    private val register4LastSSN = PageDescriptor(
        pagePath = "app:registeraccount:identificationid",
        pageName = "Register Account Identification Id",
        section = "Register Account",
        subsections = emptyList()
    )

    /**
     * This entry and registerByAccountNumber both use "Register Account" for pageName and section.
     * They differ only in the last pagePath segment, "accountinformation" vs "accountnumber".
     */
    private val registerAccountStepOne = PageDescriptor(
        pagePath = "app:registeraccount:accountinformation",
        pageName = "Register Account",
        section = "Register Account",
        subsections = emptyList()
    )

    private val registerByAccountNumber = PageDescriptor(
        pagePath = "app:registeraccount:accountnumber",
        pageName = "Register Account",
        section = "Register Account",
        subsections = emptyList()
    )

    /**
     * The spelling inside pageName is kept as written. Changing it changes the value this
     * descriptor carries.
     */
    private val reliantLoginPasswordlessCode = PageDescriptor(
        pagePath = "app:login:passwordless:code",
        pageName = "Passowrdless login code",
        section = "Login",
        subsections = emptyList()
    )

    private val reliantLoginPasswordlessEmail = PageDescriptor(
        pagePath = "app:login:passwordless:email",
        pageName = "Passowordless login email",
        section = "Login",
        subsections = emptyList()
    )

    private val reliantRewards = PageDescriptor(
        pagePath = "app:home:reliantrewards",
        pageName = "Northwind Rewards",
        section = "Dashboard",
        subsections = emptyList()
    )

    /**
     * This entry and reportAnError sit under the same "report-an-error" path. Unlike most paths
     * here, that segment uses hyphens, so it must be matched exactly as written.
     */
    private val reportAnErrorConfirm = PageDescriptor(
        pagePath = "app:support:report-an-error:confirm",
        pageName = ALIEN_PAGE,
        section = "Support",
        subsections = emptyList()
    )

    private val reportAnError = PageDescriptor(
        pagePath = "app:support:report-an-error",
        pageName = ALIEN_PAGE,
        section = "Support",
        subsections = emptyList()
    )

    /**
     * For the reset-password screens, section repeats pageName instead of naming a shared area
     * like "Login", even though their pagePaths sit under "app:login".
     */
    private val resetPasswordConfirm = PageDescriptor(
        pagePath = "app:login:resetpassword:confirm",
        pageName = "Reset Password Confirmation",
        section = "Reset Password Confirmation",
        subsections = emptyList()
    )

    private val resetPasswordScreen = PageDescriptor(
        pagePath = "app:login:resetpassword",
        pageName = "Reset Password",
        section = "Reset Password",
        subsections = emptyList()
    )

    private val retroAverageBillingScreenSignUp = PageDescriptor(
        pagePath = "app:bill:retroaveragebilling:signup",
        pageName = ALIEN_PAGE,
        section = "Billing",
        subsections = emptyList()
    )

    private val retroAverageBillingConfirmation = PageDescriptor(
        pagePath = "app:bill:retroaveragebilling:confirm",
        pageName = ALIEN_PAGE,
        section = "Billing",
        subsections = emptyList()
    )

    private val rewardsElectricity = PageDescriptor(
        pagePath = "app:rewards:electricity",
        pageName = "Rewards Electricity",
        section = "Rewards",
        subsections = emptyList()
    )

    private val rewardsFindYourPlanElectricity = PageDescriptor(
        pagePath = "app:rewards:electricity:notenrolled",
        pageName = ALIEN_PAGE,
        section = "Rewards",
        subsections = emptyList()
    )

    private val rewardsFindYourPlanGas = PageDescriptor(
        pagePath = "app:rewards:naturalgas:notenrolled",
        pageName = ALIEN_PAGE,
        section = "Rewards",
        subsections = emptyList()
    )

    private val rewardsInformationModalScreen = PageDescriptor(
        pagePath = "app:rewards:detailedinformation",
        pageName = ALIEN_PAGE,
        section = "Rewards",
        subsections = emptyList()
    )

    private val rewardsNaturalGas = PageDescriptor(
        pagePath = "app:rewards:naturalgas",
        pageName = "Rewards Natural Gas",
        section = "Rewards",
        subsections = emptyList()
    )

    private val scheduledPaymentsScreen = PageDescriptor(
        pagePath = "app:bill:paymentscheduled:overview",
        pageName = ALIEN_PAGE,
        section = "Payments",
        subsections = emptyList()
    )

    /**
     * The four carousel descriptors differ only in the numeric suffix of pagePath, one per slide
     * from 1 to 4. Adding a slide means adding a matching "how-it-works-N" entry.
     */
    private val seeHowItWorksCarousel1 = PageDescriptor(
        pagePath = "app:programs:demandresponse:how-it-works-1",
        pageName = ALIEN_PAGE,
        section = "DemandResponse",
        subsections = emptyList()
    )

    private val seeHowItWorksCarousel2 = PageDescriptor(
        pagePath = "app:programs:demandresponse:how-it-works-2",
        pageName = ALIEN_PAGE,
        section = "DemandResponse",
        subsections = emptyList()
    )

    private val seeHowItWorksCarousel3 = PageDescriptor(
        pagePath = "app:programs:demandresponse:how-it-works-3",
        pageName = ALIEN_PAGE,
        section = "DemandResponse",
        subsections = emptyList()
    )

    private val seeHowItWorksCarousel4 = PageDescriptor(
        pagePath = "app:programs:demandresponse:how-it-works-4",
        pageName = ALIEN_PAGE,
        section = "DemandResponse",
        subsections = emptyList()
    )

    private val selectAccount = PageDescriptor(
        pagePath = "app:account:multipleaccounts:selectaccount",
        pageName = "Select Account",
        section = "Account",
        subsections = emptyList()
    )

    private val selectGreen = PageDescriptor(
        pagePath = "app:sales:shop:selectplan:selectgreen",
        pageName = "Select Green",
        section = "Sales",
        subsections = emptyList()
    )

    private val selectRateType = PageDescriptor(
        pagePath = "app:sales:shop:selectplan:selectratetype",
        pageName = "Select Rate Type",
        section = "Sales",
        subsections = emptyList()
    )

    private val selectServiceAddress = PageDescriptor(
        pagePath = "app:multipleaccounts:selectserviceaddress",
        pageName = "Select Service Address",
        section = "Account",
        subsections = emptyList()
    )

    private val selectServices = PageDescriptor(
        pagePath = "app:sales:shop:selectplan:selectservices",
        pageName = "Select Services",
        section = "Sales",
        subsections = emptyList()
    )

    private val selectSurge = PageDescriptor(
        pagePath = "app:sales:shop:selectplan:selectsurge",
        pageName = "Select Surge",
        section = "Sales",
        subsections = emptyList()
    )

    private val selectTerm = PageDescriptor(
        pagePath = "app:sales:shop:selectplan:selectterm",
        pageName = "Select Term",
        section = "Sales",
        subsections = emptyList()
    )

    private val setPasswordScreen = PageDescriptor(
        pagePath = "app:login:setnewpassword",
        pageName = ALIEN_PAGE,
        section = "Login",
        subsections = emptyList()
    )

    private val serverOutages = PageDescriptor(
        pagePath = "app:login:serveroutages",
        pageName = ALIEN_PAGE,
        section = "Login",
        subsections = emptyList()
    )

    private val smartStartFAQs = PageDescriptor(
        pagePath = "app:support:faqs:prepay",
        pageName = ALIEN_PAGE,
        section = "Support",
        subsections = emptyList()
    )

    private val smartStartFAQsAddFunds = PageDescriptor(
        pagePath = "app:support:faqs:prepay:addfunds",
        pageName = ALIEN_PAGE,
        section = "Support",
        subsections = emptyList()
    )

    private val solarEnphaseRegistrationlogin = PageDescriptor(
        pagePath = "app:home:solar:integrationregistration:accountdetails",
        pageName = ALIEN_PAGE,
        section = "Solar",
        subsections = emptyList()
    )

    private val solarBillCyclePage = PageDescriptor(
        pagePath = "app:myusage:overview:solar",
        pageName = "Bill Cycle Usage",
        section = "Usage",
        subsections = emptyList()
    )

    private val solarDailyPage = PageDescriptor(
        pagePath = "app:myusage:dailyview:solar",
        pageName = "Daily Usage",
        section = "Usage",
        subsections = emptyList()
    )

    private val solarDashboardPage = PageDescriptor(
        pagePath = "app:solar:dashboard",
        pageName = "Solar Dashboard",
        section = "Usage",
        subsections = emptyList()
    )

    /**
     * pageName here repeats pagePath verbatim. The same holds for the error, notSupported and
     * notSupportedError entries, while the retry and selectDevice entries use readable names.
     */
    private val solarLinkInverterConfirm = PageDescriptor(
        pagePath = "app:solar:linkinverter:confirm",
        pageName = "app:solar:linkinverter:confirm",
        section = "Link Inverter",
        subsections = emptyList()
    )

    private val solarLinkInverterError = PageDescriptor(
        pagePath = "app:solar:linkinverter:error",
        pageName = "app:solar:linkinverter:error",
        section = "Link Inverter",
        subsections = emptyList()
    )

    /**
     * pageName joins the section and a message with an underscore, which differs from the format
     * of the other link-inverter entries.
     */
    private val solarLinkInverterErrorRetry = PageDescriptor(
        pagePath = "app:solar:linkinverter:error:retry",
        pageName = "Link Inverter_Something went wrong",
        section = "Link Inverter",
        subsections = emptyList()
    )

    private val solarLinkInverterNotSupported = PageDescriptor(
        pagePath = "app:solar:linkinverter:notsupported",
        pageName = "app:solar:linkinverter:notsupported",
        section = "Link Inverter",
        subsections = emptyList()
    )

    private val solarLinkInverterNotSupportedError = PageDescriptor(
        pagePath = "app:solar:linkinverter:notsupported:error",
        pageName = "app:solar:linkinverter:notsupported:error",
        section = "Link Inverter",
        subsections = emptyList()
    )

    private val solarLinkInverterSelectDevice = PageDescriptor(
        pagePath = "app:solar:linkinverter:selectdevice",
        pageName = "Select Device",
        section = "Link Inverter",
        subsections = emptyList()
    )

}
