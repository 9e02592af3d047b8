package analytics.events

import analytics.framework.models.PageDescriptor

/**
 * Each entry is a fixed PageDescriptor built once, when the object is first accessed. Screens
 * share these instances rather than building their own. The key is a colon-separated path that
 * starts with "app" and runs from the section down to the screen. For example,
 * "app:myplan:sitedetails:electricity" nests under "app:myplan:sitedetails". Renaming a Kotlin
 * property is safe for the key, but changing a key string changes what the analytics side receives
 * for that screen.
 */
object AnalyticsPageNames {

    // Login and registration Pages
    
    val canadaLoginRegisterAccountConfirm = PageDescriptor(
        key = "app:login:registeraccount:confirm",
        pageName = "Canada Login Register Account Confirm",
        cachedSection = "Login",
        emptyList()
    )

    /**
     * The fourth argument is passed by position after named ones. Kotlin accepts this only while
     * every earlier argument sits in its own declared slot, so the list must stay the fourth
     * parameter of PageDescriptor. Reordering the named arguments above it would stop this from
     * compiling.
     */
    val canadaLoginRegisterAccountLoginDetails = PageDescriptor(
        key = "app:login:registeraccount:logindetails",
        pageName = "Canada Login Register Account Login Details",
        cachedSection = "Login",
        emptyList()
    )
    
    /**
     * Every descriptor here passes an empty list as its fourth argument. No page in this object
     * carries extra entries in that slot.
     */
    val canadaLoginRegisterAccountVerifyAccount = PageDescriptor(
        key = "app:login:registeraccount:verifyaccount",
        pageName = "Canada Login Register Account Verify Account",
        cachedSection = "Login",
        emptyList()
    )
    
    /**
     * cachedSection is a plain label and is not derived from the key. Pages under "app:login" use
     * "Login" here, so the key and the section have to be edited together.
     */
    val canadaLoginSupport = PageDescriptor(
        key = "app:login:support:directenergy",
        pageName = "Canada Login Support",
        cachedSection = "Login",
        emptyList()
    )
    
    val canadaLoginSupportRegulatedServices = PageDescriptor(
        key = "app:login:support:directenergyregulatedservices",
        pageName = "Canada Login Support Regulated Services",
        cachedSection = "Login",
        emptyList()
    )
    
    /**
     * Forgot-password keys sit under "app:login", yet their section is "Forgot Password" rather
     * than "Login". A section can therefore split one key prefix into several groups.
     */
    val canadaForgotPasswordConfirm = PageDescriptor(
        key = "app:login:forgotpassword:confirm",
        pageName = "Canada Forgot Password Confirm",
        cachedSection = "Forgot Password",
        emptyList()
    )
    
    val canadaForgotPasswordReset = PageDescriptor(
        key = "app:login:forgotpassword:reset",
        pageName = "Canada Forgot Password Reset",
        cachedSection = "Forgot Password",
        emptyList()
    )
    
    /**
     * Both biometric prompts share the "app:initiallogin" prefix and the "Initial Login" section.
     * Only the last key segment tells them apart.
     */
    val canadaInitialLoginEnableFaceID = PageDescriptor(
        key = "app:initiallogin:enablefaceid",
        pageName = "Canada Initial Login Enable Face ID",
        cachedSection = "Initial Login",
        emptyList()
    )
    
    val canadaInitialLoginEnableTouchID = PageDescriptor(
        key = "app:initiallogin:enabletouchid",
        pageName = "Canada Initial Login Enable Touch ID",
        cachedSection = "Initial Login",
        emptyList()
    )
    

    // My Plan Pages

    val canadaMyPlanOverview = PageDescriptor(
        key = "app:myplan:overview",
        pageName = "Canada My Plan Overview",
        cachedSection = "My Plan",
        emptyList()
    )
    
    /**
     * Keys for the electricity, natural gas and "all" pages all extend "app:myplan:sitedetails",
     * which is also a page of its own. A key can be both a screen and a prefix of other screens.
     */
    val canadaMyPlanElectricity = PageDescriptor(
        key = "app:myplan:sitedetails:electricity",
        pageName = "Canada My Plan Electricity",
        cachedSection = "My Plan",
        emptyList()
    )
    
    /**
     * The key ends in "all" under "sitedetails", and the pageName says "Site Details All". The
     * Kotlin property name does not follow either.
     */
    val canadaMyPlan = PageDescriptor(
        key = "app:myplan:sitedetails:all",
        pageName = "Canada Site Details All",
        cachedSection = "My Plan",
        emptyList()
    )
    
    val canadaMyPlanSiteDetails = PageDescriptor(
        key = "app:myplan:sitedetails",
        pageName = "Canada My Plan Site Details",
        cachedSection = "My Plan",
        emptyList()
    )
    
    val canadaMyPlanSiteDetailsNaturalGas = PageDescriptor(
        key = "app:myplan:sitedetails:naturalgas",
        pageName = "Canada My Plan Site Details Natural Gas",
        cachedSection = "My Plan",
        emptyList()
    )
    
    val canadaMyPlanLettersAndNotices = PageDescriptor(
        key = "app:myplan:lettersandnotices",
        pageName = "Canada My Plan Letters And Notices",
        cachedSection = "My Plan",
        emptyList()
    )
    
    /**
     * The no-data variant keeps the parent key and appends ":nodatafound". An empty result is
     * reported as a separate page rather than as the same page with no content.
     */
    val canadaMyPlanLettersAndNoticesNoDataFound = PageDescriptor(
        key = "app:myplan:lettersandnotices:nodatafound",
        pageName = "Canada My Plan Letters And Notices No Data Found",
        cachedSection = "My Plan",
        emptyList()
    )
        
    // Support Pages

    val canadaDERSSendMessageConfirm = PageDescriptor(
        key = "app:support:contactus:directenergyregulatedservices:sendmessage:confirm",
        pageName = "Canada DERS Send Message Confirm",
        cachedSection = "Support",
        emptyList()
    )
    
    /**
     * Support FAQ keys follow "app:support:faqs:<topic>:<article>". The topic segment, such as
     * "energyoptions", "billing" or "mg", groups articles while all of them share the "Support"
     * section.
     */
    val canadaDevsDers = PageDescriptor(
        key = "app:support:faqs:energyoptions:devsders",
        pageName = "Canada Devs Ders",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaDersServiceAreas = PageDescriptor(
        key = "app:support:faqs:energyoptions:dersserviceareas",
        pageName = "Canada Ders Service Areas",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaEnergyRolesExplained = PageDescriptor(
        key = "app:support:faqs:energyoptions:energyrolesexplained",
        pageName = "Canada Energy Roles Explained",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaEnergyProvidersInAlberta= PageDescriptor(
        key = "app:support:faqs:energyoptions:energyprovidersinalberta",
        pageName = "Canada Energy providers In Alberta",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaEnergyDistributionDefination = PageDescriptor(
        key = "app:support:faqs:energyoptions:energydistributordefinition",
        pageName = "Canada Energy Distribution Defination",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaRegulatedVSCompetitive = PageDescriptor(
        key = "app:support:faqs:energyoptions:regulatedvscompetitive",
        pageName = "Canada Regulated VS Competitive",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaLowerEnergyConsumption = PageDescriptor(
        key = "app:support:faqs:utility:lowerenergyconsumption",
        pageName = "Canada Lower Energy Consumption",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaReduceEnergyBill = PageDescriptor(
        key = "app:support:faqs:billlowering:reduceenergybill",
        pageName = "Canada Reduce Energy Bill",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaColdWeatherEnergyUsage = PageDescriptor(
        key = "app:support:faqs:billlowering:coldweatherenergyusage",
        pageName = "Canada Cold Weather Energy Usage",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportAutoPayEnrollment = PageDescriptor(
        key = "app:support:faqs:autopay:autopayenrollment",
        pageName = "Canada Support Auto Pay Enrollment",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportAutoPayOverview = PageDescriptor(
        key = "app:support:faqs:autopay:autopayoverview",
        pageName = "Canada Support Auto Pay Overview",
        cachedSection = "Support",
        emptyList()
    )

    /**
     * Two topic segments exist side by side: "billing:billpayment" here and "billpayment:..."
     * below. They are distinct keys and are not interchangeable.
     */
    val canadaSupportBillPayment = PageDescriptor(
        key = "app:support:faqs:billing:billpayment",
        pageName = "Canada Support Bill Payment",
        cachedSection = "Support",
        emptyList()
    )

    
    val canadaSupportBilledAfterCancellation = PageDescriptor(
        key = "app:support:faqs:billing:billedaftercancellation",
        pageName = "Canada Support Billed After Cancellation",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportBillingContact = PageDescriptor(
        key = "app:support:faqs:billing:billingcontact",
        pageName = "Canada Support Billing Contact",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportBillingDuration = PageDescriptor(
        key = "app:support:faqs:billing:billingduration",
        pageName = "Canada Support Billing Duration",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportBillingMethod = PageDescriptor(
        key = "app:support:faqs:billing:billingmethod",
        pageName = "Canada Support Billing Method",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportBillingViewBill = PageDescriptor(
        key = "app:support:faqs:billing:viewbill",
        pageName = "Canada Support Billing View Bill",
        cachedSection = "Support",
        emptyList()
    )
    
    /**
     * This article sits under the "onlineaccount" topic even though its subject is autopay.
     * Grouping follows the key string as written, not the property name.
     */
    val canadaSupportCancelAutoPay = PageDescriptor(
        key = "app:support:faqs:onlineaccount:cancelautopay",
        pageName = "Canada Support Cancel Auto Pay",
        cachedSection = "Support",
        emptyList()
    )
    
    /**
     * The key string is spelled differently from the property and pageName. Whatever is reported
     * is the key exactly as written here.
     */
    val canadaSupportChangeAAccountName = PageDescriptor(
        key = "app:support:faqs:billing:chanageaccountname",
        pageName = "Canada Support Change A Account Name",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportDesignUpFees = PageDescriptor(
        key = "app:support:faqs:designup:designupfees",
        pageName = "Canada Support Design Up Fees",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportDevsUtility = PageDescriptor(
        key = "app:support:faqs:designup:devsutility",
        pageName = "Canada Support Devs Utility",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaSupportEPropertyProcess = PageDescriptor(
        key = "app:support:faqs:energizerequest:epropertyprocess",
        pageName = "Canada Support E Property Process",
        cachedSection = "Support",
        emptyList()
    )
        
    val canadaSupportEPropertyTime = PageDescriptor(
        key = "app:support:faqs:energizerequest:epropertytime",
        pageName = "Canada Support E Property Time",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaProvidersSwitchImpact = PageDescriptor(
        key = "app:support:faqs:designup:providerswitchimpact",
        pageName = "Canada Providers Switch Impact",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaPaymentOptions = PageDescriptor(
        key = "app:support:faqs:billpayment:paymentoptions",
        pageName = "Canada Payment Options",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaPostSwitchPayment = PageDescriptor(
        key = "app:support:faqs:billpayment:postswitchpayment",
        pageName = "Canada Post Switch Payment",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaPaymentPostingTime = PageDescriptor(
        key = "app:support:faqs:billpayment:paymentpostingtime",
        pageName = "Canada Payment Posting Time",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaMonthlyBillCharges = PageDescriptor(
        key = "app:support:faqs:ct:monthlybillcharges",
        pageName = "Canada Monthly Bill Charges",
        cachedSection = "Support",
        emptyList()
    )
    
    /**
     * The pageName text does not mirror the key's last segment. Only the key needs to stay stable
     * across releases.
     */
    val canadaDirectEnergyTax = PageDescriptor(
        key = "app:support:faqs:ct:directenergytax",
        pageName = "Canada Brightline Power Tax",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaCTPayers= PageDescriptor(
        key = "app:support:faqs:ct:ctpayers",
        pageName = "Canada CT payers",
        cachedSection = "Support",
        emptyList()
    )
    
    /**
     * Insights pages are not under "support", even though they are declared among the support
     * entries. Their keys start at "app:insights" and their section is "Insights".
     */
    val canadaInsightsCurrentCycle = PageDescriptor(
        key = "app:insights:currentcycle",
        pageName = "Canada Insights Current Cycle",
        cachedSection = "Insights",
        emptyList()
    )
    
    /**
     * Filter screens append ":filters" to their cycle page's key, so each filter view reports
     * apart from the chart it filters.
     */
    val canadaInsightsCurrentCycleFilters = PageDescriptor(
        key = "app:insights:currentcycle:filters",
        pageName = "Canada Insights Current Cycle Filters",
        cachedSection = "Insights",
        emptyList()
    )
    
    val canadaInsightsPastCycles = PageDescriptor(
        key = "app:insights:pastcycles",
        pageName = "Canada Insights Past Cycles",
        cachedSection = "Insights",
        emptyList()
    )
    
    val canadaInsightsPastCyclesFilter = PageDescriptor(
        key = "app:insights:pastcycles:filters",
        pageName = "Canada Insights Past Cycles Filter",
        cachedSection = "Insights",
        emptyList()
    )
    
    val canadaInsightsOverview = PageDescriptor(
        key = "app:insights:overview",
        pageName = "Canada Insights Overview",
        cachedSection = "Insights",
        emptyList()
    )
    
    val canadaPayBillOnline = PageDescriptor(
        key = "app:support:faqs:onlineaccount:paybillonline",
        pageName = "Canada Pay Bill Online",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaForgotCreds = PageDescriptor(
        key = "app:support:faqs:onlineaccount:forgotcreds",
        pageName = "Canada Forgot Creds",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaCreateOnlineAccount = PageDescriptor(
        key = "app:support:faqs:onlineaccount:createonlineaccount",
        pageName = "Canada Create Online Account",
        cachedSection = "Support",
        emptyList()
    )
    
    /**
     * "viewbill" also ends a billing FAQ key. The two pages differ only by their topic segment,
     * "onlineaccount" versus "billing".
     */
    val canadaOnlineAccountViewBill = PageDescriptor(
        key = "app:support:faqs:onlineaccount:viewbill",
        pageName = "Canada Online Account View Bill",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaMGPlanning= PageDescriptor(
        key = "app:support:faqs:mg:mgplanning",
        pageName = "Canada MG Planning",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaEnergyBillReceipt= PageDescriptor(
        key = "app:support:faqs:mg:energybillreceipt",
        pageName = "Canada Energy Bill Receipt",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaExcessEnergy= PageDescriptor(
        key = "app:support:faqs:mg:excessenergy",
        pageName = "Canada Excess Energy",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaGenerationCapacity= PageDescriptor(
        key = "app:support:faqs:mg:generationcapacity",
        pageName = "Canada Generation Capacity",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaMGInformation= PageDescriptor(
        key = "app:support:faqs:mg:mginformation",
        pageName = "Canada MG Information",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaMGEligibility= PageDescriptor(
        key = "app:support:faqs:mg:mgeligibility",
        pageName = "Canada MG Eligibility",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaMGExplanation= PageDescriptor(
        key = "app:support:faqs:mg:mgexplanation",
        pageName = "Canada MG Explanation",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaFinalBillExtension= PageDescriptor(
        key = "app:support:faqs:billpayment:finalbillextension",
        pageName = "Canada Final Bill Extension",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaProcessOverview= PageDescriptor(
        key = "app:support:faqs:mg:processoverview",
        pageName = "Canada Process Overview",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaMailDistruptionPayment= PageDescriptor(
        key = "app:support:faqs:cps:maildisruptionpayment",
        pageName = "Canada Mail Distruption Payment",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaMailStrikeChequePayment= PageDescriptor(
        key = "app:support:faqs:cps:mailstrikechequepayment",
        pageName = "Canada Mail Strike Cheque Payment",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaEPropertyCost= PageDescriptor(
        key = "app:support:faqs:energizerequest:epropertycost",
        pageName = "Canada E Property Cost",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaLeaseOverlapIssues= PageDescriptor(
        key = "app:support:faqs:tos:leaseoverlapissues",
        pageName = "Canada Lease Overlap Issues",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaNewCustomerAverageBilling= PageDescriptor(
        key = "app:support:faqs:averagebilling:newcustomeraveragebilling",
        pageName = "Canada New Customer Average Billing",
        cachedSection = "Support",
        emptyList()
    )
    
    val canadaCancelAverageBilling= PageDescriptor(
        key = "app:support:faqs:averagebilling:cancelaveragebilling",
        pageName = "Canada Cancel Average Billing",
        cachedSection = "Support",
        emptyList()
    )

    //Settings

    val canadaSettingsOverview= PageDescriptor(
        key = "app:settings:overview",
        pageName = "Canada Settings Overview",
        cachedSection = "Settings",
        emptyList()
    )
        
    val canadaContactDetails= PageDescriptor(
        key = "app:settings:contactdetails",
        pageName = "Canada Contact Details",
        cachedSection = "Settings",
        emptyList()
    )
    
    /**
     * Unlike most entries, this pageName has no "Canada" prefix. pageName values are free text and
     * are not required to share a pattern.
     */
    val canadaContactDetailsUpdateCommunication= PageDescriptor(
        key = "app:settings:contactdetails:updatecommunication",
        pageName = "Update Communication",
        cachedSection = "Settings",
        emptyList()
    )
    
    val canadaContactDetailsUpdateCommunicationConfirm= PageDescriptor(
        key = "app:settings:contactdetails:updatecommunication:confirm",
        pageName = "Update Communication Confirm",
        cachedSection = "Settings",
        emptyList()
    )
    
    /**
     * The key nests under "contactdetails", but the pageName does not mention it. Only the key
     * carries the hierarchy.
     */
    val canadaCorrespondencePreference= PageDescriptor(
        key = "app:settings:contactdetails:correspondencepreference",
        pageName = "Correspondence Preference",
        cachedSection = "Settings",
        emptyList()
    )
    
    //Bill
    
    val canadaPaymentExtensionEligible = PageDescriptor(
        key = "app:bill:paymentextension:eligible",
        pageName = "Canada Payment Extension Eligible",
        cachedSection = "Bill",
        emptyList()
    )
    
    val canadaPaymentExtensionIneligible = PageDescriptor(
        key = "app:bill:paymentextension:ineligible",
        pageName = "Canada Payment Extension Ineligible",
        cachedSection = "Bill",
        emptyList()
    )
    
    val canadaPaymentExtensionSignup = PageDescriptor(
        key = "app:bill:paymentextension:signup",
        pageName = "Canada Payment Extension Signup",
        cachedSection = "Bill",
        emptyList()
    )
        
    //Account
    
    val canadaSelectPlanSelectServices = PageDescriptor(
        key = "app:account:shop:selectplan:selectservices",
        pageName = "Canada Select Plan Select Services",
        cachedSection = "Account",
        emptyList()
    )
    
    /**
     * The account shop and the insights-plan shop both have a "shop:viewplans" page. Their first
     * segment after "app" keeps them distinct.
     */
    val canadaShopViewPlans = PageDescriptor(
        key = "app:account:shop:viewplans",
        pageName = "Canada Shop View Plans",
        cachedSection = "Account",
        emptyList()
    )
    
    //Insight Plan
    
    val canadaInsightPlanViewPlans = PageDescriptor(
        key = "app:insightsplan:shop:viewplans",
        pageName = "Canada Insight Plan View Plans",
        cachedSection = "Insight Plan",
        emptyList()
    )
    
    /**
     * Two spellings of the section label are in use: "Insight Plan" above and "Insights Plan" from
     * here on. Anything that matches on cachedSection sees them as different sections.
     */
    val canadaInsightsPlanDetailsUserInfo = PageDescriptor(
        key = "app:insightsplan:shop:plandetails:userinfo",
        pageName = "Canada Insights Plan Details User Info",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    val canadaInsightsPlanEnterAddress = PageDescriptor(
        key = "app:insightsplan:shop:plandetails:enteraddress",
        pageName = "Canada Insights Plan Enter Address",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    /**
     * Plan selection steps share "app:insightsplan:shop:selectplan". Each step, such as rate type,
     * term or services, adds one final segment.
     */
    val canadaInsightsPlanModifyPlan = PageDescriptor(
        key = "app:insightsplan:shop:selectplan:modifyplan",
        pageName = "Canada Insights Plan Modify Plan",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    /**
     * The confirm and verify steps hang directly off "shop" and not off "selectplan" or
     * "plandetails".
     */
    val canadaInsightsPlanPlanConfirm = PageDescriptor(
        key = "app:insightsplan:shop:planconfirm",
        pageName = "Canada Insights Plan Plan Confirm",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    val canadaInsightsPlanSelectGreen = PageDescriptor(
        key = "app:insightsplan:shop:selectplan:selectgreen",
        pageName = "Canada Insights Plan Select Green",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    val canadaInsightsPlanSelectPlanSelectRateType = PageDescriptor(
        key = "app:insightsplan:shop:selectplan:selectratetype",
        pageName = "Canada Insights Plan Select Plan Select Rate Type",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    val canadaInsightsPlanSelectPlanSelectServices = PageDescriptor(
        key = "app:insightsplan:shop:selectplan:selectservices",
        pageName = "Canada Insights Plan Select Plan Select Services",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    val canadaInsightsPlanSelectSurge = PageDescriptor(
        key = "app:insightsplan:shop:selectplan:selectsurge",
        pageName = "Canada Insights Plan Select Surge",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    val canadaInsightsPlanSelectTerm = PageDescriptor(
        key = "app:insightsplan:shop:selectplan:selectterm",
        pageName = "Canada Insights Plan Select Term",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    val canadaInsightsPlanVerify = PageDescriptor(
        key = "app:insightsplan:shop:planverify",
        pageName = "Canada Insights Plan Verify",
        cachedSection = "Insights Plan",
        emptyList()
    )
    
    //Wallet
    
    val canadaPaymentMethod = PageDescriptor(
        key = "app:wallet:paymentmethod",
        pageName = "Canada Payment Method",
        cachedSection = "Wallet",
        emptyList()
    )
    
    val canadaNoPaymentMethodSaved = PageDescriptor(
        key = "app:wallet:nopaymentmethodsaved",
        pageName = "Canada No Payment Method Saved",
        cachedSection = "Wallet",
        emptyList()
    )
    
    /**
     * Cancel-service pages belong to the "Wallet" section, under "app:wallet:autopay".
     */
    val canadaCancelService = PageDescriptor(
        key = "app:wallet:autopay:cancelservice",
        pageName = "Canada Cancel Service",
        cachedSection = "Wallet",
        emptyList()
    )
    /**
     * Confirmation screens reuse their parent's key with ":confirm" appended. The same pattern
     * holds for removing a payment method and editing card expiry.
     */
    val canadaCancelServiceConfirm = PageDescriptor(
        key = "app:wallet:autopay:cancelservice:confirm",
        pageName = "Canada Cancel Service Confirm",
        cachedSection = "Wallet",
        emptyList()
    )
    
    val canadaRemovePaymentMethod = PageDescriptor(
        key = "app:wallet:removepaymentmethod",
        pageName = "Canada Remove Payment Method",
        cachedSection = "Wallet",
        emptyList()
    )

    val canadaRemovePaymentMethodConfirm= PageDescriptor(
        key = "app:wallet:removepaymentmethod:confirm",
        pageName = "Canada Remove Payment Method Confirm",
        cachedSection = "Wallet",
        emptyList()
    )

    val canadaEditCardExpiration= PageDescriptor(
        key = "app:wallet:editcardexpiration",
        pageName = "Canada Edit Card Expiration",
        cachedSection = "Wallet",
        emptyList()
    )

    val canadaEditCardExpirationConfirm = PageDescriptor(
        key = "app:wallet:editcardexpiration:confirm",
        pageName = "Canada Edit Card Expiration Confirm",
        cachedSection = "Wallet",
        emptyList()
    )

    val canadaCardDetails = PageDescriptor(
        key = "app:wallet:carddetails",
        pageName = "Canada Card Details",
        cachedSection = "Wallet",
        emptyList()
    )
    //Programs
    
    val canadaProgramRewardsHistory = PageDescriptor(
        key = "app:programs:myrewards:rewardshistory",
        pageName = "Canada Program Rewards History",
        cachedSection = "Programs",
        emptyList()
    )
    
    val canadaProgramAllRewards = PageDescriptor(
        key = "app:programs:myrewards:allrewards",
        pageName = "Canada Program All Rewards",
        cachedSection = "Programs",
        emptyList()
    )

    val canadaProgramRewardsAllOffers= PageDescriptor(
        key = "app:programs:myrewards:alloffers",
        pageName = "Canada Program Rewards All Offers",
        cachedSection = "Programs",
        emptyList()
    )

    /**
     * "app:programs:myrewards" is both a page and the prefix of the rewards history, all rewards
     * and all offers keys declared above it.
     */
    val canadaProgramMyRewards= PageDescriptor(
        key = "app:programs:myrewards",
        pageName = "Canada Program My Rewards",
        cachedSection = "Programs",
        emptyList()
    )
}
