package analytics.events

import analytics.framework.models.PageDescriptor

/**
 * Each entry passes four positional arguments to PageDescriptor: a colon-separated key string, a
 * title (left empty on many entries), a section label, and an empty list. These are plain vals on
 * an object, so every entry is built once, when the object is first accessed.
 */
object AnalyticsPageNames {
    val usageElectricityWhatIsAKWh = PageDescriptor("app:myusage:overview:electricity:kwhinformation", "", "Usage", listOf())

    /**
     * Among the usage entries, only some carry a non-empty title. The "what is a kWh/therm" and
     * find-your-plan entries leave it empty.
     */
    val usageNaturalGas = PageDescriptor("app:myusage:overview:naturalgas:yearview", "Usage Natural Gas", "Usage", listOf())

    val usageNaturalGasWhatIsAThm = PageDescriptor("app:myusage:overview:naturalgas:thminformation", "", "Usage", listOf())

    /**
     * The key prefix here is "app:usage:" rather than "app:myusage:" as in the other usage
     * entries. The same applies to usageFindYourPlanGas.
     */
    val usageFindYourPlanElectricity = PageDescriptor("app:usage:electricity:notenrolled", "", "Usage", listOf())

    val usageFindYourPlanGas = PageDescriptor("app:usage:naturalgas:notenrolled", "", "Usage", listOf())

    val usageBreakdown = PageDescriptor("app:myusage:breakdown", "Usage Breakdown", "Usage", listOf())

    val usageBreakdownSupportOther = PageDescriptor("app:myusage:breakdown:support:other", "Usage Breakdown Support Other" , "Usage", listOf())

    val usageUpdateHomeProfile = PageDescriptor("app:myusage:update:homeprofile", "Usage Update Home Profile", "Usage", listOf())

    val usageUpdateHomeProfileConfirm = PageDescriptor("app:myusage:update:homeprofile:confirm", "Usage Update Home Profile Confirm", "Usage", listOf())

    val usageUpdateHomeProfileError = PageDescriptor("app:myusage:update:homeprofile:error", "Usage Update Home Profile Error", "Usage", listOf())

    val userInfo = PageDescriptor("app:sales:shop:plandetails:userinfo", "User Info", "Sales", listOf())

    val verifiedEmailRegistration = PageDescriptor("app:registeraccount:confirm", "", "Register Account", listOf())

    val viewBillPDF = PageDescriptor("app:bill:viewbillpdf", "", "Billing", listOf())

    val viewPlans = PageDescriptor("app:sales:shop:viewplans", "View Plans", "Sales", listOf())

    /**
     * The section is "Offer" (singular), while the vivintCallback entries use "Offers" and most
     * vivint entries use "Vivint". Three different section labels appear across the vivint values.
     */
    val vivintBundle = PageDescriptor("app:vivint:dashboard", "Dashboard", "Offer", listOf())

    val vivintCallback = PageDescriptor("app:offers:callback:vivint", "Vivint CallBack", "Offers", listOf())

    val vivintCallbackConfirm = PageDescriptor("app:offers:callback:vivint:confirm", "Vivint Callback Confirm", "Offers", listOf())

    val vivintInfoInstallation = PageDescriptor("app:vivint:offers:information:installation", "Vivint Info Installation", "Vivint", listOf())

    val vivintOfferClaimed = PageDescriptor("app:vivint:offers:claimed", "Vivint Offer Claimed", "Vivint", listOf())

    val vivintOffersExitAttempt = PageDescriptor("app:vivint:offers:confirm:exitattempt", "Vivint Offers Exit Attempt", "Vivint", listOf())

    /**
     * Same key string as vivintBundle, "app:vivint:dashboard". Only the title differs ("Offers"
     * here, "Dashboard" there), and the section label is "Offer" in both. Anything keyed on the
     * string alone cannot tell these two apart. If one is renamed, decide whether the other should
     * follow.
     */
    val vivintPendingBundle = PageDescriptor("app:vivint:dashboard", "Offers", "Offer", listOf())

    val vivintProductDetail = PageDescriptor("app:vivint:offers:detail", "Vivint Product Detail", "Vivint", listOf())

    val vivintReschedule = PageDescriptor("app:vivint:offers:reschedule", "Vivint Reschedule", "Vivint", listOf())

    val vivintRescheduleConfirm = PageDescriptor("app:vivint:offers:reschedule:confirm", "Vivint Reschedule Confirm", "Vivint", listOf())

    val vivintSchedule = PageDescriptor("app:vivint:offers:schedule", "Vivint Schedule", "Vivint", listOf())

    val vivintScheduleConfirm = PageDescriptor("app:vivint:offers:schedule:confirm", "Vivint Schedule Confirm", "Vivint", listOf())

    val vivintScheduleVerify = PageDescriptor("app:vivint:offers:schedule:verify", "Vivint Schedule Verify", "Vivint", listOf())

    val vivintTermsAndConditions = PageDescriptor("app:vivint:offers:termsandconditions", "Vivint Terms and Conditions", "Vivint", listOf())

    val vivintCallbackError = PageDescriptor("app:offers:callback:vivint:error", "", "Offers", listOf())

    val vivintOffersDisclosure = PageDescriptor("app:offers:disclosure:vivint", "", "Offers", listOf())

    val vivintHomeProfile = PageDescriptor("app:vivint:offers:homeprofile", "", "Vivint", listOf())

    val vivintInstallDate = PageDescriptor("app:vivint:offers:installdate", "", "Vivint", listOf())

    val vivintOffers = PageDescriptor("app:offers:vivint", "", "Offers", listOf())

    val vivintOffersConfirm = PageDescriptor("app:offers:confirm:vivint", "", "Offers", listOf())

    val vivintOffersVerify = PageDescriptor("app:offers:verify:vivint", "", "Offers", listOf())

    val vivintofferSelected = PageDescriptor("app:vivint:offers:selected", "", "Vivint", listOf())

    val weeklyEnergyHeatMapCost = PageDescriptor("app:energyreport:weekly:energyheatmap:cost", "", "Energy Report", listOf())

    /**
     * The key for the weather view has no trailing ":weather" segment, whereas the cost view below
     * it appends ":cost". dailyWeather and monthlyWeather, by contrast, do end in ":weather".
     */
    val weeklyEnergyHeatMapWeather = PageDescriptor("app:energyreport:weekly:energyheatmap", "", "Energy Report", listOf())

    val yourDocuments = PageDescriptor("app:account:supportingdocuments", "", "Account", listOf())

    /**
     * This key uses double colons and mixed-case segments ("samsungPass",
     * "authFingerPrintOption"), unlike the single-colon lowercase keys around it. Nothing here
     * normalises the strings, so they must be kept exactly as written for anything matching on
     * them.
     */
    val aboutFaceIdfingerprintIdtouchId = PageDescriptor("app:login::samsungPass::authFingerPrintOption::authFingerPrintInfoScreen", "", "Authentication", listOf())

    /**
     * The key starts with "pdf:" rather than "app:" like nearly every other entry, and its segment
     * "normalView" is camel case. Keep it verbatim.
     */
    val account = PageDescriptor("pdf:normalView", "", "Account", listOf())

    val accountAlertsCompleteSignUpScreen = PageDescriptor("app:account:alerts:completesignup", "Alerts Complete Sign Up", "Account", listOf())

    val accountAlertsInformation = PageDescriptor("app:account:alerts:information", "Alerts Information", "Account", listOf())

    val accountAlertsOfficialNoticeInformationScreen = PageDescriptor("app:account:alerts:officialnoticeinformation", "Official Notice Information", "Account", listOf())

    val accountAlertsOptOut = PageDescriptor("app:account:alerts:optout", "Alerts Opt Out", "Account", listOf())

    val accountAlertsSettingsUpdateConfirmScreen = PageDescriptor("app:account:alerts:confirm", "Confirm Alerts Settings", "Account", listOf())

    val accountAlertsSignUpNoPhoneNumber = PageDescriptor("app:account:alerts:signup:nophonenumber", "Alerts Sign Up No Phone #", "Account", listOf())

    val accountHistoryScreen = PageDescriptor("app:account:history", "Account History", "Account", listOf())

    val addNewBankAccount = PageDescriptor("app:payment:wallet:add:bank", "", "Payment", listOf())

    val addNewCreditCard = PageDescriptor("app:payment:wallet:add:card", "", "Payment", listOf())

    /**
     * "yeti" appears twice in these keys ("app:yeti:add:yeti:..."). All five addYeti entries
     * follow that pattern.
     */
    val addYetiChangeYetiPassword = PageDescriptor("app:yeti:add:yeti:change:message", "Add Yeti Change Password", "Yeti", listOf())

    val addYetiDirectConnectOrAnywhereConnect = PageDescriptor("app:yeti:add:yeti:connect", "Direct Connect or Anywhere Connect?", "Yeti", listOf())

    val addYetiFindYourYetisWifiNetwork = PageDescriptor("app:yeti:add:yeti:connect:wifi", "Find Yeti's Wifi Network", "Yeti", listOf())

    val addYetiSuccess = PageDescriptor("app:yeti:add:yeti:connect:success", "Add Yeti Success", "Yeti", listOf())

    val addYetiScreenSetInPairingMode = PageDescriptor("app:yeti:add:yeti:destination", "Set to Pairing Mode", "Yeti", listOf())

    val addPaymentMethods = PageDescriptor("app:payment:wallet:addpaymentmethods", "", "Payment", listOf())

    val alertSettingsScreen = PageDescriptor("app:account:alertsettings", "Alert Settings", "Account", listOf())

    /**
     * The section is "Account", while other autopay entries use "Autopay" or "Bill". The section
     * label does not follow the "app:autopay" key prefix.
     */
    val autopayTermsScreen = PageDescriptor("app:autopay:terms", "Autopay Terms", "Account", listOf())

    val autopayConfirmDetails = PageDescriptor("app:autopay:confirmdetails", "", "Autopay", listOf())

    val autopayConfirmationScreen = PageDescriptor("app:autopay:confirmation", "Autopay Confirmation", "Bill", listOf())

    val autopayScreen = PageDescriptor("app:autopay:enroll", "Autopay", "Account", listOf())

    /**
     * Same key string as autopayConfirmationScreen, "app:autopay:confirmation", but with an empty
     * title and section "Autopay" instead of "Bill". The two share a key but not their other
     * fields.
     */
    val autopayEnrollmentConfirmationScreen = PageDescriptor("app:autopay:confirmation", "", "Autopay", listOf())

    /**
     * The entry name suggests a payment-info page, but the key ends in ":thankyou", the same as
     * averageBillingThankYouScreen.
     */
    val averageBillingMonthlyPaymentInfo = PageDescriptor("app:gateway:motivatemodal:person:generatecredit:thankyou", "", "Person Generate Credit", listOf())

    val averageBillingOfferEligibleCustomer = PageDescriptor("app:gateway:motivatemodal:person:generatecredit:account", "", "Person Generate Credit", listOf())

    val averageBillingScreenVerification = PageDescriptor("app:gateway:motivatemodal:person:generatecredit:verification", "", "Person Generate Credit", listOf())

    val averageBillingSignUpScreen = PageDescriptor("app:gateway:motivatemodal:person:generatecredit:signup", "", "Person Generate Credit", listOf())

    /**
     * Same key string as averageBillingMonthlyPaymentInfo ("...generatecredit:thankyou"), with
     * identical title and section. The two values therefore hold equal arguments.
     */
    val averageBillingThankYouScreen = PageDescriptor("app:gateway:motivatemodal:person:generatecredit:thankyou", "", "Person Generate Credit", listOf())

    val averageBillingConfirmation = PageDescriptor("app:pay:monthlybill:averagebilling:confirm", "Average Billing Confirmation", "Account", listOf())

    val averageBillingScreenEnrolled = PageDescriptor("app:pay:monthlybill:averagebilling", "", "Account", listOf())

    val billWhatChanged = PageDescriptor("app:bill:whatchanged", "Bill What Changed", "Bill", listOf())

    val billHistoryScreen = PageDescriptor("app:billhistory", "History", "Account", listOf())

    val billScreen = PageDescriptor("app:bill", "Bill", "Account", listOf())

    val billPaperlessConfirm = PageDescriptor("app:bill:paperless:confirm", "", "Bill", listOf())

    val billingOptions = PageDescriptor("app:pay:monthlybill:billingoptions", "Billing Options", "Account", listOf())

    /**
     * Both the key string and the title are empty. This entry and a few others below carry no key
     * text at all.
     */
    val blogPostScreen = PageDescriptor("", "", "Bill", listOf())

    val browsePlansScreen = PageDescriptor("app:sales:shop:browseplans:electricity", "", "Sales", listOf())

    /**
     * The segments "ConnectedPerks" and "ReferAFriend" are mixed case. The three canadaProgram and
     * canadaReferAFriend entries below extend this same prefix, so renaming the base segment means
     * updating all four.
     */
    val canadaProgramReferAFriend = PageDescriptor("app:ConnectedPerks:ReferAFriend", "", "Engagement", listOf())

    val canadaProgramReferAFriendInviteFriendsWithEmail = PageDescriptor("app:ConnectedPerks:ReferAFriend:InviteFriends:ShareEmail", "", "Engagement", listOf())

    val canadaProgramReferAFriendInviteFriendsWithEmailConfirm = PageDescriptor("app:ConnectedPerks:ReferAFriend:InviteFriends:ShareEmail:Confirmation", "", "Engagement", listOf())

    val canadaReferAFriendRewardsHistory = PageDescriptor("app:ConnectedPerks:ReferAFriend:RewardsHistory", "", "Engagement", listOf())

    val chooseAmountScreen = PageDescriptor("app:payment:checkout:enteramount", "Choose Amount Screen", "Account", listOf())

    val confirmPaymentScreen = PageDescriptor("app:payment:checkout:confirm", "Confirm Payment Screen", "Account", listOf())

    val confirmationPaymentScreen = PageDescriptor("app:bill:paymentconfirmation", "", "Payment", listOf())

    val contactPreferencesScreen = PageDescriptor("app:account:contactprefs", "Contact Preferences Screen", "Account", listOf())

    val currentPlanScreen = PageDescriptor("app:account:currentplan", "", "Account", listOf())

    val customerBenefits = PageDescriptor("app:customerbenefits", "Customer Benefits", "Plan Enhancements", listOf())

    val customizeDashboard = PageDescriptor("app:account:customizedashboard", "Customize Dashboard", "Account", listOf())

    val dailyCost = PageDescriptor("app:energyreport:daily:cost", "", "Energy Report", listOf())

    val dailyWeather = PageDescriptor("app:energyreport:daily:weather", "", "Energy Report", listOf())

    val dashboardHomePage = PageDescriptor("app:dashboard", "Dashboard", "Gateway", listOf())

    val deauthorizeNestScreen = PageDescriptor("app:smarthome:nest:authorize:deauthorize", "Deauthorize Nest Screen", "Smart Home", listOf())

    /**
     * "Deferred" is capitalised in this key and in the three deferredPaymentPlan keys and
     * planOverviewScreen. They share the "app:Deferred:" prefix, which differs in case from the
     * lowercase keys elsewhere.
     */
    val deferredBalanceScreen = PageDescriptor("app:Deferred:Input", "", "Account", listOf())

    val deferredPaymentPlanConfirmationScreen = PageDescriptor("app:Deferred:Agreement:Confirmation", "", "Account", listOf())

    val deferredPaymentPlanEnrollmentScreen = PageDescriptor("app:Deferred:Agreement", "", "Account", listOf())

    val deferredPaymentPlanTermsAndConditionsScreen = PageDescriptor("app:Deferred:Agreement:TermsAndConditions", "", "Account", listOf())

    val degreesOfDifference = PageDescriptor("app:energyreport:weekly:weatherbenchmark", "", "Energy Report", listOf())

    val demandResponse = PageDescriptor("app:demandresponse", "", "Demand Response", listOf())

    val discoverCenter = PageDescriptor("app:discover", "Discover Center", "Gateway", listOf())

    val doYouUseGoogleAssistantScreen = PageDescriptor("app:smarthome:doyouusegoogleassistant", "Do You Use the Google Assistant?", "Smart Home", listOf())

    val dynatraceCrashReportingScreen = PageDescriptor("app:account:dynatrace", "Dynatrace Crash Reporting", "Account", listOf())

    val eVChargeCommand = PageDescriptor("app:evcharge:schedule:command", "", "EV Charge", listOf())

    val eVVirtualKey = PageDescriptor("app:evcharge:virtualkey", "", "EV Charge", listOf())

    val editBankAccount = PageDescriptor("app:payment:wallet:edit:bank", "", "Payment", listOf())

    val editCreditCard = PageDescriptor("app:payment:wallet:edit:card", "", "Payment", listOf())

    val editPaymentScreen = PageDescriptor("app:account:room:paymentmethods", "Edit Payment", "Account", listOf())

    /**
     * The key string is empty and only the title and section are set. The same holds for
     * editUserNameScreen, forgotUserNameConfirmation and forgotUsernameUanLookup.
     */
    val editPasswordScreen = PageDescriptor("", "Reset Password", "Account", listOf())

    val editPersonalInfoScreen = PageDescriptor("app:account:editpersonalinfo", "Edit Personal Information", "Account", listOf())

    val editUserNameScreen = PageDescriptor("", "Change Username", "Account", listOf())

    /**
     * Same key string as autopayScreen, "app:autopay:enroll". The titles differ ("Enroll in
     * Autopay" vs "Autopay") and so do the sections ("Autopay" vs "Account").
     */
    val enrollInAutoPayScreen = PageDescriptor("app:autopay:enroll", "Enroll in Autopay", "Autopay", listOf())

    val evLinkSuccess = PageDescriptor("app:evlink:verification:linksuccess", "", "EV Link", listOf())

    val evLinkError = PageDescriptor("app:evlink:verification:linkerror", "", "EV Link", listOf())

    val evChargeDrawerOpen = PageDescriptor("app:evcharge:drawer:open", "", "EV Charge", listOf())

    val evChargeDrawerOpenFromPush = PageDescriptor("app:evcharge:drawer:open:push", "", "EV Charge", listOf())

    val evChargeDrawerOpenGme = PageDescriptor("app:evcharge:drawer:open:gme", "", "EV Charge", listOf())

    val evDashboardScreen = PageDescriptor("app:smarthome:ev", "", "Smart Home", listOf())

    val evImpact = PageDescriptor("app:energyreport:weekly:evimpact", "", "Energy Report", listOf())

    val evIntroScreen = PageDescriptor("app:smarthome:ev:discover", "", "Smart Home", listOf())

    val evRegistrationScreen = PageDescriptor("app:smarthome:ev:discover:register", "", "Smart Home", listOf())

    val evSupportScreen = PageDescriptor("app:evnet:information:support", "EV Support", "Account", listOf())

    /**
     * The key sits under "app:energyreport", but the section label is "Bill" rather than "Energy
     * Report". messagesScreen likewise uses "Bill" for an "app:account" key.
     */
    val expirationScreen = PageDescriptor("app:energyreport:weekly:expired", "", "Bill", listOf())

    val feedbackScreen = PageDescriptor("app:smarthome:feedback", "", "Smart Home", listOf())

    val feedbackScreenConfirmation = PageDescriptor("app:smarthome:feedback:thankyou", "", "Smart Home", listOf())

    val forgotUserNameConfirmation = PageDescriptor("", "Confirm Username", "Authentication", listOf())

    val forgotUsernameUanLookup = PageDescriptor("", "Find by account number", "Authentication", listOf())

    val generalMotorsEvPage = PageDescriptor("app:generalmotors:evpage", "General Motors EV Page", "Plan Enhancements", listOf())

    val gmeTosTosServiceNotAvailableScreen = PageDescriptor("app:generalmotors:tos:servicenotavailable", "GME TOS Service Not Available Screen", "General Motors", listOf())

    val goalZeroWelcomeScreen = PageDescriptor("app:smarthome:goalzero:setup:begin", "Goal Zero Welcome Screen", "Smart Home", listOf())

    /**
     * Mixes double colons and camel-case segments ("lpm", "promoPage", "learnMore"). Matching must
     * use this exact text.
     */
    val googleDevicePromotionShopNow = PageDescriptor("app:smarthome::lpm::promoPage::learnMore", "", "Smart Home", listOf())

    val googleNestDevicesScreen = PageDescriptor("app:smarthome:nest:devices:rules", "Google Nest Devices Screen", "Smart Home", listOf())

    val impactScreen = PageDescriptor("app:energyreport:weekly:greenimpact", "", "Energy Report", listOf())

    val learnmore = PageDescriptor("app:generalmotors:tosdisclaimerinfo", "Learn More", "General Motors", listOf())

    /**
     * The linkAccount keys use "::" between every segment after "app:onboarding". All four share
     * the "app:onboarding::linkaccount" prefix, and three extend it with "::electricity::".
     */
    val linkAccountConfirm = PageDescriptor("app:onboarding::linkaccount::electricity::confirm", "Link Account Confirm", "Onboarding", listOf())

    val linkAccountLookupScreen = PageDescriptor("app:onboarding::linkaccount", "Link Account Lookup", "Onboarding", listOf())

    val linkAccountSelectService = PageDescriptor("app:onboarding::linkaccount::electricity::select", "Link Account Select Service", "Onboarding", listOf())

    val linkAccountValidateUan = PageDescriptor("app:onboarding::linkaccount::electricity::validate", "Link Account Validate UAN", "Onboarding", listOf())

    val loginPreferencesScreen = PageDescriptor("app:account:loginpreferences", "Login Preferences Screen", "Account", listOf())

    val messagesScreen = PageDescriptor("app:account:messages", "", "Bill", listOf())

    val monthlyCost = PageDescriptor("app:energyreport:monthly:cost", "", "Energy Report", listOf())

    val monthlyWeather = PageDescriptor("app:energyreport:monthly:weather", "", "Energy Report", listOf())

    val moreToolsEvChargingStations = PageDescriptor("app:moretools:toolsandresources:evchargingstations", "More Tools Ev Charging Stations", "More Tools", listOf())

    val moreToolsScreen = PageDescriptor("app:moretools", "More Tools", "More Tools", listOf())

    val myPlanElectricitySwapConfirm = PageDescriptor("app:sales:shop:confirm:electricity:change", "", "Electricity Plan", listOf())

    val myPlanNaturalGasSwapConfirm = PageDescriptor("app:sales:shop:confirm:naturalgas:change", "", "Natural Gas Plan", listOf())

    val nestLinkFailureScreen = PageDescriptor("app:smarthome:nest:devices:linkfailure", "Nest Link Failure Screen", "Smart Home", listOf())

    val nestLinkSuccessfulScreen = PageDescriptor("app:smarthome:nest:devices:linksuccess", "Nest Link Successful Screen", "Smart Home", listOf())

    val nestThermostatScreen = PageDescriptor("app:smarthome:nest:devices:controls", "", "Smart Home", listOf())

    /**
     * The section "1 Click Swap" starts with a digit and contains spaces. Section labels here are
     * free text, not identifiers.
     */
    val oneClickSwapAveragePriceCalculation = PageDescriptor("app:sales:averagepricecalculation", "", "1 Click Swap", listOf())

    /**
     * Same key string as myPlanElectricitySwapConfirm,
     * "app:sales:shop:confirm:electricity:change". Only the section label differs ("1 Click Swap"
     * vs "Electricity Plan"), so edits to one key string should be checked against the other.
     */
    val oneClickSwapConfirmationScreen = PageDescriptor("app:sales:shop:confirm:electricity:change", "", "1 Click Swap", listOf())

    val oneClickSwapDeliveryCharges = PageDescriptor("app:sales:averagepricecalculation:deliverycharges", "", "1 Click Swap", listOf())

    val oneClickSwapOfferScreen = PageDescriptor("app:sales:shop:swapplans", "Offer Screen", "1 Click Swap", listOf())

    val oneClickSwapModal = PageDescriptor("app:myplan:electricity:showswapmodal", "One Click Swap Modal", "Electricity Plan", listOf())

    val paperlessBillingScreen = PageDescriptor("app:paperless", "Paperless Billing", "Account", listOf())

    val payBillScreen = PageDescriptor("app:pay:betweenbill", "My Bill", "Account", listOf())

    val paymentExtensionConfirmationScreen = PageDescriptor("app:dueextension:confirmation:dueextension", "", "Payment Extension", listOf())

    val paymentExtensionSubmissionErrorScreen = PageDescriptor("app:dueextension:error:dueextension", "", "Payment Extension", listOf())

    val paymentHistory = PageDescriptor("app:pay:monthlybill:paymenthistory", "Payment History", "Account", listOf())

    val paymentLocations = PageDescriptor("app:pay:monthlybill:paymentlocations", "Payment Locations", "Account", listOf())

    val paymentProgramsScreen = PageDescriptor("app:account:paymentprograms", "Payment Programs Screen", "Account", listOf())

    val paymentAssistanceScreen = PageDescriptor("app:paymentassistance", "Payment Assistance", "Account", listOf())

    val paymentDateScreen = PageDescriptor("app:paymentdate", "Payment Date Screen", "Account", listOf())

    val paymentMethods = PageDescriptor("app:pay:monthlybill:paymentmethods", "Payment Methods", "Account", listOf())

    val paymentMethodsScreen = PageDescriptor("app:payment:wallet", "", "Account", listOf())

    val paymentSubmittedScreen = PageDescriptor("app:pay:monthlybill:confirm", "Payment Submitted", "Account", listOf())

    val paymentVerificationScreen = PageDescriptor("app:payment:checkout:verification", "Payment Verification Screen", "Payment", listOf())

    val planOverviewScreen = PageDescriptor("app:Deferred:Declaration", "", "Account", listOf())

    /**
     * The key contains an empty segment between "sales" and "plans" because of the double colon.
     */
    val planSignupScreen = PageDescriptor("app:sales::plans", "", "Sales", listOf())

    /**
     * The key sits under "app:bill", while the section label is "Account".
     */
    val profile = PageDescriptor("app:bill:profile", "Profile", "Account", listOf())
}
