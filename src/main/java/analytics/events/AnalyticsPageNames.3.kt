package analytics.events

import analytics.framework.models.PageDescriptor

/**
 * Registry of analytics page descriptors. Each entry passes four arguments in the same order: a
 * colon-separated page path, a display name, a section name, and an empty list. The path starts
 * with "app:" and narrows from section to screen. Keep new entries in that shape so paths group
 * under the same prefixes as their neighbours.
 */
object AnalyticsPageNames {
    //Account Pages
    /// MARK App:Login
    val forgotPasswordAssistanceScreen = PageDescriptor("app:login:forgotpassword",
            "Password Assistance", "Login", emptyList())
    /**
     * Empty display names, as here, are used across this object. Code that reads the name must
     * cope with an empty string rather than expect a readable label.
     */
    val forgotPasswordAssistanceSuccess = PageDescriptor("app:login:forgotpassword:resetbyemail",
            "","Login",emptyList())
    /**
     * This entry's section is "Forgot Password", while the other forgot-password entries use
     * "Login". A report grouped by section will list it apart from them.
     */
    val forgotPasswordConfirmationScreen = PageDescriptor("app:login:forgotpassword:emailsent:confirm",
            "","Forgot Password",emptyList())
    val forgotUsernameAssistanceScreen = PageDescriptor("app:login:forgotusername",
            "Username Assistance","Login",emptyList())
    val forgotUsernameAssistanceSuccess = PageDescriptor("app:login:forgotusername:emailsendusername",
            "","Login",emptyList())
    val forceUpdateScreen = PageDescriptor("app:login:forceupdate:prompt",
            "Force Update","Login",emptyList())
    //Bill Pages
    /// MARK App:Bill
    val expressPayScreen = PageDescriptor("app:bill:payments:expresspay",
            "Express Pay","Billing",emptyList())
    /**
     * The four DPP entries share one display name and one section, so only the path tells them
     * apart. Grouping by name or section merges enrollment, verify and summary.
     */
    val dPPEnrollment = PageDescriptor("app:bill:paymentassistance:dpp","DPP","Payments",emptyList())
    val dPPVerify = PageDescriptor("app:bill:paymentassistance:dpp:verify","DPP","Payments",emptyList())
    val dPPSummary = PageDescriptor("app:bill:paymentassistance:dpp:summary","DPP","Payments",emptyList())
    /**
     * From here on, most descriptors are private and nothing in this object reads them. They can
     * only be reached from inside AnalyticsPageNames, so making one public is needed before any
     * screen can report it.
     */
    private val dPPConfirm = PageDescriptor("app:bill:paymentassistance:dpp:confirm","DPP","Payments",emptyList())
    private val dPPPendingPayment = PageDescriptor("app:bill:paymentassistance:dpp:confirm:pendingpayment","DPP","Payments",emptyList())
    private val dPPError = PageDescriptor("app:bill:paymentassistance:dpp:error","DPP","Payments",emptyList())
    private val dPPSignUpError = PageDescriptor("app:bill:paymentassistance:dpp:signup:error","DPP","Payments",emptyList())
    /// MARK App:Home
    val eVFAQs = PageDescriptor("app:home:electricvehicle:evfaqs","EV FAQs","EV",emptyList())
    /**
     * Flextra and the device tile sit under "app:home" with section "Dashboard", while eVFAQs
     * under the same prefix uses "EV". The section string is set per entry and does not follow
     * from the path.
     */
    val flextra = PageDescriptor("app:home:flextra","Flextra","Dashboard",emptyList())
    val connectADeviceTile = PageDescriptor("app:home:connectadevice","Connect a Device","Dashboard",emptyList())
    /// App:Help
    val fAQsOverviewPage = PageDescriptor("app:support:faqs:overview","FAQs","Faq",emptyList())
    val disclaimers = PageDescriptor("app:support:plan:disclaimer","Plan Disclaimers","Plan",emptyList())
    val contactUs = PageDescriptor("app:contactus:overview","Support","Support",emptyList())
    private val crossServeSubscribe = PageDescriptor("app:offers:non-commodity:verify","Cross Serve Subscribe","Offers",emptyList())
    /**
     * Cross-serve entries use both "Offers" and "Offer" as the section. These are different
     * strings, so grouping by exact section splits this feature in two.
     */
    private val crossServeEnroll = PageDescriptor("app:offers:non-commodity:confirm","Cross Serve Enroll","Offer",emptyList())
    /**
     * The display name here is "ross Serve Cancel Confirm". Matching names against "Cross Serve"
     * by prefix will not find this entry.
     */
    private val crossServeCancelConfirm = PageDescriptor("app:offers:non-commodity:cancel:confirm","ross Serve Cancel Confirm","Offer",emptyList())
    private val crossServeViewAllProducts = PageDescriptor("app:offers:non-commodity:productchart","Cross Serve view all products","Offers",emptyList())
    private val crossServeMySubscriptions = PageDescriptor("app:offers:non-commodity:mysubscriptions","Cross Serve My Subscription","Offer",emptyList())
    private val changeAccount = PageDescriptor("app:account:multipleaccounts:changeaccount","Change Account","Account",emptyList())
    // MARK Bill Pages
    private val canadaViewBillsOnline = PageDescriptor("app:support:faqs:cps:viewbillsonline","Canada View Bills Online","Support",emptyList())
    private val canadaUpdateBillDelivery = PageDescriptor("app:support:faqs:cps:updatebilldelivery","Canada Update Bill Delivery","Support",emptyList())
    private val canadaSupportLateFeeCharges = PageDescriptor("app:support:faqs:billing:latefeecharges","Canada Support Late Fee Charges","Support",emptyList())
    private val canadaSupportTDCharges = PageDescriptor("app:support:faqs:billing:tdcharges","Canada Support TD Charges","Support",emptyList())
    private val canadaSupportEnergyChargesInfo = PageDescriptor("app:support:faqs:billing:energychargesinfo","Canada Support Energy Charges Info","Support",emptyList())
    private val canadaSupportMissingBill = PageDescriptor("app:support:faqs:billing:missingbill","Canada Support Missing Bill","Support",emptyList())
    /**
     * The name spells "Enrolment" while the path spells "pbenrollment". A search for one spelling
     * will not find the other.
     */
    private val canadaSupportPBEnrolment = PageDescriptor("app:support:faqs:billing:pbenrollment","Canada Support PB Enrolment","Support",emptyList())
    private val canadaSupportPBEnrolmentRequirement = PageDescriptor("app:support:faqs:billing:pbenrollmentrequirement","Canada Support PB Enrolment Requirement","Support",emptyList())
    private val dailySolarCreditsBreakdown = PageDescriptor("app:solar:credits:dailyexportdata","Solar Credits breakdown","SolarCredits",emptyList())

    // MARK Payment Pages
    private val canadaSupportPaymentWithdrawalTiming = PageDescriptor("app:support:faqs:autopay:paymentwithdrawaltiming","Canada Support Payment withdrawal Timing","Support",emptyList())
    private val canadaSupportOnlineAutoPayEnrollment = PageDescriptor("app:support:faqs:autopay:onlineautopayenrollment","Canada Support Online Auto Pay Enrollment","Support",emptyList())
    private val canadaUpdatingBankAccount = PageDescriptor("app:support:faqs:autopay:updatingbankaccount","Canada Updating Bank Account","Support",emptyList())

    // MARK Energy Lowering Pages
    private val canadaSupportHighEnergyBill = PageDescriptor("app:support:faqs:billlowering:higherenergybill","Canada Support High Energy Bill","Support",emptyList())
    private val canadaSupportLEnergyConsumption = PageDescriptor("app:support:faqs:billlowering:lenergyconsumption","Canada Support L Energy Consumption","Support",emptyList())
    private val canadaWarmWeatherEnergyUsage = PageDescriptor("app:support:faqs:billlowering:warmweatherenergyusage","Canada Warm Weather Energy Usage","Support",emptyList())

    // MARK Online Account Pages
    private val canadaSupportRequestPaymentExtension = PageDescriptor("app:support:faqs:onlineaccount:requestpaymentextension","Canada Support Request Payment Extension","Support",emptyList())
    private val canadaSupportElectronicsStatementPosting = PageDescriptor("app:support:faqs:onlineaccount:electronicstatementposting","Canada Support Electronics Statement Posting","Support",emptyList())
    private val canadaSupportUpdateMailingAddress = PageDescriptor("app:support:faqs:onlineaccount:updatemailingaddress","Canada Support Update Mailing Address","Support",emptyList())
    private val canadaSupportUpdateSavedCreditCard = PageDescriptor("app:support:faqs:onlineaccount:updatesavedcreditcard","Canada Support Update Saved Credit Card","Support",emptyList())

    // MARK Move Service Pages
    private val canadaTosToNewAddress = PageDescriptor("app:support:faqs:tos:tostonewaddress","Canada Tos To New Address","Support",emptyList())

    // MARK Start Service Pages
    private val canadaSupportSwitchDE = PageDescriptor("app:support:faqs:designup:switchde","Canada Support Switch DE","Support",emptyList())
    private val canadaSupportSignUpWithDE = PageDescriptor("app:support:faqs:designup:signupwithde","Canada Support Sign up with DE","Support",emptyList())
    private val canadaSupportSavingsWithDE = PageDescriptor("app:support:faqs:designup:savingswithde","Canada Support Savings With DE","Support",emptyList())

    // MARK Energy Request Pages
    private val canadaSupportERExplanation = PageDescriptor("app:support:faqs:energizerequest:erexplanation","Canada Support ER Explanation","Support",emptyList())
    private val canadaSupportERTiming = PageDescriptor("app:support:faqs:energizerequest:ertiming","Canada Support ER Timing","Support",emptyList())
    private val canadaSupportRestoreService = PageDescriptor("app:support:faqs:energizerequest:restoreservice","Canada Support Restore Service","Support",emptyList())

    // Contact us Pages
    private val canadaSupportForms = PageDescriptor("app:support:forms","Canada Support Forms","Support",emptyList())
    // Other Screen Pages
    private val canadaSystemCapacityChange = PageDescriptor("app:support:faqs:mg:systemcapacitychange","Canada System Capacity Change","Support",emptyList())
    /**
     * These contact-us entries all use "Support" for both name and section, so the path is the
     * only field that separates them.
     */
    private val contactUsDEOutageEmergency = PageDescriptor("app:support:contactus:outageemergency","Support","Support",emptyList())
    private val contactUsDE = PageDescriptor("app:support:contactus:directenergy","Support","Support",emptyList())
    private val contactUsDESendMessage = PageDescriptor("app:support:contactus:directenergy:sendmessage","Support","Support",emptyList())
    private val contactUsDESendMessageConfirm = PageDescriptor("app:support:contactus:directenergy:sendmessage:confirm","Support","Support",emptyList())
    private val contactUsDERegulatedServices = PageDescriptor("app:support:contactus:directenergyregulatedservices","Support","Support",emptyList())
    private val contactUsDERegulatedServicesSendMessage = PageDescriptor("app:support:contactus:directenergyregulatedservices:sendmessage","Support","Support",emptyList())
    private val createProfile = PageDescriptor("app:registeraccount:createprofile","Create Profile","Register Account",emptyList())

    // MARK: - Demand Response
    private val demandResponseConfirm = PageDescriptor("app:programs:demandresponse:confirm","Demand Response Confirm","DemandResponse",emptyList())
    private val demandResponseError = PageDescriptor("app:programs:demandresponse:error","Demand Response Error","DemandResponse",emptyList())
    /**
     * The path begins with "app:login" and the section is "Login", even though the name reads like
     * a support page.
     */
    private val canadaSupportOutageEmergencyContacts = PageDescriptor("app:login:support:outageemergencycontacts","Canada Support Outage Emergency Contacts","Login",emptyList())
    private val canadaUpdateContactInformation = PageDescriptor("app:settings:contactdetails:updatecontactinformation","Update Contact Information","Settings",emptyList())
    private val canadaUpdateContactInformationVerify = PageDescriptor("app:settings:contactdetails:updatecontactinformation:verify","Update Contact Information Verify","Settings",emptyList())
    private val canadaUpdateContactInformationConfirm = PageDescriptor("app:settings:contactdetails:updatecontactinformation:confirm","Update Contact Information Confirm","Settings",emptyList())
    /**
     * The registration entries for each thermostat brand extend this registration path with one
     * more segment. Keep that suffix pattern if more brands are added.
     */
    private val exitVerificationPage = PageDescriptor("app:programs:demandresponse:registration","","DemandResponse",emptyList())
    private val eligibileSmartThermostat = PageDescriptor("app:programs:demandresponse:eligible-thermostat","","DemandResponse",emptyList())
    private val enrollWithHoneywellPage = PageDescriptor("app:programs:demandresponse:registration:honeywell","","DemandResponse",emptyList())
    private val enrollWithSensiPage = PageDescriptor("app:programs:demandresponse:registration:sensi","","DemandResponse",emptyList())
    private val enrollWithGooglePage = PageDescriptor("app:programs:demandresponse:registration:google-nest","","DemandResponse",emptyList())
    private val demandResponseFAQ = PageDescriptor("app:support:faqs:demandresponse","","DemandResponse",emptyList())

    // MARK: - Demand Response Dashboard
    private val demandResponseDashboardSmart = PageDescriptor("app:programs:demandresponse:dashboard-smart", "Degrees of Difference", "DemandRespsone", emptyList())
    private val demandResponseDashboardManual = PageDescriptor("app:programs:demandresponse:dashboard-manual", "Degrees of Difference", "DemandResponse", emptyList())

    // MARK: - EV-Charger
    private val eVDashboard = PageDescriptor("app:home:electricvehicle:dashboard","","EV",emptyList())
    private val eVChargeSettings = PageDescriptor("app:home:electricvehicle:chargesettings","","EV",emptyList())
    private val eVRegistrationWebview = PageDescriptor("app:home:electricvehicle:registration","","EV",emptyList())
    /**
     * The car selector path starts with "app:connectadevice", not "app:home:electricvehicle" like
     * the other EV entries. It still uses section "EV".
     */
    private val eVCarSelectorScreen = PageDescriptor("app:connectadevice:evcarselector","EV Car Selector Screen","EV",emptyList())
    private val eVSelectModel = PageDescriptor("app:home:electricvehicle:selectmodel","EV Select Model","EV",emptyList())

    // MARK: - EV Additional Screen
    private val eVFAQOverviewScreen = PageDescriptor("app:support:faqs:electricvehicle","","Faq",emptyList())
    private val eVScheduledCharging = PageDescriptor("app:support:faqs:electricvehicle:scheduledcharging","","Faq",emptyList())
    private val eVBatteryChargeNotCharging = PageDescriptor("app:support:faqs:electricvehicle:batterynotcharging","","Faq",emptyList())
    private val eVScheduledChargingWhatsHappening  = PageDescriptor("app:support:faqs:electricvehicle:whatshappening","","Faq",emptyList())
    private val eVScheduledChargingTraveling = PageDescriptor("app:support:faqs:electricvehicle:scheduledchargingtraveling","","Faq",emptyList())
    private val eVFullyCharged = PageDescriptor("app:support:faqs:electricvehicle:fullycharged","","Faq",emptyList())
    private val eVSetScheduledChargeTime = PageDescriptor("app:support:faqs:electricvehicle:setscheduledchargetime","","Faq",emptyList())
    private val eVScheduledChargeNotifications = PageDescriptor("app:support:faqs:electricvehicle:scheduledchargenotifications","","Faq",emptyList())
    private val eVOutsideScheduledPeriod = PageDescriptor("app:support:faqs:electricvehicle:outsidescheduledperiod","","Faq",emptyList())
    private val eVCarbonEmissionsImpact = PageDescriptor("app:support:faqs:electricvehicle:carbonemissionsimpact","","Faq",emptyList())
    private val eVCost = PageDescriptor("app:support:faqs:electricvehicle:evcost","","Faq",emptyList())
    private val eVUnlink = PageDescriptor("app:support:faqs:electricvehicle:unlink","","Faq",emptyList())
    private val eVLinkMoreThan1Car = PageDescriptor("app:support:faqs:electricvehicle:linkmorethan1car","","Faq",emptyList())
    private val eVOtherQuestion = PageDescriptor("app:support:faqs:electricvehicle:otherquestion","","Faq",emptyList())

    // MARK: - FAQ Rewards
    private val fAQRewards = PageDescriptor("app:support:faqs:rewards","","Faq",emptyList())
    private val fAQRewardsPlanBonus = PageDescriptor("app:support:faqs:rewards:planbonus","","Faq",emptyList())


    private val fAQMyPlan = PageDescriptor("app:support:faqs:myplan","","Faq",emptyList())
    private val fAQMyPlanChangingPlan = PageDescriptor("app:support:faqs:myplan:changingplan","","Faq",emptyList())
    private val fAQUsageRewardMismatch = PageDescriptor("app:support:faqs:usage:rewardsmismatch","","Faq",emptyList())
    /**
     * The path segment is "monthlyyearlyinfo", while the name says only yearly. Look the entry up
     * by path.
     */
    private val fAQUsageYearlyInfo = PageDescriptor("app:support:faqs:usage:monthlyyearlyinfo","","Faq",emptyList())

    private val customerRights = PageDescriptor("app:account:documents:customerrights","","Account",emptyList())

    // Deferred Payment Plan
    private val deferredPaymentPlanFAQSummary = PageDescriptor("app:help:dpp:summary","","DPP",emptyList())
    private val deferredPaymentPlanEnrollmentSignup = PageDescriptor("app:help:dpp:signup","DPP","DPP",emptyList())
    private val deferredPaymentPlanConfirm = PageDescriptor("app:help:dpp:confirm","DPP FAQ","DPP",emptyList())

    // DPP Failure screens
    private val deferredPaymentPlanPaymentFailure = PageDescriptor("app:bill:paybill:failure","","Billing",emptyList())
    private val deferredPaymentPlanFailureScreen = PageDescriptor("app:home:help:dpp:failure","","Billing",emptyList())
    /**
     * The name starts "deffered", the path ends "pendingpayment", and the section is "DPP". It is
     * a different path from dPPPendingPayment, which sits under "app:bill".
     */
    private val defferedPaymentPlanPaymentFailed  = PageDescriptor("app:help:dpp:confirm:pendingpayment","DPP","DPP",emptyList())
    private val defferedPaymentPlanVerify = PageDescriptor("app:help:dpp:verify","DPP","DPP",emptyList())

    //MARK: - Electricity Renewals
    private val electricityRenewalsProductChart = PageDescriptor("app:electricity:renewal:productchart","Plan Product Chart","Renewals",emptyList())
    /**
     * This display name contains a non-ASCII dash, unlike the other entries.
     */
    private val electricityRenewalsProductChartMoreInfo = PageDescriptor("app:electricity:renewal:plandetails","Product chart – more info","Renewals",emptyList())
    private val electricityRenewalsPlanSubmission = PageDescriptor("app:electricity:renewal:confirm","Plan Submission","Renewals",emptyList())
    private val electricityRenewalsPlanReviewScreen = PageDescriptor("app:electricity:renewal:verify","Plan Review screen","Renewals",emptyList())

    //MARK: - Electricity Sales
    private val enterAddress = PageDescriptor("app:sales:shop:plandetails:enteraddress","Enter Address","Sales",emptyList())

    //MARK: - Start Flow
    private val continueWithABMTOSFlow = PageDescriptor("app:tos:averagebilling:options","","TOS",emptyList())

    //MARK: GME Driver
    private val gMEDriverMembershipCancelConfirm = PageDescriptor("app:plansandservices:gmedriver:cancelservice:confirm","","GME Driver",emptyList())

    //MARK: - Biometrics
    private val enableBiometricScreen = PageDescriptor("app:initiallogin:enablebiometriclogin", "Enable Biometric Login", "Dashboard", emptyList())
}
