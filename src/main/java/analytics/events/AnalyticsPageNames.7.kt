package analytics.events

import analytics.framework.models.PageDescriptor

// Private page descriptors for app screens, each with its page id, title, section and an empty list.
object AnalyticsPageNames {
	private val monthlyWeather = PageDescriptor(
		"app:myusage:weather:monthlyview",
		"Monthly Weather Overview",
		"Usage",
		emptyList()
	)

	private val moreToolsEvChargingStations = PageDescriptor(
		"app:home:moretools:evchargingstations",
		"EV Charging Stations",
		"Dashboard",
		emptyList()
	)

	/**
	 * The page ids form a colon-separated path, so this id is the parent of the EV charging
	 * stations id above. Changing it does not change the child, because every id is written out in
	 * full.
	 */
	private val moreToolsScreen = PageDescriptor("app:home:moretools", "More Tools", "Dashboard", emptyList())

	private val myPlanElectricitySwapConfirm = PageDescriptor(
		"app:myplan:electricity:swap:confirm",
		"My Plan Electricity Swap Confirmation",
		"My Plan",
		emptyList()
	)
	private val myPlanNaturalGasSwapConfirm = PageDescriptor(
		"app:myplan:naturalgas:swap:confirm",
		"My Plan Natural Gas Swap Confirmation",
		"My Plan",
		emptyList()
	)

	/**
	 * The title is an empty string, and the section is written "nestthermostat", while the two
	 * descriptors below use "Nest Thermostat". Any grouping that compares section strings exactly
	 * would count this page separately.
	 */
	private val nestLinkFailureScreen =
		PageDescriptor("app:home:nestthermostat:linkfailure", "", "nestthermostat", emptyList())
	private val nestLinkSuccessfulScreen = PageDescriptor(
		"app:home:nestthermostat:linksuccessful",
		"Nest Thermostat Link",
		"Nest Thermostat",
		emptyList()
	)
	private val nestThermostatScreen =
		PageDescriptor("app:home:nestthermostat", "Nest Thermostat", "Nest Thermostat", emptyList())

	/**
	 * The four one-click swap descriptors share the "app:myplan:oneclickswap:offer" prefix, have
	 * empty titles and use the "Account" section. Any ids added to this flow should keep that
	 * prefix.
	 */
	private val oneClickSwapAveragePriceCalculation =
		PageDescriptor("app:myplan:oneclickswap:offer:pricecalculation", "", "Account", emptyList())
	private val oneClickSwapConfirmationScreen =
		PageDescriptor("app:myplan:oneclickswap:offer:confirm", "", "Account", emptyList())
	/**
	 * This id is spelled "offfer", not "offer", so a match on the "app:myplan:oneclickswap:offer:"
	 * prefix does not include it. Editing the id changes the string that is sent.
	 */
	private val oneClickSwapDeliveryCharges =
		PageDescriptor("app:myplan:oneclickswap:offfer:deliverycharges", "", "Account", emptyList())
	private val oneClickSwapOfferScreen =
		PageDescriptor("app:myplan:oneclickswap:offer", "", "Account", emptyList())

	private val oneClickSwapModal =
		PageDescriptor("app:home:oneclickswap:modal", "One Click Swap Modal", "Dashboard", emptyList())

	private val paperlessBillingScreen =
		PageDescriptor("app:account:billing:billingoptions:paperlessbilling", "", "Billing", emptyList())

	private val payBillScreen = PageDescriptor("app:bill:paybill", "Pay Bill", "Billing", emptyList())

	private val paymentExtensionConfirmationScreen =
		PageDescriptor("app:home:help:requestpaymentextension:confirm", "", "Billing", emptyList())
	private val paymentExtensionSubmissionErrorScreen =
		PageDescriptor("app:home:help:requestpaymentextension:error", "", "Billing", emptyList())

	private val paymentHistory = PageDescriptor("app:bill:paymenthistory", "", "Billing", emptyList())

	private val paymentLocations = PageDescriptor("app:support:paymentlocations", "", "Support", emptyList())

	private val paymentProgramsScreen = PageDescriptor("app:home:help:options", "", "Billing", emptyList())

	private val paymentAssistanceScreen =
		PageDescriptor("app:bill:paymentassistance", "Payment Assistance", "Payments", emptyList())

	private val paymentDateScreen =
		PageDescriptor("app:bill:makeapayment:selectpaymentdate", "Select Payment Date", "Payments", emptyList())

	/**
	 * This descriptor and paymentMethodsScreen below use the same id, "app:bill:paymentmethods".
	 * Their titles ("Payment Methods" and "Payment Options") and sections ("Billing" and
	 * "Payments") differ. Anything keyed on the id alone cannot tell the two apart.
	 */
	private val paymentMethods =
		PageDescriptor("app:bill:paymentmethods", "Payment Methods", "Billing", emptyList())

	/**
	 * This id is the same as the one in paymentMethods above. Only the title and section show
	 * which of the two descriptors was used.
	 */
	private val paymentMethodsScreen = PageDescriptor("app:bill:paymentmethods", "Payment Options", "Payments", emptyList())
	private val paymentSubmittedScreen = PageDescriptor("app:bill:makeapayment:confirm", "Payment Submitted", "Payments", emptyList())
	private val paymentVerificationScreen = PageDescriptor("app:bill:makeapayment:verify", "Payment Verfication", "Payments", emptyList())

	private val planOverviewScreen = PageDescriptor("app:account:myplan:overview", "Plan Overview", "Account", emptyList())
	private val planSignupScreen = PageDescriptor("app:swap:verify", "Swap Verification", "Swap", emptyList())

	private val profile = PageDescriptor(
		"app:account:profile:overview",
		"Profile Overview",
		"Account",
		emptyList()
	)
	private val profileLogInAndContactInformation =
		PageDescriptor(
			"app:account:profile:loginandcontactinfo",
			"Login and Contact Info",
			"Account",
			emptyList()
		)

	private val referAFriendScreen = PageDescriptor("app:home:referafriend", "", "Dashboard", emptyList())

	/**
	 * The registration steps use two section spellings, "registeraccount" and "Register Account".
	 * Steps two, three and five use the first, and step four and the username, email and password
	 * screens use the second.
	 */
	private val registerAccountStepFive = PageDescriptor(
		"app:registeraccount:communicationpreferences",
		"",
		"registeraccount",
		emptyList()
	)

	private val registerAccountStepFour = PageDescriptor(
		"app:registeraccount:billingpreferences",
		"",
		"Register Account",
		emptyList()
	)

	private val registerAccountStepThree = PageDescriptor(
		"app:registeraccount:validateaccountdetails",
		"",
		"registeraccount",
		emptyList()
	)

	private val registerAccountStepTwo =
		PageDescriptor("app:registeraccount:accountdetails", "", "registeraccount", emptyList())

	private val registerAccountStepTwoOAMServiceAgreement = PageDescriptor(
		"app:registeraccount:accountdetails:privacystatement",
		"",
		"registeraccount",
		emptyList()
	)

	private val registrationChooseUsernameScreen =
		PageDescriptor("app:registeraccount:chooseusername", "", "Register Account", emptyList())
	private val registrationConfirmationEmailScreen =
		PageDescriptor("app:registeraccount:validateemail", "", "Register Account", emptyList())
	private val registrationCreatePasswordScreen =
		PageDescriptor("app:registeraccount:createpassword", "", "Register Account", emptyList())

	private val removePaymentMethodScreen =
		PageDescriptor("app:bill:paybill:removepaymentmethod", "", "Billing", emptyList())

	private val reportAnOutage =
		PageDescriptor("app:support:report-an-outage", "Report an Outage", "Support", emptyList())

	private val requestPaymentExtensionScreen = PageDescriptor("app:home:help:requestpaymentextension", "", "Billing", emptyList())

	private val retroAverageBillingVerifcationScreen = PageDescriptor("app:bill:retroaveragebilling:verify", "", "Billing", emptyList())

	private val rewardsHistoryElectricity =
		PageDescriptor(
			"app:rewards:electricity:rewardshistory",
			"Rewards History (Electricity)",
			"Rewards",
			emptyList()
		)

	private val rewardsHistoryNaturalGas =
		PageDescriptor(
			"app:rewards:naturalgas:rewardshistory",
			"Rewards History (Natural Gas)",
			"Rewards",
			emptyList()
		)

	private val settingsScreen = PageDescriptor("app:account:settings", "Account Settings", "Account", emptyList())

	private val smsOptInConfirmAccountAlertSettings =
		PageDescriptor("app:account:settings:alertsettings:sms:optinconfirm", "", "Account", emptyList())
	private val smsOptoutAccountAlertSettings =
		PageDescriptor("app:account:settings:alertsettings:sms:optout", "", "Account", emptyList())
	private val smsOptoutConfirmAccountAlertSettings =
		PageDescriptor("app:account:settings:alertsettings:sms:optoutconfirm", "", "Account", emptyList())

	private val solarInformationScreen =
		PageDescriptor("app:home:solar:integrationregistration", "", "Solar", emptyList())
	private val solarIntegrationConfirmationScreen =
		PageDescriptor("app:home:solar:integrationregistration:confirm", "", "Solar", emptyList())
	/**
	 * This section is lowercase "solar", while the other two solar integration descriptors use
	 * "Solar".
	 */
	private val solarIntegrationFailureScreen =
		PageDescriptor("app:home:solar:integrationregistration:failure", "", "solar", emptyList())

	private val solarMonthlyView = PageDescriptor("app:solar:credits:monthlyview", "Solar Credits Monthly View", "Solar", emptyList())
	private val solarWeeklyView = PageDescriptor("app:solar:credits:weeklyview", "Solar Credits Weekly View", "Solar", emptyList())
	private val solarYearlyView = PageDescriptor("app:solar:credits:yearlyview", "Solar Credits Yearly View", "Solar", emptyList())

	/**
	 * Both Sun Club descriptors have the title "Sun Club", so only the ":signup" suffix on the id
	 * separates the enrolled page from the membership page.
	 */
	private val sunClubAlreadyEnrolled = PageDescriptor("app:plansandservices:sunclub", "Sun Club", "Sun Club", emptyList())
	private val sunClubMembership = PageDescriptor("app:plansandservices:sunclub:signup", "Sun Club", "Sun Club", emptyList())
	private val sunClubMembershipConfirmation = PageDescriptor("app:plansandservices:sunclub:confirm", "", "Sun Club", emptyList())

	private val supportOverviewScreen =
		PageDescriptor("app:support:overview", "Support", "Support", emptyList())
	private val supportRewardsProgram =
		PageDescriptor("app:support:rewards-program", "support rewards program", "Support", emptyList())

	private val swapConfirmationScreen = PageDescriptor("app:swap:confirm", "Swap Confirm", "Swap", emptyList())
	private val swapLeadofferScreen = PageDescriptor("app:swap:leadoffer", "Swap Lead Offer", "Swap", emptyList())
	private val swapSelectPlan = PageDescriptor("app:swap:selectplan", "Swap Select Plan", "Swap", emptyList())

	private val sweepStakesPromoConfirm = PageDescriptor("app:home:promo:modal:confirm", "", "Promo", emptyList())

	private val sweepstakesPromo = PageDescriptor("app:home:promo:modal", "", "Promo", emptyList())

	private val tosFAQs = PageDescriptor("app:support:faqs:tos", "", "Support", emptyList())
	private val tosFAQsLITEUPDiscount =
		PageDescriptor("app:support:faqs:tos:liteupdiscount", "", "Support", emptyList())
	private val tosFAQsAccessToMeter =
		PageDescriptor("app:support:faqs:tos:accesstometer", "", "Support", emptyList())
	private val tosFAQsAccountManagement =
		PageDescriptor("app:support:faqs:tos:accountmanagement", "", "Support", emptyList())
	private val tosFAQsAverageBill =
		PageDescriptor("app:support:faqs:tos:averagebill", "", "Support", emptyList())
	private val tosFAQsCheckStatus =
		PageDescriptor("app:support:faqs:tos:checkstatus", "", "Support", emptyList())
	private val tosFAQsCost = PageDescriptor("app:support:faqs:tos:cost", "", "Support", emptyList())
	private val tosFAQsElectricityAlreadyOn =
		PageDescriptor("app:support:faqs:tos:electricityalreadyon", "", "Support", emptyList())
	private val tosFAQsHistoricalUsageData =
		PageDescriptor("app:support:faqs:tos:historicalusagedata", "", "Support", emptyList())
	private val tosFAQsInTexas = PageDescriptor("app:support:faqs:tos:intexas", "", "Support", emptyList())
	private val tosFAQsReenrollBilling =
		PageDescriptor("app:support:faqs:tos:reenrollbilling", "", "Support", emptyList())
	private val tosFAQsSameStartStopDate =
		PageDescriptor("app:support:faqs:tos:samestartstopdate", "", "Support", emptyList())
	private val tosFAQsScheduleTransfer =
		PageDescriptor("app:support:faqs:tos:scheduletransfer", "", "Support", emptyList())
	private val tosFAQsStartGuaranteedDate =
		PageDescriptor("app:support:faqs:tos:startguaranteeddate", "", "Support", emptyList())
	/**
	 * The id spells the word "guarenteed", while the start-date id above spells it "guaranteed".
	 * The two ids do not share that spelling.
	 */
	private val tosFAQsStopGuaranteedDate =
		PageDescriptor("app:support:faqs:tos:stopguarenteeddate", "", "Support", emptyList())
	private val tosFAQsOutOfTexas =
		PageDescriptor("app:support:faqs:tos:outoftexas", "", "Support", emptyList())

	/**
	 * The TOS address ids are split by whether the TDSP is the same or different.
	 * "sametdsp:tosrenewal" is nested under "sametdsp", so a prefix match on
	 * "app:tos:address:sametdsp" covers both.
	 */
	private val tosNewAddressSuccessSameTDSP = PageDescriptor("app:tos:address:sametdsp", "", "TOS", emptyList())

	private val tosNewAddressSameTDSPAndRenewalPending =
		PageDescriptor("app:tos:address:sametdsp:tosrenewal", "", "TOS", emptyList())

	private val tosNewAddressSelectPlan = PageDescriptor("app:tos:productchart", "TOS Select Plan", "TOS", emptyList())

	private val tosNewAddressSuccessDifferentTDSP = PageDescriptor("app:tos:address:differenttdsp", "", "TOS", emptyList())

	private val tosVerifyAddressInput = PageDescriptor("app:tos:address:verify", "TOS Verify address", "TOS", emptyList())

	private val tosVerifyAddressInputReenter = PageDescriptor("app:tos:address:verifyreenter", "", "TOS", emptyList())

	private val tosNewAddressScreen = PageDescriptor("app:tos:enternewaddress", "TOS", "TOS", emptyList())

	private val tosPendingTransferScreen = PageDescriptor("app:tos:pending", "Pending Transfer", "TOS", emptyList())

	private val tosSelectStartDate = PageDescriptor("app:tos:selectstartdate", "TOS Start date", "TOS", emptyList())

	private val tosSelectStopServiceDate = PageDescriptor("app:tos:selectstopdate", "TOS stop date", "TOS", emptyList())

	/**
	 * The "treeFreeBilling" names map to ids under "app:bill:paperlessbilling".
	 * paperlessBillingScreen above is a separate id, under "app:account:billing:billingoptions".
	 */
	private val treeFreeBillingConfirmationscreen =
		PageDescriptor("app:bill:paperlessbilling:confirm", "E-bill Confirmation", "Billing", emptyList())
	private val treeFreeBillingScreen =
		PageDescriptor("app:bill:paperlessbilling:signup", "E-bill setup", "Billing", emptyList())
	private val treeFreeBillingScreenAlreadyEnrolled =
		PageDescriptor("app:bill:paperlessbilling", "E-bill enrolled", "Billing", emptyList())

	private val unlockAccountDateOfBirthStepTwo =
		PageDescriptor("app:login:unlockaccount:identificationdetails", "", "Login", emptyList())
	private val unlockAccountNewPasswordScreen =
		PageDescriptor("app:login:unlockaccount:changepassword", "", "Login", emptyList())

	private val updateBillingAddressScreen =
		PageDescriptor(
			"app:account:profile:loginandcontactinfo:updatebillingaddress",
			"",
			"Account",
			emptyList()
		)
	private val updateEmailScreen =
		PageDescriptor("app:account:profile:loginandcontactinfo:updateemail", "", "Account", emptyList())
	private val updatePassword =
		PageDescriptor(
			"app:account:profile:loginandcontactinfo:updatepassword",
			"Update Password",
			"Account",
			emptyList()
		)

	/**
	 * updatePhoneNumber and updatephonenumber differ in the name only by case. Their ids sit under
	 * different paths ("profile:loginandcontactinfo" and "editpersonalinfo"), and only the second
	 * has a title.
	 */
	private val updatePhoneNumber =
		PageDescriptor("app:account:profile:loginandcontactinfo:updatephonenumber", "", "Account", emptyList())
	private val updateUsernameScreen =
		PageDescriptor("app:account:profile:loginandcontactinfo:updateusername", "", "Account", emptyList())
	private val updatephonenumber =
		PageDescriptor("app:account:editpersonalinfo:updatephonenumber", "Update Phone Number", "Account", emptyList())

	private val usageScreenDayView = PageDescriptor("app:myusage:overview:dayview", "", "Usage", emptyList())
	private val usageScreenMonthView = PageDescriptor("app:myusage:overview:monthview", "", "Usage", emptyList())
	private val usageScreenWeekView = PageDescriptor("app:myusage:overview:weekview", "", "Usage", emptyList())
	private val usageScreenYearView = PageDescriptor("app:myusage:overview:yearview", "", "Usage", emptyList())

	private val vanillaDirectScreen = PageDescriptor(
		"app:bill:paywithcash",
		"",
		"Billing",
		emptyList()
	)

	private val viewNewPlanDetailsScreen =
		PageDescriptor("app:swap:plandetails", "Swap Plan Details", "Swap", emptyList())

	/**
	 * The title here is the id suffix "vivint:viewaccount" instead of a readable phrase.
	 */
	private val viewaccount =
		PageDescriptor("app:home:vivint:viewaccount", "vivint:viewaccount", "Vivint", emptyList())

	/**
	 * The Vivint FAQ descriptors use the section "Faq", while the TOS FAQ descriptors under the
	 * same "app:support:faqs" prefix use "Support".
	 */
	private val vivintFAQs = PageDescriptor("app:support:faqs:vivint", "", "Faq", emptyList())
	private val vivintFAQsAlarmsWork =
		PageDescriptor("app:support:faqs:vivint:alarmswork", "", "Faq", emptyList())
	private val vivintFAQsHomeAutomation =
		PageDescriptor("app:support:faqs:vivint:homeautomation", "", "Faq", emptyList())
	private val vivintFAQsHowToProtect =
		PageDescriptor("app:support:faqs:vivint:howtoprotect", "", "Faq", emptyList())
	private val vivintFAQsWhyVivint =
		PageDescriptor("app:support:faqs:vivint:whyvivint", "", "Faq", emptyList())

	private val weeklyCost = PageDescriptor("app:myusage:cost:weeklyview", "Weekly Cost Usage Overview", "Usage", emptyList())
	private val weeklyWeather =
		PageDescriptor("app:myusage:weather:weeklyview", "Weekly Weather Overview", "Usage", emptyList())
	private val welcomeScreen = PageDescriptor("app:initiallogin:welcome", "", "Initial Login", emptyList())

	/**
	 * The title is "Yearly Cost UsageOverview" with no space, unlike "Weekly Cost Usage Overview".
	 * Any match on the title text would treat them differently.
	 */
	private val yearlyCost =
		PageDescriptor("app:myusage:cost:yearlyview", "Yearly Cost UsageOverview", "Usage", emptyList())
	private val yearlyWeather =
		PageDescriptor("app:myusage:weather:yearlyview", "Yearly Weather Overview", "Usage", emptyList())
	private val yetiDeviceManagementScreen =
		PageDescriptor("app:home:goalzeroyeti:devicemanagement", "", "goalzeroyeti", emptyList())
	private val yetiSettingsOverview = PageDescriptor("app:home:goalzeroyeti:settings", "", "goalzeroyeti", emptyList())
	private val yetiSettingsPerDevice =
		PageDescriptor("app:home:goalzeroyeti:settings:device", "", "goalzeroyeti", emptyList())

	/**
	 * This is the only descriptor whose section is "Account Settings". settingsScreen and the SMS
	 * alert settings ids under "app:account:settings" use "Account".
	 */
	private val updateEmailAccountSettings =
		PageDescriptor("app:account:settings:emailsettings:update", "Update Email", "Account Settings", emptyList())

}
