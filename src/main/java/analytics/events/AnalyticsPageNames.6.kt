package analytics.events

import analytics.framework.models.PageDescriptor

// Page descriptors for the Vivint, weekly and daily usage, account, billing and related app screens,
// each built with a page name, a title, a section and an empty list.
object AnalyticsPageNames {

    /**
     * Each name is a colon-separated path that starts with "app:" and narrows from area to screen,
     * so a step in a flow adds one segment to its parent's path. Here the confirm page is the
     * callback path plus ":confirm". Keep to this shape when adding entries, so related screens
     * share a prefix.
     */
    val vivintCallback = PageDescriptor(name = "app:offers:callback:vivint", title = "Vivint CallBack", section = "Offers", emptyList())
    val vivintCallbackConfirm = PageDescriptor(name = "app:offers:callback:vivint:confirm", title = "Vivint Callback Confirm", section = "Offers", emptyList())
    val vivintInfoInstallation = PageDescriptor(name = "app:vivint:offers:information:installation", title = "Vivint Info Installation", section = "Vivint", emptyList())
    val vivintOfferClaimed = PageDescriptor(name = "app:vivint:offers:claimed", title = "Vivint Offer Claimed", section = "Vivint", emptyList())
    val vivintOffersExitAttempt = PageDescriptor(name = "app:vivint:offers:confirm:exitattempt", title = "Vivint Offers Exit Attempt", section = "Vivint", emptyList())
    /**
     * This name has no "offers" segment and its title and section are not prefixed with "Vivint",
     * unlike its neighbours. Code that groups pages by title or section will therefore not put it
     * with the other Vivint entries.
     */
    val vivintPendingBundle = PageDescriptor(name = "app:vivint:dashboard", title = "Offers", section = "Offer", emptyList())
    val vivintProductDetail = PageDescriptor(name = "app:vivint:offers:detail", title = "Vivint Product Detail", section = "Vivint", emptyList())
    val vivintReschedule = PageDescriptor(name = "app:vivint:offers:reschedule", title = "Vivint Reschedule", section = "Vivint", emptyList())
    val vivintRescheduleConfirm = PageDescriptor(name = "app:vivint:offers:reschedule:confirm", title = "Vivint Reschedule Confirm", section = "Vivint", emptyList())
    val vivintSchedule = PageDescriptor(name = "app:vivint:offers:schedule", title = "Vivint Schedule", section = "Vivint", emptyList())
    val vivintScheduleConfirm = PageDescriptor(name = "app:vivint:offers:schedule:confirm", title = "Vivint Schedule Confirm", section = "Vivint", emptyList())
    val vivintScheduleVerify = PageDescriptor(name = "app:vivint:offers:schedule:verify", title = "Vivint Schedule Verify", section = "Vivint", emptyList())
    val vivintTermsAndConditions = PageDescriptor(name = "app:vivint:offers:termsandconditions", title = "Vivint Terms And Conditions", section = "Vivint", emptyList())
    /**
     * The error page reuses the callback path with an ":error" suffix, the same pattern used for
     * ":confirm" above.
     */
    val vivintCallbackError = PageDescriptor(name = "app:offers:callback:vivint:error", title = "Vivint Callback Error", section = "Offers", emptyList())
    val vivintOffersDisclosure = PageDescriptor(name = "app:vivint:offers:disclosure", title = "Vivint offers disclosure", section = "Vivint", emptyList())
    val vivintHomeProfile = PageDescriptor(name = "app:vivint:homeprofile", title = "VivintHomeprofile", section = "Vivint", emptyList())
    val vivintInstallDate = PageDescriptor(name = "app:vivint:offers:installdate", title = "VivintInstallDate", section = "Vivint", emptyList())
    /**
     * The titles from here to vivintofferSelected run words together without spaces, so they do
     * not match the spaced titles above. Anything that compares titles as text must use them
     * exactly as written.
     */
    val vivintOffers = PageDescriptor(name = "app:vivint:offers", title = "Vivintoffers", section = "Vivint", emptyList())
    val vivintOffersConfirm = PageDescriptor(name = "app:vivint:offers:confirm", title = "VivintOffersConfirm", section = "Vivnt", emptyList())
    val vivintOffersVerify = PageDescriptor(name = "app:vivint:offers:verify", title = "VivintoffersVerify", section = "Vivint", emptyList())
    val vivintofferSelected = PageDescriptor(name = "app:vivint:offers:selected", title = "VivintofferSelected", section = "Vivint", emptyList())
    val weeklyEnergyHeatMapCost = PageDescriptor(name = "app:myusage:heatmap:cost:weeklyview", title = "Weekly Energy Heatmap Cost", section = "Usage", emptyList())
    val weeklyEnergyHeatMapWeather = PageDescriptor(name = "app:myusage:heatmap:weather:weeklyview", title = "Weekly Energy Heatmap Weather", section = "Usage", emptyList())
    /**
     * An empty title or section is passed through as an empty string, not null. Many entries below
     * do the same, so consumers cannot rely on a title being present.
     */
    val yourDocuments = PageDescriptor(name = "app:account:documents", title = "", section = "Account", emptyList())
    val aboutFaceIdfingerprintIdtouchId = PageDescriptor(name = "app:login:biometricverification", title = "Biometric Info", section = "Login", emptyList())
    val account = PageDescriptor(name = "app:account:overview", title = "Account Overview", section = "Account", emptyList())
    val accountAlertsCompleteSignUpScreen = PageDescriptor(name = "app:account:settings:alertsettings:completesignup", title = "", section = "Account", emptyList())
    val accountAlertsInformation = PageDescriptor(name = "app:account:settings:alertsettings:information", title = "", section = "Account", emptyList())
    val accountAlertsOfficialNoticeInformationScreen = PageDescriptor(name = "app:account:officialnotices:information", title = "Account alerts official notice information", section = "Account", emptyList())
    val accountAlertsOptOut = PageDescriptor(name = "app:account:settings:alertsettings:optout", title = "", section = "Account", emptyList())
    val accountAlertsSettingsUpdateConfirmScreen = PageDescriptor(name = "app:account:settings:alertsettings:update:confirm", title = "account alerts settings update confirm", section = "Account", emptyList())
    val accountAlertsSignUpNoPhoneNumber = PageDescriptor(name = "app:account:settings:alertsettings:nophonenumber", title = "", section = "Account", emptyList())
    /**
     * The name sits under "app:bill" while the title reads "Billing History". Name, title and
     * section are set on their own, so changing one never changes the others.
     */
    val accountHistoryScreen = PageDescriptor(name = "app:bill:accounthistory", title = "Billing History", section = "Billing", emptyList())
    val addNewBankAccount = PageDescriptor(name = "app:bill:addnewbankaccount", title = "Add Bank Account", section = "Billing", emptyList())
    val addNewCreditCard = PageDescriptor(name = "app:bill:addnewcreditcard", title = "Add Card", section = "Billing", emptyList())
    val addYetiChangeYetiPassword = PageDescriptor(name = "app:home:goalzeroyeti:sync:changepassword", title = "", section = "Goal Zero Yeti", emptyList())
    val addYetiDirectConnectOrAnywhereConnect = PageDescriptor(name = "app:home:goalzeroyeti:sync:directconnectanywhereconnect", title = "", section = "goalzeroyeti", emptyList())
    val addYetiFindYourYetisWifiNetwork = PageDescriptor(name = "app:home:goalzeroyeti:sync:findwifinetwork", title = "", section = "Goal Zero Yeti", emptyList())
    val addYetiSuccess = PageDescriptor(name = "app:home:goalzeroyeti:sync:confirm", title = "", section = "goalzeroyeti", emptyList())
    val addYetiScreenSetInPairingMode = PageDescriptor(name = "app:home:goalzeroyeti:sync:setinpairingmode", title = "", section = "Goal Zero Yeti", emptyList())
    val addPaymentMethods = PageDescriptor(name = "app:bill:paymentmethods:addpaymentmethods", title = "Add Payment Methods", section = "Billing", emptyList())
    val alertSettingsScreen = PageDescriptor(name = "app:account:settings:alertsettings", title = "", section = "Account", emptyList())
    val autopayTermsScreen = PageDescriptor(name = "app:bill:autopay:termsandcondition", title = "", section = "Payments", emptyList())
    val autopayConfirmDetails = PageDescriptor(name = "app:bill:manageautopay:verify", title = "", section = "Billing", emptyList())
    val autopayConfirmationScreen = PageDescriptor(name = "app:bill:manageautopay:confirm", title = "Autopay confirmation screen", section = "Billing", emptyList())
    val autopayScreen = PageDescriptor(name = "app:bill:manageautopay", title = "", section = "Billing", emptyList())
    val autopayEnrollmentConfirmationScreen = PageDescriptor(name = "app:bill:autopay:confirm", title = "Auto Pay Confirmation", section = "Billing", emptyList())
    val averageBillingMonthlyPaymentInfo = PageDescriptor(name = "app:bill:averagebilling:calculateaveragebill", title = "", section = "Billing", emptyList())
    val averageBillingOfferEligibleCustomer = PageDescriptor(name = "app:bill:averagebilling:learnmore", title = "", section = "Billing", emptyList())
    val averageBillingScreenVerification = PageDescriptor(name = "app:bill:averagebilling:verify", title = "Average Billing Veriification", section = "Billing", emptyList())
    val averageBillingSignUpScreen = PageDescriptor(name = "app:bill:averagebilling:signup", title = "Average Billing", section = "Billing", emptyList())
    val averageBillingThankYouScreen = PageDescriptor(name = "app:bill:averagebilling:signup:confirm", title = "", section = "Billing", emptyList())
    val averageBillingConfirmation = PageDescriptor(name = "app:bill:averagebilling:confirm", title = "Average Billing Confirm", section = "Billing", emptyList())
    val averageBillingScreenEnrolled = PageDescriptor(name = "app:bill:averagebilling", title = "Average Billing", section = "Billing", emptyList())
    val billWhatChanged = PageDescriptor(name = "app:bill:comparelasttwobills", title = "", section = "Billing", emptyList())
    val billHistoryScreen = PageDescriptor(name = "app:bill:billhistory", title = "", section = "Billing", emptyList())
    val billScreen = PageDescriptor(name = "app:bill:overview", title = "", section = "Billing", emptyList())
    val billPaperlessConfirm = PageDescriptor(name = "app:bill:paperless:confirm", title = "Bill Paperless Confirm", section = "Billing", emptyList())
    val billingOptions = PageDescriptor(name = "app:account:billing:billingoptions", title = "", section = "Billing", emptyList())
    val blogPostScreen = PageDescriptor(name = "app:blogs:overview", title = "Blog Post", section = "Blog", emptyList())
    val browsePlansScreen = PageDescriptor(name = "app:swap:productchart", title = "Swap Product Chart", section = "Swap", emptyList())
    /**
     * These refer-a-friend pages have both an empty title and an empty section. Only their names
     * tell them apart.
     */
    val canadaProgramReferAFriend = PageDescriptor(name = "app:programs:referafriend", title = "", section = "", emptyList())
    val canadaProgramReferAFriendInviteFriendsWithEmail = PageDescriptor(name = "app:programs:referafriend:invitefriendswithemail", title = "", section = "", emptyList())
    val canadaProgramReferAFriendInviteFriendsWithEmailConfirm = PageDescriptor(name = "app:programs:referafriend:invitefriendswithemail:confirm", title = "", section = "", emptyList())
    val canadaReferAFriendRewardsHistory = PageDescriptor(name = "app:programs:referafriend:rewardshistory", title = "", section = "", emptyList())
    val chooseAmountScreen = PageDescriptor(name = "app:bill:makeapayment:choosepaymentamount", title = "Select Payment Amount", section = "Payments", emptyList())
    val confirmPaymentScreen = PageDescriptor(name = "app:bill:paybill:verify", title = "", section = "Billing", emptyList())
    val confirmationPaymentScreen = PageDescriptor(name = "app:bill:paybill:confirm", title = "", section = "Billing", emptyList())
    val contactPreferencesScreen = PageDescriptor(name = "app:profile:contactpreferences", title = "Contact Preference", section = "Account", emptyList())
    val currentPlanScreen = PageDescriptor(name = "app:plansandservices:myplan", title = "My Plan", section = "Account", emptyList())
    val customerBenefits = PageDescriptor(name = "app:support:customer-benefits", title = "customer benefits", section = "Support", emptyList())
    val customizeDashboard = PageDescriptor(name = "app:home:customizemydashboard", title = "Customize Dashboard", section = "Customize Dashboard", emptyList())
    val dailyCost = PageDescriptor(name = "app:myusage:cost:dailyview", title = "Daily Cost Usage Overview", section = "Usage", emptyList())
    val dailyWeather = PageDescriptor(name = "app:myusage:weather:dailyview", title = "Daily Weather Overview", section = "Usage", emptyList())
    val dashboardHomePage = PageDescriptor(name = "app:home:dashboard", title = "Dashboard", section = "Dashboard", emptyList())
    val deauthorizeNestScreen = PageDescriptor(name = "app:account:googlenestdevices:deauthorizenest", title = "Deauthorize Nest", section = "Account", emptyList())
    /**
     * This name has more segments than most, as it nests average billing under billing options
     * under account. Prefix-based grouping would place it in the account area, not the bill area.
     */
    val deferredBalanceScreen = PageDescriptor(name = "app:account:billingoptions:averagebilling:deferredbalance", title = "", section = "Billing", emptyList())
    /**
     * The deferred payment plan pages live under "app:home:help", yet their section is "Billing".
     * A page's section does not always follow its name path.
     */
    val deferredPaymentPlanConfirmationScreen = PageDescriptor(name = "app:home:help:dpp:confirm", title = "", section = "Billing", emptyList())
    val deferredPaymentPlanEnrollmentScreen = PageDescriptor(name = "app:home:help:dpp:signup", title = "", section = "Billing", emptyList())
    val deferredPaymentPlanTermsAndConditionsScreen = PageDescriptor(name = "app:home:help:dpp:termsandconditions", title = "", section = "Billing", emptyList())
    val degreesOfDifference = PageDescriptor(name = "app:home:degreesofdifference", title = "", section = "Dashboard", emptyList())
    val demandResponse = PageDescriptor(name = "app:programs:demandresponse", title = "Energy Conversation", section = "demandResponse", emptyList())
    val discoverCenter = PageDescriptor(name = "app:discover:overview", title = "Discover", section = "Discover", emptyList())
    val doYouUseGoogleAssistantScreen = PageDescriptor(name = "app:bill:paybill:googleassistant", title = "", section = "Billing", emptyList())
    val dynatraceCrashReportingScreen = PageDescriptor(name = "app:account:settings:crashreporting", title = "", section = "Account", emptyList())
    val eVChargeCommand = PageDescriptor(name = "app:support:faqs:electricvehicle:chargecommand", title = "", section = "Faq", emptyList())
    val eVVirtualKey = PageDescriptor(name = "app:support:faqs:electricvehicle:virtualkey", title = "", section = "Faq", emptyList())
    val editBankAccount = PageDescriptor(name = "app:bill:paymentmethods:editbankaccount", title = "Edit Bank Account", section = "Billing", emptyList())
    val editCreditCard = PageDescriptor(name = "app:bill:paymentmethods:editcreditcard", title = "Edit Credit Card", section = "Billing", emptyList())
    val editPasswordScreen = PageDescriptor(name = "app:account:editpersonalinfo:updatepassword", title = "Update Password", section = "Account", emptyList())
    val editPaymentScreen = PageDescriptor(name = "app:bill:paymentmethods:editpaymentdetails", title = "Edit payment Options", section = "Payments", emptyList())
    val editPersonalInfoScreen = PageDescriptor(name = "app:account:editpersonalinfo", title = "Update Personal Information", section = "Account", emptyList())
    val editUserNameScreen = PageDescriptor(name = "app:account:editpersonalinfo:updateusername", title = "Update Username", section = "Account", emptyList())
    val enrollInAutoPayScreen = PageDescriptor(name = "app:bill:autopay:signup", title = "Auto Pay Set Up", section = "Billing", emptyList())
    val evLinkSuccess = PageDescriptor(name = "app:myev:link:confirm", title = "EV Link - Successful", section = "EV", emptyList())
    val evLinkError = PageDescriptor(name = "app:myev:link:error", title = "", section = "EV", emptyList())
    val evChargeDrawerOpen = PageDescriptor(name = "app:myev:chargingdrawer", title = "", section = "EV", emptyList())
    /**
     * Unlike the paths around it, this name and the next are bare identifiers with no "app:"
     * prefix or colons. Anything that splits names on colons gets a single segment for them.
     */
    val evChargeDrawerOpenFromPush = PageDescriptor(name = "evChargeDrawerOpenFromPush", title = "", section = "EV", emptyList())
    val evChargeDrawerOpenGme = PageDescriptor(name = "evChargeDrawerOpen", title = "", section = "EV", emptyList())
    val evDashboardScreen = PageDescriptor(name = "app:myev:dashboard", title = "My EV", section = "EV", emptyList())
    val evImpact = PageDescriptor(name = "app:myev:impact", title = "My EV Impact", section = "EV", emptyList())
    val evIntroScreen = PageDescriptor(name = "app:myev:link", title = "EV Link", section = "EV", emptyList())
    /**
     * This name has no path form either, and neither does gmeTosTosServiceNotAvailableScreen
     * below.
     */
    val evRegistrationScreen = PageDescriptor(name = "evRegistrationScreen", title = "", section = "EV", emptyList())
    val evSupportScreen = PageDescriptor(name = "app:myev:faqs", title = "My Ev FAQ", section = "EV", emptyList())
    val expirationScreen = PageDescriptor(name = "app:bill:paybill:updateexpirationdate", title = "", section = "Billing", emptyList())
    /**
     * The form and its confirm page share the title "Feedback". Only the name, with its ":confirm"
     * suffix, tells the two apart.
     */
    val feedbackScreen = PageDescriptor(name = "app:support:feedbackform", title = "Feedback", section = "Feedback", emptyList())
    val feedbackScreenConfirmation = PageDescriptor(name = "app:support:feedbackform:confirm", title = "Feedback", section = "Feedback", emptyList())
    val forgotUserNameConfirmation = PageDescriptor(name = "app:login:forgotusername:emailsent", title = "Username confirmation", section = "Login", emptyList())
    /**
     * This name mixes upper case into a segment ("UANlookup"), while the other names are all lower
     * case. Matching on names is therefore case-sensitive for this entry.
     */
    val forgotUsernameUanLookup = PageDescriptor(name = "app:login:forgotusername:UANlookup", title = "Username UAN lookup", section = "Login", emptyList())
    val generalMotorsEvPage = PageDescriptor(name = "app:home:electricvehicle:gm", title = "", section = "GM EV", emptyList())
    val gmeTosTosServiceNotAvailableScreen = PageDescriptor(name = "tosServiceNotAvailableScreen", title = "", section = "TOS", emptyList())
    val goalZeroWelcomeScreen = PageDescriptor(name = "app:home:goalzeroyeti:sync:welcome", title = "Goal Zero Yeti Link", section = "Goal Zero Yeti", emptyList())
    val googleDevicePromotionShopNow = PageDescriptor(name = "app:bill:paybill:googleassistant:shopnow", title = "", section = "Billing", emptyList())
    val googleNestDevicesScreen = PageDescriptor(name = "app:account:googlenestdevices", title = "Google Nest Devices", section = "Account", emptyList())
    val impactScreen = PageDescriptor(name = "app:impact:overview", title = "Impact", section = "Impact", emptyList())
    /**
     * The title here repeats part of the name path instead of being a spaced phrase.
     */
    val learnmore = PageDescriptor(name = "app:home:vivint:learnmore", title = "vivint:learnmore", section = "Vivint", emptyList())
    val linkAccountConfirm = PageDescriptor(name = "app:settings:linkaccounts:confirm", title = "Link Account Confirm", section = "Link Account", emptyList())
    val linkAccountLookupScreen = PageDescriptor(name = "app:settings:linkaccounts:accountlookup", title = "Link Account Lookup Screen", section = "Link Account", emptyList())
    /**
     * The link-account pages live under "app:settings", yet their section is "Link Account".
     * Sections are labels of their own and are not derived from the name.
     */
    val linkAccountSelectService = PageDescriptor(name = "app:settings:linkaccounts:selectservice", title = "Link Account Select Service",section = "Link Account", emptyList())
    val linkAccountValidateUan = PageDescriptor(name = "app:settings:linkaccounts:validateuan", title = "Link Account Validate UAN", section = "Link Account", emptyList())
    val loginPreferencesScreen = PageDescriptor(name = "app:profile:loginpreferences", title = "Login Preference", section = "Account", emptyList())
    val messagesScreen = PageDescriptor(name = "app:account:messages", title = "", section = "Account", emptyList())
    val monthlyCost = PageDescriptor(name = "app:myusage:cost:monthlyview", title = "Monthly Cost Usage Overview", section = "Usage", emptyList())
}
