package analytics.events

import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.PageDescriptor

/**
 * Holds one PageDescriptor per screen. Each one takes a colon-separated key, a display name, a
 * section and an empty list; the builder functions at the end add a session update step instead.
 * Entries no screen reads are private. They are built once, when the object is first accessed.
 */
object AnalyticsPageNames {
    /**
     * The key for the enrolled state is the bare "app:bill:autopay" prefix, and the verification
     * screen nests under it. Renaming this key changes the parent segment that line 8 extends.
     */
    private val autoPayDetailsalreadyEnrolled: PageDescriptor = PageDescriptor("app:bill:autopay", "Autopay Enrolled", "Billing", emptyList())
    private val autoPayVerificationScreen: PageDescriptor = PageDescriptor("app:bill:autopay:verify", "Auto Pay Verification", "Billing", emptyList())
    private val appLandingPageScreen: PageDescriptor = PageDescriptor("app:landingpage:customerlocation", "App Landing Page", "Login", emptyList())
    /**
     * The display name is left empty here, unlike the neighbouring account entries. Only the key
     * and the section "Account" carry information for this screen.
     */
    val accountManagementIOS: PageDescriptor = PageDescriptor("app:account:overview:options", "", "Account", emptyList())
    val accountInformation: PageDescriptor = PageDescriptor("app:account:information", "Account", "Account", emptyList())
    private val appOutageScreen: PageDescriptor = PageDescriptor("app:home:outage", "App outage screen", "Maintenance", emptyList())
    /**
     * The electricity add-on entries leave both the name and the section empty. Their gas
     * counterparts fill in the section as "Add On", so the two flows differ in their section value
     * even though their keys mirror each other.
     */
    val addOnElectricityUserInfo: PageDescriptor = PageDescriptor("app:addon:electricity:userinfo", "", "", emptyList())
    val addOnGasUserInfo: PageDescriptor = PageDescriptor("app:addon:gas:userinfo", "", "Add On", emptyList())
    val addOnElectricitySelectUtility: PageDescriptor = PageDescriptor("app:addon:electricity:selectutility", "", "", emptyList())
    val addOnGasSelectUtility: PageDescriptor = PageDescriptor("app:addon:gas:selectutility", "", "Add On", emptyList())
    val addOnElectricityVerify: PageDescriptor = PageDescriptor("app:addon:electricity:verify", "", "", emptyList())
    val addOnGasVerify: PageDescriptor = PageDescriptor("app:addon:gas:verify", "", "Add On", emptyList())
    val addOnElectricityConfirm: PageDescriptor = PageDescriptor("app:addon:electricity:confirm", "", "", emptyList())
    val addOnGasConfirm: PageDescriptor = PageDescriptor("app:addon:gas:confirm", "", "Add On", emptyList())
    val addOnGasPlanDetails: PageDescriptor = PageDescriptor("app:addon:gas:plandetails", "", "Add On", emptyList())
    val addOnElectricityPlanDetails: PageDescriptor = PageDescriptor("app:addon:electricity:plandetails", "", "", emptyList())
    val addOnElectricityProductChart: PageDescriptor = PageDescriptor("app:addon:electricity:productchart", "", "", emptyList())
    val addOnGasProductChart: PageDescriptor = PageDescriptor("app:addon:gas:productchart", "", "Add On", emptyList())
    /**
     * Account insights keys all start with "app:account:insightsplan:shop". Selection steps add
     * ":selectplan", address and user-info steps add ":plandetails", and verify/confirm sit
     * directly under "shop".
     */
    val accountInsightsViewPlans: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:viewplans", "Account Insights View Plans", "Account Insights Plan", emptyList())
    val accountInsightsModifyPlans: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:modifyplan", "Account Insights Modify Plans", "Account Insights Plan", emptyList())
    val accountInsightsPlanConfirm: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:planconfirm", "Account Insights Plan Confirm", "Account Insights Plan", emptyList())
    val accountInsightsSelectGreen: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectgreen", "Account Insights Select Green", "Account Insights Plan", emptyList())
    val accountInsightsPlanVerify: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:planverify", "Account Insights Plan Verify", "Account Insights Plan", emptyList())

    /**
     * This key has the same shape as canadaAccountSelectGreen and its siblings, plus an extra
     * "insightsplan" segment. That segment is the only thing that keeps the two flows' keys apart.
     */
    val accountInsightsSelectServices: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectservices", "Account Insights Select Services", "Account Insights Plan", emptyList())
    val accountInsightsSelectTerm: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectterm", "Account Insights Select Term", "Account Insights Plan", emptyList())
    val accountInsightsSelectSurge: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectsurge", "Account Insights Select Surge", "Account Insights Plan", emptyList())
    val accountInsightsEnterAddress: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:plandetails:enteraddress", "Account Insights Enter Address", "Account Insights Plan", emptyList())
    val accountInsightsSelectRateType: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectratetype", "Account Insights Select Rate Type", "Account Insights Plan", emptyList())
    val accountInsightsUserInfo: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:plandetails:userinfo", "Account Insights User Info", "Account Insights Plan", emptyList())
    private val averageBillingTermsAndConditionsScreen: PageDescriptor = PageDescriptor("app:bill:averagebilling:termsandconditions", "Average Billing TnC", "Billing", emptyList())
    val appLoginHome: PageDescriptor = PageDescriptor("app:login:home", "Login", "Login", emptyList())

    /**
     * Six support screens in this group share the same name, aside from a spelling variant on the
     * ineligible screen. Only the last key segment separates them, so the key is what tells them
     * apart.
     */
    val averageBillingSupportBillChange: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:billchange", "Average Billing", "Billiing", emptyList())
    val averageBillingScreenSupportHowAmbHelp: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:howdoesambhelp", "Average Billing", "Billing", emptyList())
    val averageBillingScreenSupportVideo: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:video", "Average Billing", "Billing", emptyList())
    val averageBillingScreenSupportCancel: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:cancel", "Average Billing", "Billing", emptyList())
    val averageBillingScreenSupportIneligible: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:ineligible", "Average Biling", "Billing", emptyList())
    val averageBillingScreenSupportDeferredBalance: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:deferredbalance", "Average Billing", "Billing", emptyList())
    /**
     * The type is inferred here. Every other entry declares PageDescriptor explicitly; the
     * inferred type is the same.
     */
    private val billingAndPaymentScreen = PageDescriptor("app:billingandpayments:overview", "", "Billing", emptyList())

    /**
     * Average-billing FAQ keys sit under "app:support:faqs:averagebilling". Some canada-prefixed
     * entries later in the file (deferredbalanceexplanation, explanation, statement, tos) share
     * this same prefix.
     */
    private val averageBillingFAQsRemoveAverageBilling: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:remove", "", "Support", emptyList())
    private val averageBillingFAQs: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling", "", "Support", emptyList())
    /**
     * The two projected-bill entries extend the "app:support:faqs:billing" key by one segment
     * each, even though their property names use "billFAQs".
     */
    private val billFAQs: PageDescriptor = PageDescriptor("app:support:faqs:billing", "", "Support", emptyList())
    private val billFAQsProjectedBill: PageDescriptor = PageDescriptor("app:support:faqs:billing:projectedpayment", "", "Support", emptyList())
    private val billFAQsProjectedBillMatchToMonthlyBill: PageDescriptor = PageDescriptor("app:support:faqs:billing:projectedtomonthly", "", "Support", emptyList())
    private val averageBillingFAQsCloseReliantAccount: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:closeaccount", "", "Support", emptyList())
    private val averageBillingFAQsCancelAverageBilling: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:cancel", "", "Support", emptyList())
    private val averageBillingFAQsAmountDetermined: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:amount", "", "Support", emptyList())
    private val averageBillingFAQsDeferredBalance: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:deferredbalance", "", "Support", emptyList())
    private val averageBillingFAQsBillHistory: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:billhistory", "", "Support", emptyList())
    private val averageBillingFAQsBillLookLike: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:bill", "", "Support", emptyList())
    private val averageBillingFAQsWhatIsAverageBilling: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:about", "", "Support", emptyList())
    private val averageBillingFAQsPaymentOptions: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:paymentoptions", "", "Support", emptyList())

    /**
     * Bill-credit FAQ entries use the section "Faq", while the other FAQ groups above use
     * "Support". Any grouping by section will keep these apart from the rest.
     */
    private val billCreditFAQs: PageDescriptor = PageDescriptor("app:support:faqs:billcredit", "", "Faq", emptyList())
    private val billCreditHowLong: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:howlong", "", "Faq", emptyList())
    private val billCreditHowToApply: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:howtoapply", "", "Faq", emptyList())
    private val billCreditHowMuch: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:howmuch", "", "Faq", emptyList())
    private val billCreditWhenCanUse: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:whencanuse", "", "Faq", emptyList())
    private val billCreditHowMany: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:howmany", "", "Faq", emptyList())
    private val billCreditCanUseAllThree: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:canuseallthree", "", "Faq", emptyList())
    private val billCreditEndOfTerm: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:endofterm", "", "Faq", emptyList())
    private val billCreditTransferToNewAreaSameTdsp: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:transfertonewareasametdsp", "", "Faq", emptyList())
    private val billCreditTransferToNewAreaDifferentTdsp: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:transfertonewareadifferenttdsp", "", "Faq", emptyList())
    private val billCreditBillLessThanBillCredit: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:billlessthanbillcredit", "", "Faq", emptyList())
    private val billCreditTransferToAnotherPlan: PageDescriptor = PageDescriptor("app:support:faqs:billcredit:transfertoanotherplan", "", "Faq", emptyList())

    /**
     * The early-touch offer and both renewal modals are keyed under
     * "app:home:swapleadtakeover:modal". The property names use "Renewal" and "Swap" but the keys
     * do not, so searches by key must use "swapleadtakeover".
     */
    private val cDPSwapEarlyTouchOffer: PageDescriptor = PageDescriptor("app:home:swapleadtakeover:modal:earlytouch", "Swap Lead Takeover Modal", "Dashboard", emptyList())
    private val cDPRenewalModalGoodFit: PageDescriptor = PageDescriptor("app:home:swapleadtakeover:modal:goodfit", "Renewal Modal - Good Fit", "Dashboard", emptyList())
    private val cDPRenewalModalBadFit: PageDescriptor = PageDescriptor("app:home:swapleadtakeover:modal:badfit", "Renewal Modal - Bad Fit", "Dashboard", emptyList())
    /**
     * The renewal messages live under the account messages path, not the home path, and use the
     * section "Account" instead of "Dashboard". The good-fit and bad-fit variants differ only in
     * their final segment.
     */
    private val cDPRenewalMessageBadFit: PageDescriptor = PageDescriptor("app:account:messages:renewalusagesnapshot:swapleadtakeover:badfit", "Renewal Message - Bad Fit", "Account", emptyList())

    private val cDPRenewalMessageGoodFit: PageDescriptor = PageDescriptor("app:account:messages:renewalusagesnapshot:swapleadtakeover:goodfit", "Renewal Message - Good Fit", "Account", emptyList())

    /**
     * The canada-prefixed settings and wallet keys carry no region segment. For example,
     * "app:wallet:autopay" contains nothing that marks it as belonging to this group.
     */
    private val canadaAccountSecurity: PageDescriptor = PageDescriptor("app:settings:accountsecurity", "Canada Account Security", "Settings", emptyList())
    private val canadaAccountSecurityChangePassword: PageDescriptor = PageDescriptor("app:settings:accountsecurity:changepassword", "Account Security Change Password", "Settings", emptyList())
    private val canadaAccountSecurityChangePasswordConfirm: PageDescriptor = PageDescriptor("app:settings:accountsecurity:changepassword:confirm", "Account Security Change Password Confirm", "Settings", emptyList())


    /**
     * These account shop keys mirror the insights plan keys above without the "insightsplan"
     * segment. For example, "app:account:shop:selectplan:selectterm" pairs with the insights
     * select-term key.
     */
    private val canadaAccountEnterAddress: PageDescriptor = PageDescriptor("app:account:shop:plandetails:enteraddress", "Canada Account Enter Address", "Account", emptyList())
    private val canadaAccountModifyPlan: PageDescriptor = PageDescriptor("app:account:shop:selectplan:modifyplan", "Canada Account Modify Plan", "Account", emptyList())

    private val canadaAccountPlanConfirm: PageDescriptor = PageDescriptor("app:account:shop:planconfirm", "Canada Account Plan Confirm", "Account", emptyList())

    private val canadaAccountPlanDetailsUserInfo: PageDescriptor = PageDescriptor("app:account:shop:plandetails:userinfo", "Canada Account Plan Details User Info", "Account", emptyList())

    private val canadaAccountSelectGreen: PageDescriptor = PageDescriptor("app:account:shop:selectplan:selectgreen", "Canada Account Select Green", "Account", emptyList())

    private val canadaAccountSelectPlanSelectRateType: PageDescriptor = PageDescriptor("app:account:shop:selectplan:selectratetype", "Canada Account Select Plan Select Rate Type", "Account", emptyList())

    private val canadaAccountSelectSurge: PageDescriptor = PageDescriptor("app:account:shop:selectplan:selectsurge", "Canada Account Select Surge", "Account", emptyList())

    private val canadaAccountSelectTerm: PageDescriptor = PageDescriptor("app:account:shop:selectplan:selectterm", "Canada Account Select Term", "Account", emptyList())

    private val canadaAddPaymentMethod: PageDescriptor = PageDescriptor("app:wallet:addpaymentmethod", "Canada Add Payment Method", "Wallet", emptyList())

    private val canadaAddPaymentMethodConfirm: PageDescriptor = PageDescriptor("app:wallet:addpaymentmethod:confirm", "Canada Add Payment Method Confirm", "Wallet", emptyList())

    private val canadaAutoPay: PageDescriptor = PageDescriptor("app:wallet:autopay", "Canada Auto Pay", "Wallet", emptyList())

    private val canadaAutoPayBenefits: PageDescriptor = PageDescriptor("app:wallet:autopaybenefits", "Canada Auto Pay Benefits", "Wallet", emptyList())

    private val canadaAutoPayConfirm: PageDescriptor = PageDescriptor("app:wallet:autopay:confirm", "Canada Auto Pay Confirm", "Wallet", emptyList())

    private val canadaAutoPaySignup: PageDescriptor = PageDescriptor("app:wallet:autopay:signup", "Canada Auto Pay Signup", "Wallet", emptyList())

    private val canadaAutoPayTnC: PageDescriptor = PageDescriptor("app:wallet:autopay:termsandconditions", "Canada Auto Pay TnC", "Wallet", emptyList())

    private val canadaAverageBillingDeferredBalanceExplanation: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:deferredbalanceexplanation", "Average Billing Deferred Balance Explanation", "Support", emptyList())

    private val canadaAverageBillingExplanation: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:explanation", "Average Billing Explanation", "Support", emptyList())

    private val canadaAverageBillingStatement: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:statement", "Canada Average Billing Statement", "Support", emptyList())

    private val canadaAverageBillingTos: PageDescriptor = PageDescriptor("app:support:faqs:averagebilling:tos", "Canada Average Billing Tos", "Support", emptyList())

    private val canadaBankDetails: PageDescriptor = PageDescriptor("app:wallet:bankdetails", "Canada Bank Details", "Wallet", emptyList())

    private val canadaBankDraftModification: PageDescriptor = PageDescriptor("app:support:faqs:billpayment:bankdraftmodification", "Canada Bank Draft Modification", "Support", emptyList())

    /**
     * The bill payment keys nest under "app:bill:makeapayment", and their section is "Bill" rather
     * than the "Billing" used by the autopay and average-billing entries.
     */
    private val canadaBillAddPaymentMethod: PageDescriptor = PageDescriptor("app:bill:makeapayment:addpaymentmethod", "Canada Bill Add Payment Method", "Bill", emptyList())

    private val canadaBillAddPaymentMethodConfirm: PageDescriptor = PageDescriptor("app:bill:makeapayment:addpaymentmethod:confirm", "Canada Bill Add Payment Method Confirm", "Bill", emptyList())

    /**
     * The canada FAQ keys insert a topic segment after "faqs", such as ct, cps, mg, billpayment,
     * onlineaccount or billlowering. Entries sharing a topic segment form a subgroup under that
     * key.
     */
    private val canadaBillChargeLocation: PageDescriptor = PageDescriptor("app:support:faqs:ct:billchargelocation", "Canada Bill Charge Location", "Support", emptyList())

    private val canadaBillCreditRefund: PageDescriptor = PageDescriptor("app:support:faqs:billpayment:billcreditrefund", "Canada Bill Credit Refund", "Support", emptyList())

    private val canadaBillDeliveryTime: PageDescriptor = PageDescriptor("app:support:faqs:onlineaccount:billdeliverytime", "Canada Bill Delivery Time", "Support", emptyList())

    private val canadaBillHistory: PageDescriptor = PageDescriptor("app:bill:billinghistory", "Canada Bill History", "Bill", emptyList())

    private val canadaBillMakePayment: PageDescriptor = PageDescriptor("app:bill:makeapayment", "Canada Bill Make Payment", "Bill", emptyList())

    private val canadaBillNotReceived: PageDescriptor = PageDescriptor("app:support:faqs:cps:billnotreceived", "Canada Bill Not Received", "Support", emptyList())

    private val canadaBillPaymentExtension: PageDescriptor = PageDescriptor("app:bill:paymentextension", "Canada Bill Payment Extension", "Bill", emptyList())

    private val canadaBillPaymentExtensionConfirm: PageDescriptor = PageDescriptor("app:bill:paymentextension:confirm", "Canada Bill Payment Extension Confirm", "Bill", emptyList())

    private val canadaBillPaymentOption: PageDescriptor = PageDescriptor("app:support:faqs:billlowering:billpaymentoption", "Canada Bill Payment Option", "Support", emptyList())

    private val canadaBillSelectPaymentMethod: PageDescriptor = PageDescriptor("app:bill:makeapayment:selectpaymentmethod", "Canada Bill Select Payment Method", "Bill", emptyList())

    private val canadaBillStatementOverview: PageDescriptor = PageDescriptor("app:support:faqs:mg:billstatementoverview", "Canada Bill Statement Overview", "Support", emptyList())

    private val canadaBillingSupportContact: PageDescriptor = PageDescriptor("app:support:faqs:cps:billingsupportcontact", "Canada Billing Support Contact", "Support", emptyList())

    private val canadaCCRAmount: PageDescriptor = PageDescriptor("app:support:faqs:ct:ccramount", "Canada CCR Amount", "Support", emptyList())

    private val canadaCCRTiming: PageDescriptor = PageDescriptor("app:support:faqs:ct:ccrtiming", "Canada CCR Timing", "Support", emptyList())

    /**
     * The final segment "canadact" repeats the topic already named by the preceding ":ct" segment.
     */
    private val canadaCT: PageDescriptor = PageDescriptor("app:support:faqs:ct:canadact", "Canada CT", "Support", emptyList())

    private val canadaCTAllocation: PageDescriptor = PageDescriptor("app:support:faqs:ct:ctallocation", "Canada CT Allocation", "Support", emptyList())

    private val canadaCTCCR: PageDescriptor = PageDescriptor("app:support:faqs:ct:ccr", "Canada CT CCR", "Support", emptyList())

    private val canadaCTInquiries: PageDescriptor = PageDescriptor("app:support:faqs:ct:ctinquiries", "Canada CT Inquiries", "Support", emptyList())

    private val canadaCTPayment: PageDescriptor = PageDescriptor("app:support:faqs:ct:ctpayment", "Canada CT Payment", "Support", emptyList())

    val canadaLoginRegisterAccountConfirm = PageDescriptor(
        newPageName = "app:login:registeraccount:confirm",
        pageTitle = "Canada Login Register Account Confirm",
        pageSiteSection = "Login",
        emptyList()
    )

    /**
     * The fourth argument is passed by position after named ones. Kotlin accepts this only while
     * every earlier argument sits in its own declared slot, so the list must stay the fourth
     * parameter of PageDescriptor. Reordering the named arguments above it would stop this from
     * compiling.
     */
    val canadaLoginRegisterAccountLoginDetails = PageDescriptor(
        newPageName = "app:login:registeraccount:logindetails",
        pageTitle = "Canada Login Register Account Login Details",
        pageSiteSection = "Login",
        emptyList()
    )

    /**
     * Every descriptor here passes an empty list as its fourth argument. No page in this group
     * carries extra entries in that slot.
     */
    val canadaLoginRegisterAccountVerifyAccount = PageDescriptor(
        newPageName = "app:login:registeraccount:verifyaccount",
        pageTitle = "Canada Login Register Account Verify Account",
        pageSiteSection = "Login",
        emptyList()
    )

    /**
     * pageSiteSection is a plain label and is not derived from the key. Pages under "app:login" use
     * "Login" here, so the key and the section have to be edited together.
     */
    val canadaLoginSupport = PageDescriptor(
        newPageName = "app:login:support:directenergy",
        pageTitle = "Canada Login Support",
        pageSiteSection = "Login",
        emptyList()
    )

    val canadaLoginSupportRegulatedServices = PageDescriptor(
        newPageName = "app:login:support:directenergyregulatedservices",
        pageTitle = "Canada Login Support Regulated Services",
        pageSiteSection = "Login",
        emptyList()
    )

    /**
     * Forgot-password keys sit under "app:login", yet their section is "Forgot Password" rather
     * than "Login". A section can therefore split one key prefix into several groups.
     */
    val canadaForgotPasswordConfirm = PageDescriptor(
        newPageName = "app:login:forgotpassword:confirm",
        pageTitle = "Canada Forgot Password Confirm",
        pageSiteSection = "Forgot Password",
        emptyList()
    )

    val canadaForgotPasswordReset = PageDescriptor(
        newPageName = "app:login:forgotpassword:reset",
        pageTitle = "Canada Forgot Password Reset",
        pageSiteSection = "Forgot Password",
        emptyList()
    )

    /**
     * Both biometric prompts share the "app:initiallogin" prefix and the "Initial Login" section.
     * Only the last key segment tells them apart.
     */
    val canadaInitialLoginEnableFaceID = PageDescriptor(
        newPageName = "app:initiallogin:enablefaceid",
        pageTitle = "Canada Initial Login Enable Face ID",
        pageSiteSection = "Initial Login",
        emptyList()
    )

    val canadaInitialLoginEnableTouchID = PageDescriptor(
        newPageName = "app:initiallogin:enabletouchid",
        pageTitle = "Canada Initial Login Enable Touch ID",
        pageSiteSection = "Initial Login",
        emptyList()
    )


    // My Plan Pages

    val canadaMyPlanOverview = PageDescriptor(
        newPageName = "app:myplan:overview",
        pageTitle = "Canada My Plan Overview",
        pageSiteSection = "My Plan",
        emptyList()
    )

    /**
     * Keys for the electricity, natural gas and "all" pages all extend "app:myplan:sitedetails",
     * which is also a page of its own. A key can be both a screen and a prefix of other screens.
     */
    val canadaMyPlanElectricity = PageDescriptor(
        newPageName = "app:myplan:sitedetails:electricity",
        pageTitle = "Canada My Plan Electricity",
        pageSiteSection = "My Plan",
        emptyList()
    )

    /**
     * The key ends in "all" under "sitedetails", and the pageTitle says "Site Details All". The
     * Kotlin property name does not follow either.
     */
    val canadaMyPlan = PageDescriptor(
        newPageName = "app:myplan:sitedetails:all",
        pageTitle = "Canada Site Details All",
        pageSiteSection = "My Plan",
        emptyList()
    )

    val canadaMyPlanSiteDetails = PageDescriptor(
        newPageName = "app:myplan:sitedetails",
        pageTitle = "Canada My Plan Site Details",
        pageSiteSection = "My Plan",
        emptyList()
    )

    val canadaMyPlanSiteDetailsNaturalGas = PageDescriptor(
        newPageName = "app:myplan:sitedetails:naturalgas",
        pageTitle = "Canada My Plan Site Details Natural Gas",
        pageSiteSection = "My Plan",
        emptyList()
    )

    val canadaMyPlanLettersAndNotices = PageDescriptor(
        newPageName = "app:myplan:lettersandnotices",
        pageTitle = "Canada My Plan Letters And Notices",
        pageSiteSection = "My Plan",
        emptyList()
    )

    /**
     * The no-data variant keeps the parent key and appends ":nodatafound". An empty result is
     * reported as a separate page rather than as the same page with no content.
     */
    val canadaMyPlanLettersAndNoticesNoDataFound = PageDescriptor(
        newPageName = "app:myplan:lettersandnotices:nodatafound",
        pageTitle = "Canada My Plan Letters And Notices No Data Found",
        pageSiteSection = "My Plan",
        emptyList()
    )

    // Support Pages

    val canadaDERSSendMessageConfirm = PageDescriptor(
        newPageName = "app:support:contactus:directenergyregulatedservices:sendmessage:confirm",
        pageTitle = "Canada DERS Send Message Confirm",
        pageSiteSection = "Support",
        emptyList()
    )

    /**
     * Support FAQ keys follow "app:support:faqs:<topic>:<article>". The topic segment, such as
     * "energyoptions", "billing" or "mg", groups articles while all of them share the "Support"
     * section.
     */
    val canadaDevsDers = PageDescriptor(
        newPageName = "app:support:faqs:energyoptions:devsders",
        pageTitle = "Canada Devs Ders",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaDersServiceAreas = PageDescriptor(
        newPageName = "app:support:faqs:energyoptions:dersserviceareas",
        pageTitle = "Canada Ders Service Areas",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaEnergyRolesExplained = PageDescriptor(
        newPageName = "app:support:faqs:energyoptions:energyrolesexplained",
        pageTitle = "Canada Energy Roles Explained",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaEnergyProvidersInAlberta= PageDescriptor(
        newPageName = "app:support:faqs:energyoptions:energyprovidersinalberta",
        pageTitle = "Canada Energy providers In Alberta",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaEnergyDistributionDefination = PageDescriptor(
        newPageName = "app:support:faqs:energyoptions:energydistributordefinition",
        pageTitle = "Canada Energy Distribution Defination",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaRegulatedVSCompetitive = PageDescriptor(
        newPageName = "app:support:faqs:energyoptions:regulatedvscompetitive",
        pageTitle = "Canada Regulated VS Competitive",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaLowerEnergyConsumption = PageDescriptor(
        newPageName = "app:support:faqs:utility:lowerenergyconsumption",
        pageTitle = "Canada Lower Energy Consumption",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaReduceEnergyBill = PageDescriptor(
        newPageName = "app:support:faqs:billlowering:reduceenergybill",
        pageTitle = "Canada Reduce Energy Bill",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaColdWeatherEnergyUsage = PageDescriptor(
        newPageName = "app:support:faqs:billlowering:coldweatherenergyusage",
        pageTitle = "Canada Cold Weather Energy Usage",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportAutoPayEnrollment = PageDescriptor(
        newPageName = "app:support:faqs:autopay:autopayenrollment",
        pageTitle = "Canada Support Auto Pay Enrollment",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportAutoPayOverview = PageDescriptor(
        newPageName = "app:support:faqs:autopay:autopayoverview",
        pageTitle = "Canada Support Auto Pay Overview",
        pageSiteSection = "Support",
        emptyList()
    )

    /**
     * Two topic segments exist side by side: "billing:billpayment" here and "billpayment:..."
     * below. They are distinct keys and are not interchangeable.
     */
    val canadaSupportBillPayment = PageDescriptor(
        newPageName = "app:support:faqs:billing:billpayment",
        pageTitle = "Canada Support Bill Payment",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportBilledAfterCancellation = PageDescriptor(
        newPageName = "app:support:faqs:billing:billedaftercancellation",
        pageTitle = "Canada Support Billed After Cancellation",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportBillingContact = PageDescriptor(
        newPageName = "app:support:faqs:billing:billingcontact",
        pageTitle = "Canada Support Billing Contact",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportBillingDuration = PageDescriptor(
        newPageName = "app:support:faqs:billing:billingduration",
        pageTitle = "Canada Support Billing Duration",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportBillingMethod = PageDescriptor(
        newPageName = "app:support:faqs:billing:billingmethod",
        pageTitle = "Canada Support Billing Method",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportBillingViewBill = PageDescriptor(
        newPageName = "app:support:faqs:billing:viewbill",
        pageTitle = "Canada Support Billing View Bill",
        pageSiteSection = "Support",
        emptyList()
    )

    /**
     * This article sits under the "onlineaccount" topic even though its subject is autopay.
     * Grouping follows the key string as written, not the property name.
     */
    val canadaSupportCancelAutoPay = PageDescriptor(
        newPageName = "app:support:faqs:onlineaccount:cancelautopay",
        pageTitle = "Canada Support Cancel Auto Pay",
        pageSiteSection = "Support",
        emptyList()
    )

    /**
     * The key string is spelled differently from the property and pageTitle. Whatever is reported
     * is the key exactly as written here.
     */
    val canadaSupportChangeAAccountName = PageDescriptor(
        newPageName = "app:support:faqs:billing:chanageaccountname",
        pageTitle = "Canada Support Change A Account Name",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportDesignUpFees = PageDescriptor(
        newPageName = "app:support:faqs:designup:designupfees",
        pageTitle = "Canada Support Design Up Fees",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportDevsUtility = PageDescriptor(
        newPageName = "app:support:faqs:designup:devsutility",
        pageTitle = "Canada Support Devs Utility",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportEPropertyProcess = PageDescriptor(
        newPageName = "app:support:faqs:energizerequest:epropertyprocess",
        pageTitle = "Canada Support E Property Process",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaSupportEPropertyTime = PageDescriptor(
        newPageName = "app:support:faqs:energizerequest:epropertytime",
        pageTitle = "Canada Support E Property Time",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaProvidersSwitchImpact = PageDescriptor(
        newPageName = "app:support:faqs:designup:providerswitchimpact",
        pageTitle = "Canada Providers Switch Impact",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaPaymentOptions = PageDescriptor(
        newPageName = "app:support:faqs:billpayment:paymentoptions",
        pageTitle = "Canada Payment Options",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaPostSwitchPayment = PageDescriptor(
        newPageName = "app:support:faqs:billpayment:postswitchpayment",
        pageTitle = "Canada Post Switch Payment",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaPaymentPostingTime = PageDescriptor(
        newPageName = "app:support:faqs:billpayment:paymentpostingtime",
        pageTitle = "Canada Payment Posting Time",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaMonthlyBillCharges = PageDescriptor(
        newPageName = "app:support:faqs:ct:monthlybillcharges",
        pageTitle = "Canada Monthly Bill Charges",
        pageSiteSection = "Support",
        emptyList()
    )

    /**
     * The pageTitle text does not mirror the key's last segment. Only the key needs to stay stable
     * across releases.
     */
    val canadaDirectEnergyTax = PageDescriptor(
        newPageName = "app:support:faqs:ct:directenergytax",
        pageTitle = "Canada Brightline Power Tax",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaCTPayers= PageDescriptor(
        newPageName = "app:support:faqs:ct:ctpayers",
        pageTitle = "Canada CT payers",
        pageSiteSection = "Support",
        emptyList()
    )

    /**
     * Insights pages are not under "support", even though they are declared among the support
     * entries. Their keys start at "app:insights" and their section is "Insights".
     */
    val canadaInsightsCurrentCycle = PageDescriptor(
        newPageName = "app:insights:currentcycle",
        pageTitle = "Canada Insights Current Cycle",
        pageSiteSection = "Insights",
        emptyList()
    )

    /**
     * Filter screens append ":filters" to their cycle page's key, so each filter view reports
     * apart from the chart it filters.
     */
    val canadaInsightsCurrentCycleFilters = PageDescriptor(
        newPageName = "app:insights:currentcycle:filters",
        pageTitle = "Canada Insights Current Cycle Filters",
        pageSiteSection = "Insights",
        emptyList()
    )

    val canadaInsightsPastCycles = PageDescriptor(
        newPageName = "app:insights:pastcycles",
        pageTitle = "Canada Insights Past Cycles",
        pageSiteSection = "Insights",
        emptyList()
    )

    val canadaInsightsPastCyclesFilter = PageDescriptor(
        newPageName = "app:insights:pastcycles:filters",
        pageTitle = "Canada Insights Past Cycles Filter",
        pageSiteSection = "Insights",
        emptyList()
    )

    val canadaInsightsOverview = PageDescriptor(
        newPageName = "app:insights:overview",
        pageTitle = "Canada Insights Overview",
        pageSiteSection = "Insights",
        emptyList()
    )

    val canadaPayBillOnline = PageDescriptor(
        newPageName = "app:support:faqs:onlineaccount:paybillonline",
        pageTitle = "Canada Pay Bill Online",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaForgotCreds = PageDescriptor(
        newPageName = "app:support:faqs:onlineaccount:forgotcreds",
        pageTitle = "Canada Forgot Creds",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaCreateOnlineAccount = PageDescriptor(
        newPageName = "app:support:faqs:onlineaccount:createonlineaccount",
        pageTitle = "Canada Create Online Account",
        pageSiteSection = "Support",
        emptyList()
    )

    /**
     * "viewbill" also ends a billing FAQ key. The two pages differ only by their topic segment,
     * "onlineaccount" versus "billing".
     */
    val canadaOnlineAccountViewBill = PageDescriptor(
        newPageName = "app:support:faqs:onlineaccount:viewbill",
        pageTitle = "Canada Online Account View Bill",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaMGPlanning= PageDescriptor(
        newPageName = "app:support:faqs:mg:mgplanning",
        pageTitle = "Canada MG Planning",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaEnergyBillReceipt= PageDescriptor(
        newPageName = "app:support:faqs:mg:energybillreceipt",
        pageTitle = "Canada Energy Bill Receipt",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaExcessEnergy= PageDescriptor(
        newPageName = "app:support:faqs:mg:excessenergy",
        pageTitle = "Canada Excess Energy",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaGenerationCapacity= PageDescriptor(
        newPageName = "app:support:faqs:mg:generationcapacity",
        pageTitle = "Canada Generation Capacity",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaMGInformation= PageDescriptor(
        newPageName = "app:support:faqs:mg:mginformation",
        pageTitle = "Canada MG Information",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaMGEligibility= PageDescriptor(
        newPageName = "app:support:faqs:mg:mgeligibility",
        pageTitle = "Canada MG Eligibility",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaMGExplanation= PageDescriptor(
        newPageName = "app:support:faqs:mg:mgexplanation",
        pageTitle = "Canada MG Explanation",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaFinalBillExtension= PageDescriptor(
        newPageName = "app:support:faqs:billpayment:finalbillextension",
        pageTitle = "Canada Final Bill Extension",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaProcessOverview= PageDescriptor(
        newPageName = "app:support:faqs:mg:processoverview",
        pageTitle = "Canada Process Overview",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaMailDistruptionPayment= PageDescriptor(
        newPageName = "app:support:faqs:cps:maildisruptionpayment",
        pageTitle = "Canada Mail Distruption Payment",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaMailStrikeChequePayment= PageDescriptor(
        newPageName = "app:support:faqs:cps:mailstrikechequepayment",
        pageTitle = "Canada Mail Strike Cheque Payment",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaEPropertyCost= PageDescriptor(
        newPageName = "app:support:faqs:energizerequest:epropertycost",
        pageTitle = "Canada E Property Cost",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaLeaseOverlapIssues= PageDescriptor(
        newPageName = "app:support:faqs:tos:leaseoverlapissues",
        pageTitle = "Canada Lease Overlap Issues",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaNewCustomerAverageBilling= PageDescriptor(
        newPageName = "app:support:faqs:averagebilling:newcustomeraveragebilling",
        pageTitle = "Canada New Customer Average Billing",
        pageSiteSection = "Support",
        emptyList()
    )

    val canadaCancelAverageBilling= PageDescriptor(
        newPageName = "app:support:faqs:averagebilling:cancelaveragebilling",
        pageTitle = "Canada Cancel Average Billing",
        pageSiteSection = "Support",
        emptyList()
    )

    //Settings

    val canadaSettingsOverview= PageDescriptor(
        newPageName = "app:settings:overview",
        pageTitle = "Canada Settings Overview",
        pageSiteSection = "Settings",
        emptyList()
    )

    val canadaContactDetails= PageDescriptor(
        newPageName = "app:settings:contactdetails",
        pageTitle = "Canada Contact Details",
        pageSiteSection = "Settings",
        emptyList()
    )

    /**
     * Unlike most entries, this pageTitle has no "Canada" prefix. pageTitle values are free text and
     * are not required to share a pattern.
     */
    val canadaContactDetailsUpdateCommunication= PageDescriptor(
        newPageName = "app:settings:contactdetails:updatecommunication",
        pageTitle = "Update Communication",
        pageSiteSection = "Settings",
        emptyList()
    )

    val canadaContactDetailsUpdateCommunicationConfirm= PageDescriptor(
        newPageName = "app:settings:contactdetails:updatecommunication:confirm",
        pageTitle = "Update Communication Confirm",
        pageSiteSection = "Settings",
        emptyList()
    )

    /**
     * The key nests under "contactdetails", but the pageTitle does not mention it. Only the key
     * carries the hierarchy.
     */
    val canadaCorrespondencePreference= PageDescriptor(
        newPageName = "app:settings:contactdetails:correspondencepreference",
        pageTitle = "Correspondence Preference",
        pageSiteSection = "Settings",
        emptyList()
    )

    //Bill

    val canadaPaymentExtensionEligible = PageDescriptor(
        newPageName = "app:bill:paymentextension:eligible",
        pageTitle = "Canada Payment Extension Eligible",
        pageSiteSection = "Bill",
        emptyList()
    )

    val canadaPaymentExtensionIneligible = PageDescriptor(
        newPageName = "app:bill:paymentextension:ineligible",
        pageTitle = "Canada Payment Extension Ineligible",
        pageSiteSection = "Bill",
        emptyList()
    )

    val canadaPaymentExtensionSignup = PageDescriptor(
        newPageName = "app:bill:paymentextension:signup",
        pageTitle = "Canada Payment Extension Signup",
        pageSiteSection = "Bill",
        emptyList()
    )

    //Account

    val canadaSelectPlanSelectServices = PageDescriptor(
        newPageName = "app:account:shop:selectplan:selectservices",
        pageTitle = "Canada Select Plan Select Services",
        pageSiteSection = "Account",
        emptyList()
    )

    /**
     * The account shop and the insights-plan shop both have a "shop:viewplans" page. Their first
     * segment after "app" keeps them distinct.
     */
    val canadaShopViewPlans = PageDescriptor(
        newPageName = "app:account:shop:viewplans",
        pageTitle = "Canada Shop View Plans",
        pageSiteSection = "Account",
        emptyList()
    )

    //Insight Plan

    val canadaInsightPlanViewPlans = PageDescriptor(
        newPageName = "app:insightsplan:shop:viewplans",
        pageTitle = "Canada Insight Plan View Plans",
        pageSiteSection = "Insight Plan",
        emptyList()
    )

    /**
     * Two spellings of the section label are in use: "Insight Plan" above and "Insights Plan" from
     * here on. Anything that matches on pageSiteSection sees them as different sections.
     */
    val canadaInsightsPlanDetailsUserInfo = PageDescriptor(
        newPageName = "app:insightsplan:shop:plandetails:userinfo",
        pageTitle = "Canada Insights Plan Details User Info",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    val canadaInsightsPlanEnterAddress = PageDescriptor(
        newPageName = "app:insightsplan:shop:plandetails:enteraddress",
        pageTitle = "Canada Insights Plan Enter Address",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    /**
     * Plan selection steps share "app:insightsplan:shop:selectplan". Each step, such as rate type,
     * term or services, adds one final segment.
     */
    val canadaInsightsPlanModifyPlan = PageDescriptor(
        newPageName = "app:insightsplan:shop:selectplan:modifyplan",
        pageTitle = "Canada Insights Plan Modify Plan",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    /**
     * The confirm and verify steps hang directly off "shop" and not off "selectplan" or
     * "plandetails".
     */
    val canadaInsightsPlanPlanConfirm = PageDescriptor(
        newPageName = "app:insightsplan:shop:planconfirm",
        pageTitle = "Canada Insights Plan Plan Confirm",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    val canadaInsightsPlanSelectGreen = PageDescriptor(
        newPageName = "app:insightsplan:shop:selectplan:selectgreen",
        pageTitle = "Canada Insights Plan Select Green",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    val canadaInsightsPlanSelectPlanSelectRateType = PageDescriptor(
        newPageName = "app:insightsplan:shop:selectplan:selectratetype",
        pageTitle = "Canada Insights Plan Select Plan Select Rate Type",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    val canadaInsightsPlanSelectPlanSelectServices = PageDescriptor(
        newPageName = "app:insightsplan:shop:selectplan:selectservices",
        pageTitle = "Canada Insights Plan Select Plan Select Services",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    val canadaInsightsPlanSelectSurge = PageDescriptor(
        newPageName = "app:insightsplan:shop:selectplan:selectsurge",
        pageTitle = "Canada Insights Plan Select Surge",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    val canadaInsightsPlanSelectTerm = PageDescriptor(
        newPageName = "app:insightsplan:shop:selectplan:selectterm",
        pageTitle = "Canada Insights Plan Select Term",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    val canadaInsightsPlanVerify = PageDescriptor(
        newPageName = "app:insightsplan:shop:planverify",
        pageTitle = "Canada Insights Plan Verify",
        pageSiteSection = "Insights Plan",
        emptyList()
    )

    //Wallet

    val canadaPaymentMethod = PageDescriptor(
        newPageName = "app:wallet:paymentmethod",
        pageTitle = "Canada Payment Method",
        pageSiteSection = "Wallet",
        emptyList()
    )

    val canadaNoPaymentMethodSaved = PageDescriptor(
        newPageName = "app:wallet:nopaymentmethodsaved",
        pageTitle = "Canada No Payment Method Saved",
        pageSiteSection = "Wallet",
        emptyList()
    )

    /**
     * Cancel-service pages belong to the "Wallet" section, under "app:wallet:autopay".
     */
    val canadaCancelService = PageDescriptor(
        newPageName = "app:wallet:autopay:cancelservice",
        pageTitle = "Canada Cancel Service",
        pageSiteSection = "Wallet",
        emptyList()
    )
    /**
     * Confirmation screens reuse their parent's key with ":confirm" appended. The same pattern
     * holds for removing a payment method and editing card expiry.
     */
    val canadaCancelServiceConfirm = PageDescriptor(
        newPageName = "app:wallet:autopay:cancelservice:confirm",
        pageTitle = "Canada Cancel Service Confirm",
        pageSiteSection = "Wallet",
        emptyList()
    )

    val canadaRemovePaymentMethod = PageDescriptor(
        newPageName = "app:wallet:removepaymentmethod",
        pageTitle = "Canada Remove Payment Method",
        pageSiteSection = "Wallet",
        emptyList()
    )

    val canadaRemovePaymentMethodConfirm= PageDescriptor(
        newPageName = "app:wallet:removepaymentmethod:confirm",
        pageTitle = "Canada Remove Payment Method Confirm",
        pageSiteSection = "Wallet",
        emptyList()
    )

    val canadaEditCardExpiration= PageDescriptor(
        newPageName = "app:wallet:editcardexpiration",
        pageTitle = "Canada Edit Card Expiration",
        pageSiteSection = "Wallet",
        emptyList()
    )

    val canadaEditCardExpirationConfirm = PageDescriptor(
        newPageName = "app:wallet:editcardexpiration:confirm",
        pageTitle = "Canada Edit Card Expiration Confirm",
        pageSiteSection = "Wallet",
        emptyList()
    )

    val canadaCardDetails = PageDescriptor(
        newPageName = "app:wallet:carddetails",
        pageTitle = "Canada Card Details",
        pageSiteSection = "Wallet",
        emptyList()
    )
    //Programs

    val canadaProgramRewardsHistory = PageDescriptor(
        newPageName = "app:programs:myrewards:rewardshistory",
        pageTitle = "Canada Program Rewards History",
        pageSiteSection = "Programs",
        emptyList()
    )

    val canadaProgramAllRewards = PageDescriptor(
        newPageName = "app:programs:myrewards:allrewards",
        pageTitle = "Canada Program All Rewards",
        pageSiteSection = "Programs",
        emptyList()
    )

    val canadaProgramRewardsAllOffers= PageDescriptor(
        newPageName = "app:programs:myrewards:alloffers",
        pageTitle = "Canada Program Rewards All Offers",
        pageSiteSection = "Programs",
        emptyList()
    )

    /**
     * "app:programs:myrewards" is both a page and the prefix of the rewards history, all rewards
     * and all offers keys declared above it.
     */
    val canadaProgramMyRewards= PageDescriptor(
        newPageName = "app:programs:myrewards",
        pageTitle = "Canada Program My Rewards",
        pageSiteSection = "Programs",
        emptyList()
    )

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
    val dPPConfirm = PageDescriptor("app:bill:paymentassistance:dpp:confirm","DPP","Payments",emptyList())
    val dPPPendingPayment = PageDescriptor("app:bill:paymentassistance:dpp:confirm:pendingpayment","DPP","Payments",emptyList())
    val dPPError = PageDescriptor("app:bill:paymentassistance:dpp:error","DPP","Payments",emptyList())
    val dPPSignUpError = PageDescriptor("app:bill:paymentassistance:dpp:signup:error","DPP","Payments",emptyList())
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
    val crossServeSubscribe = PageDescriptor("app:offers:non-commodity:verify","Cross Serve Subscribe","Offers",emptyList())
    /**
     * Cross-serve entries use both "Offers" and "Offer" as the section. These are different
     * strings, so grouping by exact section splits this feature in two.
     */
    val crossServeEnroll = PageDescriptor("app:offers:non-commodity:confirm","Cross Serve Enroll","Offer",emptyList())
    /**
     * The display name here is "ross Serve Cancel Confirm". Matching names against "Cross Serve"
     * by prefix will not find this entry.
     */
    private val crossServeCancelConfirm = PageDescriptor("app:offers:non-commodity:cancel:confirm","ross Serve Cancel Confirm","Offer",emptyList())
    val crossServeViewAllProducts = PageDescriptor("app:offers:non-commodity:productchart","Cross Serve view all products","Offers",emptyList())
    val crossServeMySubscriptions = PageDescriptor("app:offers:non-commodity:mysubscriptions","Cross Serve My Subscription","Offer",emptyList())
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
    val dailySolarCreditsBreakdown = PageDescriptor("app:solar:credits:dailyexportdata","Solar Credits breakdown","SolarCredits",emptyList())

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
    val demandResponseConfirm = PageDescriptor("app:programs:demandresponse:confirm","Demand Response Confirm","DemandResponse",emptyList())
    val demandResponseError = PageDescriptor("app:programs:demandresponse:error","Demand Response Error","DemandResponse",emptyList())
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
    val eligibileSmartThermostat = PageDescriptor("app:programs:demandresponse:eligible-thermostat","","DemandResponse",emptyList())
    val enrollWithHoneywellPage = PageDescriptor("app:programs:demandresponse:registration:honeywell","","DemandResponse",emptyList())
    val enrollWithSensiPage = PageDescriptor("app:programs:demandresponse:registration:sensi","","DemandResponse",emptyList())
    val enrollWithGooglePage = PageDescriptor("app:programs:demandresponse:registration:google-nest","","DemandResponse",emptyList())
    val demandResponseFAQ = PageDescriptor("app:support:faqs:demandresponse","","DemandResponse",emptyList())

    // MARK: - Demand Response Dashboard
    val demandResponseDashboardSmart = PageDescriptor("app:programs:demandresponse:dashboard-smart", "Degrees of Difference", "DemandRespsone", emptyList())
    val demandResponseDashboardManual = PageDescriptor("app:programs:demandresponse:dashboard-manual", "Degrees of Difference", "DemandResponse", emptyList())

    // MARK: - EV-Charger
    private val eVDashboard = PageDescriptor("app:home:electricvehicle:dashboard","","EV",emptyList())
    val eVChargeSettings = PageDescriptor("app:home:electricvehicle:chargesettings","","EV",emptyList())
    val eVRegistrationWebview = PageDescriptor("app:home:electricvehicle:registration","","EV",emptyList())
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

    val customerRights = PageDescriptor("app:account:documents:customerrights","","Account",emptyList())

    // Deferred Payment Plan
    val deferredPaymentPlanFAQSummary = PageDescriptor("app:help:dpp:summary","","DPP",emptyList())
    val deferredPaymentPlanEnrollmentSignup = PageDescriptor("app:help:dpp:signup","DPP","DPP",emptyList())
    val deferredPaymentPlanConfirm = PageDescriptor("app:help:dpp:confirm","DPP FAQ","DPP",emptyList())

    // DPP Failure screens
    val deferredPaymentPlanPaymentFailure = PageDescriptor("app:bill:paybill:failure","","Billing",emptyList())
    val deferredPaymentPlanFailureScreen = PageDescriptor("app:home:help:dpp:failure","","Billing",emptyList())
    /**
     * The name starts "deffered", the path ends "pendingpayment", and the section is "DPP". It is
     * a different path from dPPPendingPayment, which sits under "app:bill".
     */
    val defferedPaymentPlanPaymentFailed  = PageDescriptor("app:help:dpp:confirm:pendingpayment","DPP","DPP",emptyList())
    val defferedPaymentPlanVerify = PageDescriptor("app:help:dpp:verify","DPP","DPP",emptyList())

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
    val continueWithABMTOSFlow = PageDescriptor("app:tos:averagebilling:options","","TOS",emptyList())

    //MARK: GME Driver
    private val gMEDriverMembershipCancelConfirm = PageDescriptor("app:plansandservices:gmedriver:cancelservice:confirm","","GME Driver",emptyList())

    //MARK: - Biometrics
    val enableBiometricScreen = PageDescriptor("app:initiallogin:enablebiometriclogin", "Enable Biometric Login", "Dashboard", emptyList())

    // Empty value used where a page has no name or section of its own
    private const val ALIEN_PAGE = ""

    /**
     * This entry and gMEDriverMembership share pageTitle and section, so only newPageName ("gmedriver"
     * vs "gmedriver:signup") tells the already-enrolled screen from the signup screen.
     */
    private val gMEDriverAlreadyEnrolled = PageDescriptor(
        newPageName = "app:plansandservices:gmedriver",
        pageTitle = "Bluefield Driver",
        pageSiteSection = "BFE Driver",
        additionalActions = emptyList()
    )

    private val gMEDriverMembership = PageDescriptor(
        newPageName = "app:plansandservices:gmedriver:signup",
        pageTitle = "Bluefield Driver",
        pageSiteSection = "BFE Driver",
        additionalActions = emptyList()
    )

    /**
     * pageTitle is ALIEN_PAGE here, so newPageName and section are the only identifying values for
     * this confirmation screen.
     */
    private val gMEDriverMembershipCONFIRMATION = PageDescriptor(
        newPageName = "app:plansandservices:gmedriver:confirm",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "BFE Driver",
        additionalActions = emptyList()
    )

    private val gasUtilitySelector = PageDescriptor(
        newPageName = "app:dashboard:naturalgas:utilityselector:modal",
        pageTitle = "Gas Utility Selector",
        pageSiteSection = "Dashboard",
        additionalActions = emptyList()
    )

    private val gasRenewalsPlanProductChart = PageDescriptor(
        newPageName = "app:gas:renewal:productchart",
        pageTitle = "Plan Product Chart",
        pageSiteSection = "Renewals",
        additionalActions = emptyList()
    )

    private val gasRenewalsPlanSubmission = PageDescriptor(
        newPageName = "app:gas:renewal:confirm",
        pageTitle = "Plan Submission",
        pageSiteSection = "Renewals",
        additionalActions = emptyList()
    )

    private val gasRenewalsProductChartMoreInfo = PageDescriptor(
        newPageName = "app:gas:renewal:plandetails",
        pageTitle = "Plan Product Chart  - more info",
        pageSiteSection = "Renewals",
        additionalActions = emptyList()
    )

    private val gasRenewalsPlanReviewScreen = PageDescriptor(
        newPageName = "app:gas:renewal:verify",
        pageTitle = "Plan Review screen",
        pageSiteSection = "Renewals",
        additionalActions = emptyList()
    )

    val googleNestThermostatLinkGoogleSignIn = PageDescriptor(
        newPageName = "app:home:nestthermostat:linkdevice:googlesignin",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Nest Thermostat",
        additionalActions = emptyList()
    )

    val googleNestThermostatLinkScreen = PageDescriptor(
        newPageName = "app:home:nestthermostat:linkdevice",
        pageTitle = "Nest Thermostat Link",
        pageSiteSection = "Nest Thermostat",
        additionalActions = emptyList()
    )

    private val homeBaseEssentialsTermsAndConditions = PageDescriptor(
        newPageName = "app:vivint:offers:hbe:termsandconditions",
        pageTitle = "Home Base Essentials Terms and Conditions",
        pageSiteSection = "Vivint",
        additionalActions = emptyList()
    )

    private val homeGoalZeroTile = PageDescriptor(
        newPageName = "app:home:goalzeroyeti",
        pageTitle = "Goal Zero Yeti",
        pageSiteSection = "Goal Zero Yeti",
        additionalActions = emptyList()
    )

    val homeSolarTile = PageDescriptor(
        newPageName = "app:home:solar",
        pageTitle = "Solar Production",
        pageSiteSection = "Solar",
        additionalActions = emptyList()
    )

    val importantDisclosure = PageDescriptor(
        newPageName = "app:programs:demandresponse:disclosure",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "DemandResponse",
        additionalActions = emptyList()
    )

    /**
     * The double space in "Intro  Dashboard" is part of the stored value. Normalising it would
     * change the name this descriptor carries.
     */
    private val introDemoDashboardPage = PageDescriptor(
        newPageName = "app:initiallogin:tutorial:customizedashboard",
        pageTitle = "Intro  Dashboard",
        pageSiteSection = "Initial Login",
        additionalActions = emptyList()
    )

    private val introDemoInitialPage = PageDescriptor(
        newPageName = "app:initiallogin:tutorial",
        pageTitle = "Intro Start",
        pageSiteSection = "Initial Login",
        additionalActions = emptyList()
    )

    private val introDemoIntegrateServicesPage = PageDescriptor(
        newPageName = "app:initiallogin:tutorial:integrateservices",
        pageTitle = "Intro Integrate Services",
        pageSiteSection = "Initial Login",
        additionalActions = emptyList()
    )

    private val introDemoManageAccountsPage = PageDescriptor(
        newPageName = "app:initiallogin:tutorial:manageaccounts",
        pageTitle = "Intro Manage Accounts",
        pageSiteSection = "Initial Login",
        additionalActions = emptyList()
    )

    /**
     * The double space in "Intro  Rewards" is part of the literal, the same as in the dashboard
     * and usage intro pages.
     */
    private val introDemoRewardsPage = PageDescriptor(
        newPageName = "app:initiallogin:tutorial:viewrewards",
        pageTitle = "Intro  Rewards",
        pageSiteSection = "Initial Login",
        additionalActions = emptyList()
    )

    private val introDemoUsagePage = PageDescriptor(
        newPageName = "app:initiallogin:tutorial:checkusage",
        pageTitle = "Intro  Usage",
        pageSiteSection = "Initial Login",
        additionalActions = emptyList()
    )

    /**
     * This entry and loginScreenTexasVsNontexasSelectionScreen both use pageTitle and section
     * "Login". Only newPageName separates the credentials screen from the region selection screen.
     */
    val loginScreen = PageDescriptor(
        newPageName = "app:login:logincredentials",
        pageTitle = "Login",
        pageSiteSection = "Login",
        additionalActions = emptyList()
    )

    private val loginScreenTexasVsNontexasSelectionScreen = PageDescriptor(
        newPageName = "app:login:customerregionselect",
        pageTitle = "Login",
        pageSiteSection = "Login",
        additionalActions = emptyList()
    )

    private val loyaltyRewardsConfirmation = PageDescriptor(
        newPageName = "app:rewardsprogram:confirm",
        pageTitle = "Loyalty Rewards Confirmation",
        pageSiteSection = "Loyalty Rewards",
        additionalActions = emptyList()
    )

    val loyaltyRewardsDashboard = PageDescriptor(
        newPageName = "app:rewardsprogram:dashboard",
        pageTitle = "Loyalty Rewards Dashboard",
        pageSiteSection = "Loyalty Rewards",
        additionalActions = emptyList()
    )

    private val loyaltyRewardsError = PageDescriptor(
        newPageName = "app:rewardsprogram:error",
        pageTitle = "Loyalty Rewards Error",
        pageSiteSection = "Loyalty Rewards",
        additionalActions = emptyList()
    )

    val loyaltyRewardsSignup = PageDescriptor(
        newPageName = "app:rewardsprogram:signup",
        pageTitle = "Loyalty Rewards Signup",
        pageSiteSection = "Loyalty Rewards",
        additionalActions = emptyList()
    )

    private val menuDrawer = PageDescriptor(
        newPageName = "app:home:menudrawer",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Dashboard",
        additionalActions = emptyList()
    )

    private val modifyPlan = PageDescriptor(
        newPageName = "app:sales:shop:selectplan:modifyplan",
        pageTitle = "Modify Plan",
        pageSiteSection = "Sales",
        additionalActions = emptyList()
    )

    private val monthlyHeatMapCost = PageDescriptor(
        newPageName = "app:myusage:heatmap:cost:monthlyview",
        pageTitle = "Monthly Heatmap Cost",
        pageSiteSection = "Usage",
        additionalActions = emptyList()
    )

    private val monthlyHeatMapWeather = PageDescriptor(
        newPageName = "app:myusage:heatmap:weather:monthlyview",
        pageTitle = "Monthly Heatmap Weather",
        pageSiteSection = "Usage",
        additionalActions = emptyList()
    )

    private val moreScreen = PageDescriptor(
        newPageName = "app:home:options:more",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Dashboard",
        additionalActions = emptyList()
    )

    private val myEVSelectYourModel = PageDescriptor(
        newPageName = "app:myev:selectyourmodel",
        pageTitle = "My EV Select your Model",
        pageSiteSection = "EV",
        additionalActions = emptyList()
    )

    val myPlanElectricity = PageDescriptor(
        newPageName = "app:account:myplan:electricity",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Account",
        additionalActions = emptyList()
    )

    private val myPlanNaturalGas = PageDescriptor(
        newPageName = "app:account:myplan:naturalgas",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Account",
        additionalActions = emptyList()
    )

    /**
     * Every nRGRegisterAccount entry leaves pageTitle as ALIEN_PAGE. Within the "Register Account"
     * section, the last newPageName segment is what tells these steps apart.
     */
    private val nRGRegisterAccountAgreementModal = PageDescriptor(
        newPageName = "app:registeraccount:agreementmodal",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    private val nRGRegisterAccountIntroScreen = PageDescriptor(
        newPageName = "app:registeraccount:introscreen",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    private val nRGRegisterAccountLoginSetup = PageDescriptor(
        newPageName = "app:registeraccount:loginsetup",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    private val nRGRegisterAccountLookupUser = PageDescriptor(
        newPageName = "app:registeraccount:lookupuser",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    private val nRGRegisterAccountSelectServiceType = PageDescriptor(
        newPageName = "app:registeraccount:selectservicetype",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    private val nRGRegisterAccountValidateAccount = PageDescriptor(
        newPageName = "app:registeraccount:validateaccount",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    val notEligibleAverageMonthlyBilling = PageDescriptor(
        newPageName = "app:bill:averagebilling:ineligible",
        pageTitle = "AMB Ineligible",
        pageSiteSection = "Billing",
        additionalActions = emptyList()
    )

    private val notifications = PageDescriptor(
        newPageName = "app:home:dashboard:notifications",
        pageTitle = "Notifications",
        pageSiteSection = "Dashboard",
        additionalActions = emptyList()
    )

    val offerTermsAndAdditionalDetails = PageDescriptor(
        newPageName = "app:vivint:offers:information:offertermsanddetails",
        pageTitle = "Offer terms and additional details",
        pageSiteSection = "Vivint",
        additionalActions = emptyList()
    )

    private val offersScreen = PageDescriptor(
        newPageName = "app:offers:overview",
        pageTitle = "Offers",
        pageSiteSection = "Offers",
        additionalActions = emptyList()
    )

    private val overrideScheduledCharging = PageDescriptor(
        newPageName = "app:myev:overridecharging",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "EV",
        additionalActions = emptyList()
    )

    private val paperlessBillingCancelledModalCirroUnique = PageDescriptor(
        newPageName = "app:bill:paperlessbilling:cancelservice:confirm",
        pageTitle = "Paperless Billing (confirm cancelled)",
        pageSiteSection = "Billing",
        additionalActions = emptyList()
    )

    private val paperlessBillingError = PageDescriptor(
        newPageName = "app:bill:paperlessbilling:error",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Billing",
        additionalActions = emptyList()
    )

    private val payment = PageDescriptor(
        newPageName = "app:payments:overview",
        pageTitle = "Payment Drawer",
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentExtensionSomethingWentWrongError = PageDescriptor(
        newPageName = "app:bill:paymentassistance:paymentextension:error",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentPendingAccountHistory = PageDescriptor(
        newPageName = "app:accounthistory:paymentpending",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentProcessedAccountHistory = PageDescriptor(
        newPageName = "app:accounthistory:paymentprocessed",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    /**
     * newPageName and pageTitle here match paymentPendingAccountHistory exactly, so these two
     * descriptors carry identical values.
     */
    private val paymentProcessingAccountHistory = PageDescriptor(
        newPageName = "app:accounthistory:paymentpending",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentScheduleAccountHistoryScreen = PageDescriptor(
        newPageName = "app:accounthistory:paymentscheduled",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    /**
     * This entry and paymentScheduledCancel share the pageTitle "Cancel Scheduled Payment". One
     * sits under accounthistory and the other under bill, so only newPageName shows which flow it
     * came from.
     */
    private val paymentScheduleCancelScreenAccountHistory = PageDescriptor(
        newPageName = "app:accounthistory:paymentscheduled:cancel",
        pageTitle = "Cancel Scheduled Payment",
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    /**
     * This entry and paymentScheduledConfirm share the pageTitle "Schedule Payment". The trailing
     * ":confirm" segment in newPageName is the only difference between them.
     */
    private val paymentScheduled = PageDescriptor(
        newPageName = "app:bill:makeapayment:scheduled",
        pageTitle = "Schedule Payment",
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentScheduledIndividualScreen = PageDescriptor(
        newPageName = "app:bill:paymentscheduled",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentScheduledCancel = PageDescriptor(
        newPageName = "app:bill:paymentscheduled:cancel:confirm",
        pageTitle = "Cancel Scheduled Payment",
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentScheduledConfirm = PageDescriptor(
        newPageName = "app:bill:makeapayment:scheduled:confirm",
        pageTitle = "Schedule Payment",
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentExtension = PageDescriptor(
        newPageName = "app:bill:paymentassistance:paymentextension",
        pageTitle = "Payment Extension",
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val paymentExtensionConfirm = PageDescriptor(
        newPageName = "app:bill:paymentassistance:paymentextension:confirm",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    private val planConfirm = PageDescriptor(
        newPageName = "app:sales:shop:planconfirm",
        pageTitle = "Plan Confirm",
        pageSiteSection = "Sales",
        additionalActions = emptyList()
    )

    private val planVerify = PageDescriptor(
        newPageName = "app:sales:shop:planverify",
        pageTitle = "Plan Verify",
        pageSiteSection = "Sales",
        additionalActions = emptyList()
    )

    private val planDeliveryCharges = PageDescriptor(
        newPageName = "app:support:plan:deliverycharges",
        pageTitle = "Plan delivery charges",
        pageSiteSection = "Plan",
        additionalActions = emptyList()
    )

    val planPriceCalculation = PageDescriptor(
        newPageName = "app:support:plan:pricecalculation",
        pageTitle = "Plan price calculation",
        pageSiteSection = "Swap",
        additionalActions = emptyList()
    )

    private val plansAndServicesScreen = PageDescriptor(
        newPageName = "app:account:plansandservices",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Account",
        additionalActions = emptyList()
    )

    private val privacyPolicy = PageDescriptor(
        newPageName = "app:support:privacypolicy",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Support",
        additionalActions = emptyList()
    )

    val profileManageAccounts = PageDescriptor(
        newPageName = "app:account:profile:manageaccounts",
        pageTitle = "Manage Accounts",
        pageSiteSection = "Account",
        additionalActions = emptyList()
    )

    private val profileManageAccountsAddAnAccount = PageDescriptor(
        newPageName = "app:account:profile:manageaccounts:addanaccount",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Account",
        additionalActions = emptyList()
    )

    private val protectionPlanReviewPage = PageDescriptor(
        newPageName = "app:offers:review",
        pageTitle = "Protection plan Review page",
        pageSiteSection = "Offers",
        additionalActions = emptyList()
    )

    private val protectionPlanSignupConfirmationPage = PageDescriptor(
        newPageName = "app:offers:confirm",
        pageTitle = "Protection plan sign-up confirmation page",
        pageSiteSection = "Offers",
        additionalActions = emptyList()
    )

    val pushNotification = PageDescriptor(
        newPageName = "app:initiallogin:enablepushnotifications",
        pageTitle = "Enable Push Notifications",
        pageSiteSection = "Initial Login",
        additionalActions = emptyList()
    )

    private val pushNotificationClicked = PageDescriptor(
        newPageName = "app:pushnotification:clicked",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Push Notification",
        additionalActions = emptyList()
    )

    private val pushNotificationSent = PageDescriptor(
        newPageName = "app:pushnotification:sent",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Push Notification",
        additionalActions = emptyList()
    )

    val rYUTermsAndConditions = PageDescriptor(
        newPageName = "app:programs:demandresponse:termsandconditions",
        pageTitle = "RYU Terms and Conditions",
        pageSiteSection = "Demand Response",
        additionalActions = emptyList()
    )

    private val reduceYourUseDetails = PageDescriptor(
        newPageName = "app:vivint:offers:information:demandresponse",
        pageTitle = "Vivint RYU Details",
        pageSiteSection = "Vivint",
        additionalActions = emptyList()
    )

    /**
     * Both pageTitle and section are ALIEN_PAGE here and in referAFriendMyReferralsPage, so
     * newPageName is the only non-empty identifying value.
     */
    private val referAFriendMyReferralsHistory = PageDescriptor(
        newPageName = "app:referafriend:myreferrals:history",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = ALIEN_PAGE,
        additionalActions = emptyList()
    )

    private val referAFriendMyReferralsPage = PageDescriptor(
        newPageName = "app:referafriend:myreferrals:page",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = ALIEN_PAGE,
        additionalActions = emptyList()
    )

    private val register4LastSSN = PageDescriptor(
        newPageName = "app:registeraccount:identificationid",
        pageTitle = "Register Account Identification Id",
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    /**
     * This entry and registerByAccountNumber both use "Register Account" for pageTitle and section.
     * They differ only in the last newPageName segment, "accountinformation" vs "accountnumber".
     */
    val registerAccountStepOne = PageDescriptor(
        newPageName = "app:registeraccount:accountinformation",
        pageTitle = "Register Account",
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    private val registerByAccountNumber = PageDescriptor(
        newPageName = "app:registeraccount:accountnumber",
        pageTitle = "Register Account",
        pageSiteSection = "Register Account",
        additionalActions = emptyList()
    )

    /**
     * The spelling inside pageTitle is kept as written. Changing it changes the value this
     * descriptor carries.
     */
    val reliantLoginPasswordlessCode = PageDescriptor(
        newPageName = "app:login:passwordless:code",
        pageTitle = "Passowrdless login code",
        pageSiteSection = "Login",
        additionalActions = emptyList()
    )

    val reliantLoginPasswordlessEmail = PageDescriptor(
        newPageName = "app:login:passwordless:email",
        pageTitle = "Passowordless login email",
        pageSiteSection = "Login",
        additionalActions = emptyList()
    )

    private val reliantRewards = PageDescriptor(
        newPageName = "app:home:reliantrewards",
        pageTitle = "Northwind Rewards",
        pageSiteSection = "Dashboard",
        additionalActions = emptyList()
    )

    /**
     * This entry and reportAnError sit under the same "report-an-error" path. Unlike most paths
     * here, that segment uses hyphens, so it must be matched exactly as written.
     */
    private val reportAnErrorConfirm = PageDescriptor(
        newPageName = "app:support:report-an-error:confirm",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Support",
        additionalActions = emptyList()
    )

    private val reportAnError = PageDescriptor(
        newPageName = "app:support:report-an-error",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Support",
        additionalActions = emptyList()
    )

    /**
     * For the reset-password screens, section repeats pageTitle instead of naming a shared area
     * like "Login", even though their newPageNames sit under "app:login".
     */
    val resetPasswordConfirm = PageDescriptor(
        newPageName = "app:login:resetpassword:confirm",
        pageTitle = "Reset Password Confirmation",
        pageSiteSection = "Reset Password Confirmation",
        additionalActions = emptyList()
    )

    val resetPasswordScreen = PageDescriptor(
        newPageName = "app:login:resetpassword",
        pageTitle = "Reset Password",
        pageSiteSection = "Reset Password",
        additionalActions = emptyList()
    )

    val retroAverageBillingScreenSignUp = PageDescriptor(
        newPageName = "app:bill:retroaveragebilling:signup",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Billing",
        additionalActions = emptyList()
    )

    val retroAverageBillingConfirmation = PageDescriptor(
        newPageName = "app:bill:retroaveragebilling:confirm",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Billing",
        additionalActions = emptyList()
    )

    private val rewardsElectricity = PageDescriptor(
        newPageName = "app:rewards:electricity",
        pageTitle = "Rewards Electricity",
        pageSiteSection = "Rewards",
        additionalActions = emptyList()
    )

    private val rewardsFindYourPlanElectricity = PageDescriptor(
        newPageName = "app:rewards:electricity:notenrolled",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Rewards",
        additionalActions = emptyList()
    )

    val rewardsFindYourPlanGas = PageDescriptor(
        newPageName = "app:rewards:naturalgas:notenrolled",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Rewards",
        additionalActions = emptyList()
    )

    val rewardsInformationModalScreen = PageDescriptor(
        newPageName = "app:rewards:detailedinformation",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Rewards",
        additionalActions = emptyList()
    )

    val rewardsNaturalGas = PageDescriptor(
        newPageName = "app:rewards:naturalgas",
        pageTitle = "Rewards Natural Gas",
        pageSiteSection = "Rewards",
        additionalActions = emptyList()
    )

    val scheduledPaymentsScreen = PageDescriptor(
        newPageName = "app:bill:paymentscheduled:overview",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Payments",
        additionalActions = emptyList()
    )

    /**
     * The four carousel descriptors differ only in the numeric suffix of newPageName, one per slide
     * from 1 to 4. Adding a slide means adding a matching "how-it-works-N" entry.
     */
    val seeHowItWorksCarousel1 = PageDescriptor(
        newPageName = "app:programs:demandresponse:how-it-works-1",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "DemandResponse",
        additionalActions = emptyList()
    )

    val seeHowItWorksCarousel2 = PageDescriptor(
        newPageName = "app:programs:demandresponse:how-it-works-2",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "DemandResponse",
        additionalActions = emptyList()
    )

    val seeHowItWorksCarousel3 = PageDescriptor(
        newPageName = "app:programs:demandresponse:how-it-works-3",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "DemandResponse",
        additionalActions = emptyList()
    )

    val seeHowItWorksCarousel4 = PageDescriptor(
        newPageName = "app:programs:demandresponse:how-it-works-4",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "DemandResponse",
        additionalActions = emptyList()
    )

    val selectAccount = PageDescriptor(
        newPageName = "app:account:multipleaccounts:selectaccount",
        pageTitle = "Select Account",
        pageSiteSection = "Account",
        additionalActions = emptyList()
    )

    val selectGreen = PageDescriptor(
        newPageName = "app:sales:shop:selectplan:selectgreen",
        pageTitle = "Select Green",
        pageSiteSection = "Sales",
        additionalActions = emptyList()
    )

    val selectRateType = PageDescriptor(
        newPageName = "app:sales:shop:selectplan:selectratetype",
        pageTitle = "Select Rate Type",
        pageSiteSection = "Sales",
        additionalActions = emptyList()
    )

    val selectServiceAddress = PageDescriptor(
        newPageName = "app:multipleaccounts:selectserviceaddress",
        pageTitle = "Select Service Address",
        pageSiteSection = "Account",
        additionalActions = emptyList()
    )

    val selectServices = PageDescriptor(
        newPageName = "app:sales:shop:selectplan:selectservices",
        pageTitle = "Select Services",
        pageSiteSection = "Sales",
        additionalActions = emptyList()
    )

    val selectSurge = PageDescriptor(
        newPageName = "app:sales:shop:selectplan:selectsurge",
        pageTitle = "Select Surge",
        pageSiteSection = "Sales",
        additionalActions = emptyList()
    )

    val selectTerm = PageDescriptor(
        newPageName = "app:sales:shop:selectplan:selectterm",
        pageTitle = "Select Term",
        pageSiteSection = "Sales",
        additionalActions = emptyList()
    )

    val setPasswordScreen = PageDescriptor(
        newPageName = "app:login:setnewpassword",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Login",
        additionalActions = emptyList()
    )

    val serverOutages = PageDescriptor(
        newPageName = "app:login:serveroutages",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Login",
        additionalActions = emptyList()
    )

    val smartStartFAQs = PageDescriptor(
        newPageName = "app:support:faqs:prepay",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Support",
        additionalActions = emptyList()
    )

    val smartStartFAQsAddFunds = PageDescriptor(
        newPageName = "app:support:faqs:prepay:addfunds",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Support",
        additionalActions = emptyList()
    )

    val solarEnphaseRegistrationlogin = PageDescriptor(
        newPageName = "app:home:solar:integrationregistration:accountdetails",
        pageTitle = ALIEN_PAGE,
        pageSiteSection = "Solar",
        additionalActions = emptyList()
    )

    val solarBillCyclePage = PageDescriptor(
        newPageName = "app:myusage:overview:solar",
        pageTitle = "Bill Cycle Usage",
        pageSiteSection = "Usage",
        additionalActions = emptyList()
    )

    val solarDailyPage = PageDescriptor(
        newPageName = "app:myusage:dailyview:solar",
        pageTitle = "Daily Usage",
        pageSiteSection = "Usage",
        additionalActions = emptyList()
    )

    val solarDashboardPage = PageDescriptor(
        newPageName = "app:solar:dashboard",
        pageTitle = "Solar Dashboard",
        pageSiteSection = "Usage",
        additionalActions = emptyList()
    )

    /**
     * pageTitle here repeats newPageName verbatim. The same holds for the error, notSupported and
     * notSupportedError entries, while the retry and selectDevice entries use readable names.
     */
    val solarLinkInverterConfirm = PageDescriptor(
        newPageName = "app:solar:linkinverter:confirm",
        pageTitle = "app:solar:linkinverter:confirm",
        pageSiteSection = "Link Inverter",
        additionalActions = emptyList()
    )

    val solarLinkInverterError = PageDescriptor(
        newPageName = "app:solar:linkinverter:error",
        pageTitle = "app:solar:linkinverter:error",
        pageSiteSection = "Link Inverter",
        additionalActions = emptyList()
    )

    /**
     * pageTitle joins the section and a message with an underscore, which differs from the format
     * of the other link-inverter entries.
     */
    val solarLinkInverterErrorRetry = PageDescriptor(
        newPageName = "app:solar:linkinverter:error:retry",
        pageTitle = "Link Inverter_Something went wrong",
        pageSiteSection = "Link Inverter",
        additionalActions = emptyList()
    )

    private val solarLinkInverterNotSupported = PageDescriptor(
        newPageName = "app:solar:linkinverter:notsupported",
        pageTitle = "app:solar:linkinverter:notsupported",
        pageSiteSection = "Link Inverter",
        additionalActions = emptyList()
    )

    private val solarLinkInverterNotSupportedError = PageDescriptor(
        newPageName = "app:solar:linkinverter:notsupported:error",
        pageTitle = "app:solar:linkinverter:notsupported:error",
        pageSiteSection = "Link Inverter",
        additionalActions = emptyList()
    )

    private val solarLinkInverterSelectDevice = PageDescriptor(
        newPageName = "app:solar:linkinverter:selectdevice",
        pageTitle = "Select Device",
        pageSiteSection = "Link Inverter",
        additionalActions = emptyList()
    )


    /**
     * This is the only entry whose title repeats the full page name string rather than a readable
     * label, so reports grouped by title show the colon path here.
     */
    val solarLinkInverterVerify = PageDescriptor("app:solar:linkinverter:verify", "app:solar:linkinverter:verify", "Link Inverter", emptyList())
    val solarMonthlyPage = PageDescriptor("app:myusage:monthlyview:solar", "Monthly Usage", "Usage", emptyList())
    val solarWeeklyPage = PageDescriptor("app:myusage:weeklyview:solar", "Weekly Usage", "Usage", emptyList())
    val solarYearlyPage = PageDescriptor("app:myusage:yearlyview:solar", "Yearly Usage", "Usage", emptyList())
    /**
     * The named arguments here show the positional order used by every other entry: newPageName,
     * pageTitle, pageSiteSection, additionalActions. Reordering the positional values elsewhere silently swaps what lands in
     * each field.
     */
    val sunClubMembershipCancelConfirm = PageDescriptor(newPageName = "app:plansandservices:sunclub:cancelservice:confirm", pageTitle = "", pageSiteSection = "Sun Club", additionalActions = emptyList())
    /**
     * Many entries pass an empty title. Only the name and the section identify these pages, so the
     * name string has to stay unique across the object.
     */
    val swapAddOnGasPlanDetails = PageDescriptor("app:swap:addon:gas:plandetails", "", "Swap", emptyList())
    val swapAddOnGasProductChart = PageDescriptor("app:swap:addon:gas:productchart", "", "Swap", emptyList())
    val swapAddOnGasUserInfo = PageDescriptor("app:swap:addon:gas:userinfo", "", "Swap", emptyList())
    val swapAddOnSelectUtility = PageDescriptor("app:swap:addon:selectutility", "", "Swap", emptyList())
    val swapAddOnVerify = PageDescriptor("app:swap:addon:verify", "", "Swap", emptyList())
    val swapConfirmAddOn = PageDescriptor("app:swap:addon:confirm", "", "Swap", emptyList())
    /**
     * Electricity and gas swap pages put the commodity before "swap" in the name
     * ("app:electricity:swap:..."). Add-on pages put "swap" first ("app:swap:addon:..."). Match
     * the existing ordering of the family you extend so prefix-based grouping keeps working.
     */
    val swapElectricityConfirm = PageDescriptor("app:electricity:swap:confirm", "", "Swap", emptyList())
    val swapElectricityPlanDetails = PageDescriptor("app:electricity:swap:plandetails", "", "Swap", emptyList())
    val swapElectricityProductChart = PageDescriptor("app:electricity:swap:productchart", "", "Swap", emptyList())
    val swapElectricityVerify = PageDescriptor("app:electricity:swap:verify", "", "Swap", emptyList())
    val swapGasConfirm = PageDescriptor("app:gas:swap:confirm", "", "Swap", emptyList())
    val swapGasPlanDetails = PageDescriptor("app:gas:swap:plandetails", "", "Swap", emptyList())
    val swapGasProductChart = PageDescriptor("app:gas:swap:productchart", "", "Swap", emptyList())
    val swapGasVerify = PageDescriptor("app:gas:swap:verify", "", "Swap", emptyList())
    /**
     * The non-commodity swap pages share the title "Swap Non Commodity" and the section "Swap
     * Flow", unlike the other swap pages' section "Swap". Only the last name segment
     * (productchart, confirm, areyousure, notinterested:confirm, verify) tells these five apart.
     */
    val swapOtherOffers = PageDescriptor("app:swap:non-commodity:productchart", "Swap Non Commodity", "Swap Flow", emptyList())
    val swapOtherOffersConfirmationScreen = PageDescriptor("app:swap:non-commodity:confirm", "Swap Non Commodity", "Swap Flow", emptyList())
    val swapOtherOffersExitScreen = PageDescriptor("app:swap:non-commodity:areyousure", "Swap Non Commodity", "Swap Flow", emptyList())
    val swapOtherOffersExitScreenConfirmation = PageDescriptor("app:swap:non-commodity:notinterested:confirm", "Swap Non Commodity", "Swap Flow", emptyList())
    val swapOtherOffersVerifyPage = PageDescriptor("app:swap:non-commodity:verify", "Swap Non Commodity", "Swap Flow", emptyList())
    val swapPlanDetailsAddOn = PageDescriptor("app:swap:addon:plandetails", "", "Swap", emptyList())
    val swapProductChartAddOn = PageDescriptor("app:swap:addon:productchart", "", "Swap", emptyList())
    val termsAndConditions = PageDescriptor(newPageName="app:bill:paperlessbilling:termsandcondition", pageTitle="Paperless Terms&Conditions", pageSiteSection="Billing", additionalActions=emptyList())
    val termsOfUse = PageDescriptor("app:support:terms-of-use", "", "Support", emptyList())
    /**
     * The property name suffix does not appear in the tracked name. This page reports under the
     * account documents path, not the support path used by termsOfUse.
     */
    val termsOfUseDE = PageDescriptor("app:account:documents:terms-of-service", "", "Account", emptyList())
    val textAlertsFAQs = PageDescriptor("app:support:faqs:textalerts", "", "Support", emptyList())
    val textAlertsFAQsAccountalerts = PageDescriptor("app:support:faqs:textalerts:accountalerts", "", "Support", emptyList())
    val textAlertsFAQsAccountalertsOnDemand = PageDescriptor("app:support:faqs:textalerts:accountalertsdemand", "", "Support", emptyList())
    /**
     * The property names say Smartstart, but the tracked names use "prepayplan..." segments.
     * Reports key on the string, not the Kotlin name.
     */
    val textAlertsFAQsAccountalertsSmartstartPlanAuto = PageDescriptor("app:support:faqs:textalerts:prepayplanautomatically", "", "Support", emptyList())
    val textAlertsFAQsAccountalertsSmartstartPlanOnDemand = PageDescriptor("app:support:faqs:textalerts:prepayplanondemand", "", "Support", emptyList())
    val textAlertsFAQsHowManyTexts = PageDescriptor("app:support:faqs:textalerts:howmanytexts", "", "Support", emptyList())
    val textAlertsFAQsInternationalNumbers = PageDescriptor("app:support:faqs:textalerts:internationalnumbers", "", "Support", emptyList())
    val textAlertsFAQsIsThereAFee = PageDescriptor("app:support:faqs:textalerts:fee", "", "Support", emptyList())
    val textAlertsFAQsMoreInformation = PageDescriptor("app:support:faqs:textalerts:moreinfo", "", "Support", emptyList())
    val textAlertsFAQsOptOut = PageDescriptor("app:support:faqs:textalerts:optout", "", "Support", emptyList())
    val textAlertsFAQsParticipatingCarriers = PageDescriptor("app:support:faqs:textalerts:participatingcarriers", "", "Support", emptyList())
    val textAlertsFAQsPrivacyPolicy = PageDescriptor("app:support:faqs:textalerts:privacypolicy", "", "Support", emptyList())
    val textAlertsFAQsSignUpForAccountalerts = PageDescriptor("app:support:faqs:textalerts:signupaccountalerts", "", "Support", emptyList())
    val textAlertsFAQsTypesOfAccountalerts = PageDescriptor("app:support:faqs:textalerts:accountalertstypes", "", "Support", emptyList())
    val thermostatSelectionForm = PageDescriptor("app:programs:demandresponse:select-device", "", "DemandResponse", emptyList())
    val thermostatSignupVerify = PageDescriptor("app:programs:demandresponse:verify", "Signup Verify", "DemandResponse", emptyList())
    /**
     * These non-commodity pages share the "app:tos" prefix with the transfer service pages below,
     * but report under the section "Tos Flow" rather than "TOS". Filtering by section separates
     * the two groups, while filtering by name prefix does not.
     */
    val tosOtherOffersConfirmationScreen = PageDescriptor("app:tos:non-commodity:confirm", "Tos Non Commodity", "Tos Flow", emptyList())
    val tosOtherOffersExitScreen = PageDescriptor("app:tos:non-commodity:areyousure", "Tos Non Commodity", "Tos Flow", emptyList())
    val tosOtherOffersExitScreenConfirmation = PageDescriptor("app:tos:non-commodity:notinterested:confirm", "Tos Non Commodity", "Tos Flow", emptyList())
    val tosOtherOffersVerifyScreen = PageDescriptor("app:tos:non-commodity:verify", "Tos Non Commodity", "Tos Flow", emptyList())
    val tosOtherOffers = PageDescriptor("app:tos:non-commodity:productchart", "Tos Non Commodity", "Tos Flow", emptyList())
    /**
     * Tour pages pass an empty string for both title and section. Only the name places them, under
     * "app:home:tour".
     */
    val tourRAF = PageDescriptor("app:home:tour:raf", "", "", emptyList())
    val tourEV = PageDescriptor("app:home:tour:evcarselector", "", "", emptyList())
    val tourMyPlan= PageDescriptor("app:home:tour:myplan", "", "", emptyList())
    val tourMyUsage = PageDescriptor("app:home:tour:myusage", "", "", emptyList())
    val tourPerks = PageDescriptor("app:home:tour:perks", "", "", emptyList())
    val tourRenewal = PageDescriptor("app:home:tour:renewal", "", "", emptyList())
    /**
     * From here on, each entry is wrapped onto a second line. The argument order is unchanged:
     * newPageName, pageTitle, pageSiteSection, additionalActions.
     */
    val transferServiceAddressInput =
        PageDescriptor("app:tos:addressinput", "TOS Address Input", "TOS", emptyList())
    val transferServiceAddressInputSearch =
        PageDescriptor("app:tos:addressinput:search", "TOS Address Input Search", "TOS", emptyList())
    val transferServiceAddressNotFound =
        PageDescriptor("app:tos:serviceaddress:nomatch", "", "TOS", emptyList())
    val transferServiceAuthenticatedWebview =
        PageDescriptor("app:tos:authenticatedwebview", "", "TOS", emptyList())
    val transferServiceAverageBillingError =
        PageDescriptor("app:tos:averagebillingerror", "", "TOS", emptyList())
    /**
     * The property says business address, but the tracked name records it as an ineligibility
     * reason ("ineligible:nonresidentialaccount"). It groups with the other "app:tos:ineligible:"
     * pages.
     */
    val transferServiceBusinessAddress =
        PageDescriptor("app:tos:ineligible:nonresidentialaccount", "", "TOS", emptyList())
    val transferServiceConfirmation =
        PageDescriptor("app:tos:confirm", "TOS Confirmation", "TOS", emptyList())
    val transferServiceDatePicker =
        PageDescriptor("app:tos:transferdates", "", "TOS", emptyList())
    val transferServiceExceptions =
        PageDescriptor("app:tos:exceptions", "", "TOS", emptyList())
    val transferServiceFaqs =
        PageDescriptor("app:tos:faqs", "", "TOS", emptyList())
    val transferServiceHomeSecurityError =
        PageDescriptor("app:tos:homesecurityerror", "", "TOS", emptyList())
    val transferServiceIneligibleMultipleAddresses =
        PageDescriptor("app:tos:ineligible:multipleaddresses", "TOS Ineligible", "TOS", emptyList())
    /**
     * Mailing address results use the "billingaddress" segment, and service address results use
     * "serviceaddress". Each has nomatch, partialmatch and, for service, match leaves.
     */
    val transferServiceMailingAddressNotFound =
        PageDescriptor("app:tos:billingaddress:nomatch", "", "TOS", emptyList())
    val transferServiceMailingSuggestedAddress =
        PageDescriptor("app:tos:billingaddress:partialmatch", "", "TOS", emptyList())
    val transferServiceMoveOutExists =
        PageDescriptor("app:tos:moveoutrequestexists", "", "TOS", emptyList())
    val transferServiceNonCommodityError =
        PageDescriptor("app:tos:noncommodityerror", "", "TOS", emptyList())
    val transferServiceOtherServices =
        PageDescriptor("app:tos:otherservices", "", "TOS", emptyList())
    val transferServiceOutOfServiceArea =
        PageDescriptor("app:tos:ineligible:servicearea", "TOS No Service Area", "TOS", emptyList())
    val transferServicePastDue =
        PageDescriptor("app:tos:ineligible:pastduebalanceexists", "", "TOS", emptyList())
    val transferServicePlanChangeRequired =
        PageDescriptor("app:tos:ineligible:planchangerequired", "", "TOS", emptyList())
    val transferServicePlanDetails =
        PageDescriptor("app:tos:plandetails", "TOS Plan Details", "TOS", emptyList())
    val transferServicePrepayError =
        PageDescriptor("app:tos:prepayerror", "", "TOS", emptyList())
    val transferServiceSuggestedAddress =
        PageDescriptor("app:tos:serviceaddress:partialmatch", "", "TOS", emptyList())
    val transferServiceValidAddress =
        PageDescriptor("app:tos:serviceaddress:match", "", "TOS", emptyList())
    val transferServiceVerification =
        PageDescriptor("app:tos:verify", "TOS Verification", "TOS", emptyList())
    val transferServiceViewPlans =
        PageDescriptor("app:tos:plans:grid", "", "TOS", emptyList())
    val transferServiceWelcomeScreen =
        PageDescriptor("app:tos:starttransfer", "TOS Starts", "TOS", emptyList())
    val treeFreeBillingScreenCancelConfirm =
        PageDescriptor("app:bill:paperlessbilling:cancelservice:confirm", "E-Bill Cancelled", "Billing", emptyList())
    val turnOffAutopayCancelConfirm =
        PageDescriptor("app:bill:autopay:cancelservice:confirm", "", "Billing", emptyList())
    val unlockAccountScreen =
        PageDescriptor("app:login:unlockaccount:accountnumber", "", "Login", emptyList())
    /**
     * The update email and phone pages share one title, so only the name distinguishes them in
     * title-level reports.
     */
    val updateEmail =
        PageDescriptor("app:account:updateemail", "Update Personal Information", "Account", emptyList())
    val updateHomePhone =
        PageDescriptor("app:account:updatehomephone", "Update Personal Information", "Account", emptyList())
    val updateLoginEmail =
        PageDescriptor("app:login:update:loginemail", "Update Login Email", "Login", emptyList())
    val updateLoginEmailConfirm =
        PageDescriptor("app:login:update:loginemail:confirm", "Update Login Email Confirm", "Login", emptyList())
    val updateMobilePhone =
        PageDescriptor("app:account:updatemobilephone", "Update Personal Information", "Account", emptyList())
    val updatePasswordConfirm =
        PageDescriptor("app:account:editpersonalinfo:updatepassword:confirm", "Update Password Confirm", "Account", emptyList())
    /**
     * This page sits under the login path with the section "Forgot Password". The confirm page for
     * a password update, updatePasswordConfirm, sits under the account path instead.
     */
    val updatePasswordScreen =
        PageDescriptor("app:login:updatepassword", "", "Forgot Password", emptyList())
    val updateRewardsDetailsConfirm =
        PageDescriptor("app:rewards:updaterewardsdetails:confirm", "Rewards Details", "Rewards", emptyList())
    val updateRewardsDetailsForm =
        PageDescriptor("app:rewards:updaterewardsdetails:form", "Rewards Details", "Rewards", emptyList())
    val updateUsernameConfirm =
        PageDescriptor("app:account:editpersonalinfo:updateusername:confirm", "Update Username Confirm", "Account", emptyList())
    val usageElectricity =
        PageDescriptor("app:usage:myplan:electricity", "", "Usage", emptyList())
    val usageGas =
        PageDescriptor("app:usage:myplan:naturalgas", "", "Usage", emptyList())
    /**
     * Usage FAQ entries use two section values as written, "Faq" and "Support", while every name
     * shares the "app:support:faqs:usage" prefix. Section-level counts split these pages between
     * the two values.
     */
    val usageFAQs =
        PageDescriptor("app:support:faqs:usage", "", "Faq", emptyList())
    val usageFAQsDailyCostInformation =
        PageDescriptor("app:support:faqs:usage:dailycost", "", "Support", emptyList())
    val usageFAQsHistoricalData =
        PageDescriptor("app:support:faqs:usage:historicaldata", "", "Faq", emptyList())
    val usageFAQsReceiveUsageInformation =
        PageDescriptor("app:support:faqs:usage:receiveusageinfo", "", "Support", emptyList())
    val usageFAQsReleaseAddresses =
        PageDescriptor("app:support:faqs:usage:releaseaddresses", "", "Faq", emptyList())
    val usageFAQsSelectingTime =
        PageDescriptor("app:support:faqs:usage:selectingtime", "", "Support", emptyList())
    val usageFAQsUsageDelayed =
        PageDescriptor("app:support:faqs:usage:infodelayed", "", "Faq", emptyList())
    val usageFAQsUseInformation =
        PageDescriptor("app:support:faqs:usage:useinformation", "", "Faq", emptyList())
    /**
     * The "myusage:overview" pages carry the commodity segment (electricity or naturalgas) before
     * the view or info leaf. The "usage:myplan" and "usage:...:notenrolled" pages above and below
     * use a separate path.
     */
    val usageElectricityYearView =
        PageDescriptor("app:myusage:overview:electricity:yearview", "Usage Electricity", "Usage", emptyList())
    val usageNaturalGasWhatIsCCF =
        PageDescriptor("app:myusage:overview:naturalgas:ccfinformation", "", "Usage", emptyList())
    val usageNaturalGasWhatIsMCF =
        PageDescriptor("app:myusage:overview:naturalgas:mcfinformation", "", "Usage", emptyList())
    val usageElectricityWhatIsAKWh =
        PageDescriptor("app:myusage:overview:electricity:kwhinformation", "", "Usage", emptyList())
    val usageNaturalGas =
        PageDescriptor("app:myusage:overview:naturalgas:yearview", "Usage Natural Gas", "Usage", emptyList())
    val usageNaturalGasWhatIsAThm =
        PageDescriptor("app:myusage:overview:naturalgas:thminformation", "", "Usage", emptyList())
    val usageFindYourPlanElectricity =
        PageDescriptor("app:usage:electricity:notenrolled", "", "Usage", emptyList())
    val usageFindYourPlanGas =
        PageDescriptor("app:usage:naturalgas:notenrolled", "", "Usage", emptyList())
    val usageBreakdown =
        PageDescriptor("app:myusage:breakdown", "Usage Breakdown", "Usage", emptyList())
    val usageBreakdownSupportOther =
        PageDescriptor("app:myusage:breakdown:support:other", "Usage Breakdown Support Other", "Usage", emptyList())
    /**
     * Home profile pages form a base, confirm and error triple distinguished only by the final
     * name segment and a matching title suffix.
     */
    val usageUpdateHomeProfile =
        PageDescriptor(newPageName = "app:myusage:update:homeprofile", pageTitle = "Usage Update Home Profile", pageSiteSection = "Usage", additionalActions = emptyList())
    val usageUpdateHomeProfileConfirm =
        PageDescriptor(newPageName = "app:myusage:update:homeprofile:confirm", pageTitle = "Usage Update Home Profile Confirm", pageSiteSection = "Usage", additionalActions = emptyList())
    val usageUpdateHomeProfileError =
        PageDescriptor(newPageName = "app:myusage:update:homeprofile:error", pageTitle = "Usage Update Home Profile Error", pageSiteSection = "Usage", additionalActions = emptyList())
    val userInfo =
        PageDescriptor("app:sales:shop:plandetails:userinfo", "User Info", "Sales", emptyList())
    val verifiedEmailRegistration =
        PageDescriptor("app:registeraccount:confirm", "", "Register Account", emptyList())
    val viewBillPDF =
        PageDescriptor("app:bill:viewbillpdf", "", "Billing", emptyList())
    val viewPlans =
        PageDescriptor("app:sales:shop:viewplans", "View Plans", "Sales", emptyList())
    /**
     * Every descriptor in this group passes an empty additionalActions list.
     */
    val vivintBundle =
        PageDescriptor("app:vivint:dashboard", "Dashboard", "Offer", emptyList())

    /**
     * Each name is a colon-separated path that starts with "app:" and narrows from area to screen,
     * so a step in a flow adds one segment to its parent's path. Here the confirm page is the
     * callback path plus ":confirm". Keep to this shape when adding entries, so related screens
     * share a prefix.
     */
    val vivintCallback = PageDescriptor(newPageName = "app:offers:callback:vivint", pageTitle = "Vivint CallBack", pageSiteSection = "Offers", emptyList())
    val vivintCallbackConfirm = PageDescriptor(newPageName = "app:offers:callback:vivint:confirm", pageTitle = "Vivint Callback Confirm", pageSiteSection = "Offers", emptyList())
    val vivintInfoInstallation = PageDescriptor(newPageName = "app:vivint:offers:information:installation", pageTitle = "Vivint Info Installation", pageSiteSection = "Vivint", emptyList())
    val vivintOfferClaimed = PageDescriptor(newPageName = "app:vivint:offers:claimed", pageTitle = "Vivint Offer Claimed", pageSiteSection = "Vivint", emptyList())
    val vivintOffersExitAttempt = PageDescriptor(newPageName = "app:vivint:offers:confirm:exitattempt", pageTitle = "Vivint Offers Exit Attempt", pageSiteSection = "Vivint", emptyList())
    /**
     * This name has no "offers" segment and its title and section are not prefixed with "Vivint",
     * unlike its neighbours. Code that groups pages by title or section will therefore not put it
     * with the other Vivint entries.
     */
    val vivintPendingBundle = PageDescriptor(newPageName = "app:vivint:dashboard", pageTitle = "Offers", pageSiteSection = "Offer", emptyList())
    val vivintProductDetail = PageDescriptor(newPageName = "app:vivint:offers:detail", pageTitle = "Vivint Product Detail", pageSiteSection = "Vivint", emptyList())
    val vivintReschedule = PageDescriptor(newPageName = "app:vivint:offers:reschedule", pageTitle = "Vivint Reschedule", pageSiteSection = "Vivint", emptyList())
    val vivintRescheduleConfirm = PageDescriptor(newPageName = "app:vivint:offers:reschedule:confirm", pageTitle = "Vivint Reschedule Confirm", pageSiteSection = "Vivint", emptyList())
    val vivintSchedule = PageDescriptor(newPageName = "app:vivint:offers:schedule", pageTitle = "Vivint Schedule", pageSiteSection = "Vivint", emptyList())
    val vivintScheduleConfirm = PageDescriptor(newPageName = "app:vivint:offers:schedule:confirm", pageTitle = "Vivint Schedule Confirm", pageSiteSection = "Vivint", emptyList())
    val vivintScheduleVerify = PageDescriptor(newPageName = "app:vivint:offers:schedule:verify", pageTitle = "Vivint Schedule Verify", pageSiteSection = "Vivint", emptyList())
    val vivintTermsAndConditions = PageDescriptor(newPageName = "app:vivint:offers:termsandconditions", pageTitle = "Vivint Terms And Conditions", pageSiteSection = "Vivint", emptyList())
    /**
     * The error page reuses the callback path with an ":error" suffix, the same pattern used for
     * ":confirm" above.
     */
    val vivintCallbackError = PageDescriptor(newPageName = "app:offers:callback:vivint:error", pageTitle = "Vivint Callback Error", pageSiteSection = "Offers", emptyList())
    val vivintOffersDisclosure = PageDescriptor(newPageName = "app:vivint:offers:disclosure", pageTitle = "Vivint offers disclosure", pageSiteSection = "Vivint", emptyList())
    val vivintHomeProfile = PageDescriptor(newPageName = "app:vivint:homeprofile", pageTitle = "VivintHomeprofile", pageSiteSection = "Vivint", emptyList())
    val vivintInstallDate = PageDescriptor(newPageName = "app:vivint:offers:installdate", pageTitle = "VivintInstallDate", pageSiteSection = "Vivint", emptyList())
    /**
     * The titles from here to vivintofferSelected run words together without spaces, so they do
     * not match the spaced titles above. Anything that compares titles as text must use them
     * exactly as written.
     */
    val vivintOffers = PageDescriptor(newPageName = "app:vivint:offers", pageTitle = "Vivintoffers", pageSiteSection = "Vivint", emptyList())
    val vivintOffersConfirm = PageDescriptor(newPageName = "app:vivint:offers:confirm", pageTitle = "VivintOffersConfirm", pageSiteSection = "Vivnt", emptyList())
    val vivintOffersVerify = PageDescriptor(newPageName = "app:vivint:offers:verify", pageTitle = "VivintoffersVerify", pageSiteSection = "Vivint", emptyList())
    val vivintofferSelected = PageDescriptor(newPageName = "app:vivint:offers:selected", pageTitle = "VivintofferSelected", pageSiteSection = "Vivint", emptyList())
    val weeklyEnergyHeatMapCost = PageDescriptor(newPageName = "app:myusage:heatmap:cost:weeklyview", pageTitle = "Weekly Energy Heatmap Cost", pageSiteSection = "Usage", emptyList())
    val weeklyEnergyHeatMapWeather = PageDescriptor(newPageName = "app:myusage:heatmap:weather:weeklyview", pageTitle = "Weekly Energy Heatmap Weather", pageSiteSection = "Usage", emptyList())
    /**
     * An empty title or section is passed through as an empty string, not null. Many entries below
     * do the same, so consumers cannot rely on a title being present.
     */
    val yourDocuments = PageDescriptor(newPageName = "app:account:documents", pageTitle = "", pageSiteSection = "Account", emptyList())
    val aboutFaceIdfingerprintIdtouchId = PageDescriptor(newPageName = "app:login:biometricverification", pageTitle = "Biometric Info", pageSiteSection = "Login", emptyList())
    val account = PageDescriptor(newPageName = "app:account:overview", pageTitle = "Account Overview", pageSiteSection = "Account", emptyList())
    val accountAlertsCompleteSignUpScreen = PageDescriptor(newPageName = "app:account:settings:alertsettings:completesignup", pageTitle = "", pageSiteSection = "Account", emptyList())
    val accountAlertsInformation = PageDescriptor(newPageName = "app:account:settings:alertsettings:information", pageTitle = "", pageSiteSection = "Account", emptyList())
    val accountAlertsOfficialNoticeInformationScreen = PageDescriptor(newPageName = "app:account:officialnotices:information", pageTitle = "Account alerts official notice information", pageSiteSection = "Account", emptyList())
    val accountAlertsOptOut = PageDescriptor(newPageName = "app:account:settings:alertsettings:optout", pageTitle = "", pageSiteSection = "Account", emptyList())
    val accountAlertsSettingsUpdateConfirmScreen = PageDescriptor(newPageName = "app:account:settings:alertsettings:update:confirm", pageTitle = "account alerts settings update confirm", pageSiteSection = "Account", emptyList())
    val accountAlertsSignUpNoPhoneNumber = PageDescriptor(newPageName = "app:account:settings:alertsettings:nophonenumber", pageTitle = "", pageSiteSection = "Account", emptyList())
    /**
     * The name sits under "app:bill" while the title reads "Billing History". Name, title and
     * section are set on their own, so changing one never changes the others.
     */
    val accountHistoryScreen = PageDescriptor(newPageName = "app:bill:accounthistory", pageTitle = "Billing History", pageSiteSection = "Billing", emptyList())
    val addNewBankAccount = PageDescriptor(newPageName = "app:bill:addnewbankaccount", pageTitle = "Add Bank Account", pageSiteSection = "Billing", emptyList())
    val addNewCreditCard = PageDescriptor(newPageName = "app:bill:addnewcreditcard", pageTitle = "Add Card", pageSiteSection = "Billing", emptyList())
    val addYetiChangeYetiPassword = PageDescriptor(newPageName = "app:home:goalzeroyeti:sync:changepassword", pageTitle = "", pageSiteSection = "Goal Zero Yeti", emptyList())
    val addYetiDirectConnectOrAnywhereConnect = PageDescriptor(newPageName = "app:home:goalzeroyeti:sync:directconnectanywhereconnect", pageTitle = "", pageSiteSection = "goalzeroyeti", emptyList())
    val addYetiFindYourYetisWifiNetwork = PageDescriptor(newPageName = "app:home:goalzeroyeti:sync:findwifinetwork", pageTitle = "", pageSiteSection = "Goal Zero Yeti", emptyList())
    val addYetiSuccess = PageDescriptor(newPageName = "app:home:goalzeroyeti:sync:confirm", pageTitle = "", pageSiteSection = "goalzeroyeti", emptyList())
    val addYetiScreenSetInPairingMode = PageDescriptor(newPageName = "app:home:goalzeroyeti:sync:setinpairingmode", pageTitle = "", pageSiteSection = "Goal Zero Yeti", emptyList())
    val addPaymentMethods = PageDescriptor(newPageName = "app:bill:paymentmethods:addpaymentmethods", pageTitle = "Add Payment Methods", pageSiteSection = "Billing", emptyList())
    val alertSettingsScreen = PageDescriptor(newPageName = "app:account:settings:alertsettings", pageTitle = "", pageSiteSection = "Account", emptyList())
    val autopayTermsScreen = PageDescriptor(newPageName = "app:bill:autopay:termsandcondition", pageTitle = "", pageSiteSection = "Payments", emptyList())
    val autopayConfirmDetails = PageDescriptor(newPageName = "app:bill:manageautopay:verify", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val autopayConfirmationScreen = PageDescriptor(newPageName = "app:bill:manageautopay:confirm", pageTitle = "Autopay confirmation screen", pageSiteSection = "Billing", emptyList())
    val autopayScreen = PageDescriptor(newPageName = "app:bill:manageautopay", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val autopayEnrollmentConfirmationScreen = PageDescriptor(newPageName = "app:bill:autopay:confirm", pageTitle = "Auto Pay Confirmation", pageSiteSection = "Billing", emptyList())
    val averageBillingMonthlyPaymentInfo = PageDescriptor(newPageName = "app:bill:averagebilling:calculateaveragebill", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val averageBillingOfferEligibleCustomer = PageDescriptor(newPageName = "app:bill:averagebilling:learnmore", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val averageBillingScreenVerification = PageDescriptor(newPageName = "app:bill:averagebilling:verify", pageTitle = "Average Billing Veriification", pageSiteSection = "Billing", emptyList())
    val averageBillingSignUpScreen = PageDescriptor(newPageName = "app:bill:averagebilling:signup", pageTitle = "Average Billing", pageSiteSection = "Billing", emptyList())
    val averageBillingThankYouScreen = PageDescriptor(newPageName = "app:bill:averagebilling:signup:confirm", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val averageBillingConfirmation = PageDescriptor(newPageName = "app:bill:averagebilling:confirm", pageTitle = "Average Billing Confirm", pageSiteSection = "Billing", emptyList())
    val averageBillingScreenEnrolled = PageDescriptor(newPageName = "app:bill:averagebilling", pageTitle = "Average Billing", pageSiteSection = "Billing", emptyList())
    val billWhatChanged = PageDescriptor(newPageName = "app:bill:comparelasttwobills", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val billHistoryScreen = PageDescriptor(newPageName = "app:bill:billhistory", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val billScreen = PageDescriptor(newPageName = "app:bill:overview", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val billPaperlessConfirm = PageDescriptor(newPageName = "app:bill:paperless:confirm", pageTitle = "Bill Paperless Confirm", pageSiteSection = "Billing", emptyList())
    val billingOptions = PageDescriptor(newPageName = "app:account:billing:billingoptions", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val blogPostScreen = PageDescriptor(newPageName = "app:blogs:overview", pageTitle = "Blog Post", pageSiteSection = "Blog", emptyList())
    val browsePlansScreen = PageDescriptor(newPageName = "app:swap:productchart", pageTitle = "Swap Product Chart", pageSiteSection = "Swap", emptyList())
    /**
     * These refer-a-friend pages have both an empty title and an empty section. Only their names
     * tell them apart.
     */
    val canadaProgramReferAFriend = PageDescriptor(newPageName = "app:programs:referafriend", pageTitle = "", pageSiteSection = "", emptyList())
    val canadaProgramReferAFriendInviteFriendsWithEmail = PageDescriptor(newPageName = "app:programs:referafriend:invitefriendswithemail", pageTitle = "", pageSiteSection = "", emptyList())
    val canadaProgramReferAFriendInviteFriendsWithEmailConfirm = PageDescriptor(newPageName = "app:programs:referafriend:invitefriendswithemail:confirm", pageTitle = "", pageSiteSection = "", emptyList())
    val canadaReferAFriendRewardsHistory = PageDescriptor(newPageName = "app:programs:referafriend:rewardshistory", pageTitle = "", pageSiteSection = "", emptyList())
    val chooseAmountScreen = PageDescriptor(newPageName = "app:bill:makeapayment:choosepaymentamount", pageTitle = "Select Payment Amount", pageSiteSection = "Payments", emptyList())
    val confirmPaymentScreen = PageDescriptor(newPageName = "app:bill:paybill:verify", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val confirmationPaymentScreen = PageDescriptor(newPageName = "app:bill:paybill:confirm", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val contactPreferencesScreen = PageDescriptor(newPageName = "app:profile:contactpreferences", pageTitle = "Contact Preference", pageSiteSection = "Account", emptyList())
    val currentPlanScreen = PageDescriptor(newPageName = "app:plansandservices:myplan", pageTitle = "My Plan", pageSiteSection = "Account", emptyList())
    val customerBenefits = PageDescriptor(newPageName = "app:support:customer-benefits", pageTitle = "customer benefits", pageSiteSection = "Support", emptyList())
    val customizeDashboard = PageDescriptor(newPageName = "app:home:customizemydashboard", pageTitle = "Customize Dashboard", pageSiteSection = "Customize Dashboard", emptyList())
    val dailyCost = PageDescriptor(newPageName = "app:myusage:cost:dailyview", pageTitle = "Daily Cost Usage Overview", pageSiteSection = "Usage", emptyList())
    val dailyWeather = PageDescriptor(newPageName = "app:myusage:weather:dailyview", pageTitle = "Daily Weather Overview", pageSiteSection = "Usage", emptyList())
    val dashboardHomePage = PageDescriptor(newPageName = "app:home:dashboard", pageTitle = "Dashboard", pageSiteSection = "Dashboard", emptyList())
    val deauthorizeNestScreen = PageDescriptor(newPageName = "app:account:googlenestdevices:deauthorizenest", pageTitle = "Deauthorize Nest", pageSiteSection = "Account", emptyList())
    /**
     * This name has more segments than most, as it nests average billing under billing options
     * under account. Prefix-based grouping would place it in the account area, not the bill area.
     */
    val deferredBalanceScreen = PageDescriptor(newPageName = "app:account:billingoptions:averagebilling:deferredbalance", pageTitle = "", pageSiteSection = "Billing", emptyList())
    /**
     * The deferred payment plan pages live under "app:home:help", yet their section is "Billing".
     * A page's section does not always follow its name path.
     */
    val deferredPaymentPlanConfirmationScreen = PageDescriptor(newPageName = "app:home:help:dpp:confirm", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val deferredPaymentPlanEnrollmentScreen = PageDescriptor(newPageName = "app:home:help:dpp:signup", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val deferredPaymentPlanTermsAndConditionsScreen = PageDescriptor(newPageName = "app:home:help:dpp:termsandconditions", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val degreesOfDifference = PageDescriptor(newPageName = "app:home:degreesofdifference", pageTitle = "", pageSiteSection = "Dashboard", emptyList())
    val demandResponse = PageDescriptor(newPageName = "app:programs:demandresponse", pageTitle = "Energy Conversation", pageSiteSection = "demandResponse", emptyList())
    val discoverCenter = PageDescriptor(newPageName = "app:discover:overview", pageTitle = "Discover", pageSiteSection = "Discover", emptyList())
    val doYouUseGoogleAssistantScreen = PageDescriptor(newPageName = "app:bill:paybill:googleassistant", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val dynatraceCrashReportingScreen = PageDescriptor(newPageName = "app:account:settings:crashreporting", pageTitle = "", pageSiteSection = "Account", emptyList())
    val eVChargeCommand = PageDescriptor(newPageName = "app:support:faqs:electricvehicle:chargecommand", pageTitle = "", pageSiteSection = "Faq", emptyList())
    val eVVirtualKey = PageDescriptor(newPageName = "app:support:faqs:electricvehicle:virtualkey", pageTitle = "", pageSiteSection = "Faq", emptyList())
    val editBankAccount = PageDescriptor(newPageName = "app:bill:paymentmethods:editbankaccount", pageTitle = "Edit Bank Account", pageSiteSection = "Billing", emptyList())
    val editCreditCard = PageDescriptor(newPageName = "app:bill:paymentmethods:editcreditcard", pageTitle = "Edit Credit Card", pageSiteSection = "Billing", emptyList())
    val editPasswordScreen = PageDescriptor(newPageName = "app:account:editpersonalinfo:updatepassword", pageTitle = "Update Password", pageSiteSection = "Account", emptyList())
    val editPaymentScreen = PageDescriptor(newPageName = "app:bill:paymentmethods:editpaymentdetails", pageTitle = "Edit payment Options", pageSiteSection = "Payments", emptyList())
    val editPersonalInfoScreen = PageDescriptor(newPageName = "app:account:editpersonalinfo", pageTitle = "Update Personal Information", pageSiteSection = "Account", emptyList())
    val editUserNameScreen = PageDescriptor(newPageName = "app:account:editpersonalinfo:updateusername", pageTitle = "Update Username", pageSiteSection = "Account", emptyList())
    val enrollInAutoPayScreen = PageDescriptor(newPageName = "app:bill:autopay:signup", pageTitle = "Auto Pay Set Up", pageSiteSection = "Billing", emptyList())
    val evLinkSuccess = PageDescriptor(newPageName = "app:myev:link:confirm", pageTitle = "EV Link - Successful", pageSiteSection = "EV", emptyList())
    val evLinkError = PageDescriptor(newPageName = "app:myev:link:error", pageTitle = "", pageSiteSection = "EV", emptyList())
    val evChargeDrawerOpen = PageDescriptor(newPageName = "app:myev:chargingdrawer", pageTitle = "", pageSiteSection = "EV", emptyList())
    /**
     * Unlike the paths around it, this name and the next are bare identifiers with no "app:"
     * prefix or colons. Anything that splits names on colons gets a single segment for them.
     */
    val evChargeDrawerOpenFromPush = PageDescriptor(newPageName = "evChargeDrawerOpenFromPush", pageTitle = "", pageSiteSection = "EV", emptyList())
    val evChargeDrawerOpenGme = PageDescriptor(newPageName = "evChargeDrawerOpen", pageTitle = "", pageSiteSection = "EV", emptyList())
    val evDashboardScreen = PageDescriptor(newPageName = "app:myev:dashboard", pageTitle = "My EV", pageSiteSection = "EV", emptyList())
    val evImpact = PageDescriptor(newPageName = "app:myev:impact", pageTitle = "My EV Impact", pageSiteSection = "EV", emptyList())
    val evIntroScreen = PageDescriptor(newPageName = "app:myev:link", pageTitle = "EV Link", pageSiteSection = "EV", emptyList())
    /**
     * This name has no path form either, and neither does gmeTosTosServiceNotAvailableScreen
     * below.
     */
    val evRegistrationScreen = PageDescriptor(newPageName = "evRegistrationScreen", pageTitle = "", pageSiteSection = "EV", emptyList())
    val evSupportScreen = PageDescriptor(newPageName = "app:myev:faqs", pageTitle = "My Ev FAQ", pageSiteSection = "EV", emptyList())
    val expirationScreen = PageDescriptor(newPageName = "app:bill:paybill:updateexpirationdate", pageTitle = "", pageSiteSection = "Billing", emptyList())
    /**
     * The form and its confirm page share the title "Feedback". Only the name, with its ":confirm"
     * suffix, tells the two apart.
     */
    val feedbackScreen = PageDescriptor(newPageName = "app:support:feedbackform", pageTitle = "Feedback", pageSiteSection = "Feedback", emptyList())
    val feedbackScreenConfirmation = PageDescriptor(newPageName = "app:support:feedbackform:confirm", pageTitle = "Feedback", pageSiteSection = "Feedback", emptyList())
    val forgotUserNameConfirmation = PageDescriptor(newPageName = "app:login:forgotusername:emailsent", pageTitle = "Username confirmation", pageSiteSection = "Login", emptyList())
    /**
     * This name mixes upper case into a segment ("UANlookup"), while the other names are all lower
     * case. Matching on names is therefore case-sensitive for this entry.
     */
    val forgotUsernameUanLookup = PageDescriptor(newPageName = "app:login:forgotusername:UANlookup", pageTitle = "Username UAN lookup", pageSiteSection = "Login", emptyList())
    val generalMotorsEvPage = PageDescriptor(newPageName = "app:home:electricvehicle:gm", pageTitle = "", pageSiteSection = "GM EV", emptyList())
    val gmeTosTosServiceNotAvailableScreen = PageDescriptor(newPageName = "tosServiceNotAvailableScreen", pageTitle = "", pageSiteSection = "TOS", emptyList())
    val goalZeroWelcomeScreen = PageDescriptor(newPageName = "app:home:goalzeroyeti:sync:welcome", pageTitle = "Goal Zero Yeti Link", pageSiteSection = "Goal Zero Yeti", emptyList())
    val googleDevicePromotionShopNow = PageDescriptor(newPageName = "app:bill:paybill:googleassistant:shopnow", pageTitle = "", pageSiteSection = "Billing", emptyList())
    val googleNestDevicesScreen = PageDescriptor(newPageName = "app:account:googlenestdevices", pageTitle = "Google Nest Devices", pageSiteSection = "Account", emptyList())
    val impactScreen = PageDescriptor(newPageName = "app:impact:overview", pageTitle = "Impact", pageSiteSection = "Impact", emptyList())
    /**
     * The title here repeats part of the name path instead of being a spaced phrase.
     */
    val learnmore = PageDescriptor(newPageName = "app:home:vivint:learnmore", pageTitle = "vivint:learnmore", pageSiteSection = "Vivint", emptyList())
    val linkAccountConfirm = PageDescriptor(newPageName = "app:settings:linkaccounts:confirm", pageTitle = "Link Account Confirm", pageSiteSection = "Link Account", emptyList())
    val linkAccountLookupScreen = PageDescriptor(newPageName = "app:settings:linkaccounts:accountlookup", pageTitle = "Link Account Lookup Screen", pageSiteSection = "Link Account", emptyList())
    /**
     * The link-account pages live under "app:settings", yet their section is "Link Account".
     * Sections are labels of their own and are not derived from the name.
     */
    val linkAccountSelectService = PageDescriptor(newPageName = "app:settings:linkaccounts:selectservice", pageTitle = "Link Account Select Service",pageSiteSection = "Link Account", emptyList())
    val linkAccountValidateUan = PageDescriptor(newPageName = "app:settings:linkaccounts:validateuan", pageTitle = "Link Account Validate UAN", pageSiteSection = "Link Account", emptyList())
    val loginPreferencesScreen = PageDescriptor(newPageName = "app:profile:loginpreferences", pageTitle = "Login Preference", pageSiteSection = "Account", emptyList())
    val messagesScreen = PageDescriptor(newPageName = "app:account:messages", pageTitle = "", pageSiteSection = "Account", emptyList())
    val monthlyCost = PageDescriptor(newPageName = "app:myusage:cost:monthlyview", pageTitle = "Monthly Cost Usage Overview", pageSiteSection = "Usage", emptyList())

    val monthlyWeather = PageDescriptor(
        "app:myusage:weather:monthlyview",
        "Monthly Weather Overview",
        "Usage",
        emptyList()
    )

    val moreToolsEvChargingStations = PageDescriptor(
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
    val moreToolsScreen = PageDescriptor("app:home:moretools", "More Tools", "Dashboard", emptyList())

    val myPlanElectricitySwapConfirm = PageDescriptor(
        "app:myplan:electricity:swap:confirm",
        "My Plan Electricity Swap Confirmation",
        "My Plan",
        emptyList()
    )
    val myPlanNaturalGasSwapConfirm = PageDescriptor(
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
    val nestLinkFailureScreen =
        PageDescriptor("app:home:nestthermostat:linkfailure", "", "nestthermostat", emptyList())
    val nestLinkSuccessfulScreen = PageDescriptor(
        "app:home:nestthermostat:linksuccessful",
        "Nest Thermostat Link",
        "Nest Thermostat",
        emptyList()
    )
    val nestThermostatScreen =
        PageDescriptor("app:home:nestthermostat", "Nest Thermostat", "Nest Thermostat", emptyList())

    /**
     * The four one-click swap descriptors share the "app:myplan:oneclickswap:offer" prefix, have
     * empty titles and use the "Account" section. Any ids added to this flow should keep that
     * prefix.
     */
    val oneClickSwapAveragePriceCalculation =
        PageDescriptor("app:myplan:oneclickswap:offer:pricecalculation", "", "Account", emptyList())
    val oneClickSwapConfirmationScreen =
        PageDescriptor("app:myplan:oneclickswap:offer:confirm", "", "Account", emptyList())
    /**
     * This id is spelled "offfer", not "offer", so a match on the "app:myplan:oneclickswap:offer:"
     * prefix does not include it. Editing the id changes the string that is sent.
     */
    val oneClickSwapDeliveryCharges =
        PageDescriptor("app:myplan:oneclickswap:offfer:deliverycharges", "", "Account", emptyList())
    val oneClickSwapOfferScreen =
        PageDescriptor("app:myplan:oneclickswap:offer", "", "Account", emptyList())

    val oneClickSwapModal =
        PageDescriptor("app:home:oneclickswap:modal", "One Click Swap Modal", "Dashboard", emptyList())

    val paperlessBillingScreen =
        PageDescriptor("app:account:billing:billingoptions:paperlessbilling", "", "Billing", emptyList())

    val payBillScreen = PageDescriptor("app:bill:paybill", "Pay Bill", "Billing", emptyList())

    val paymentExtensionConfirmationScreen =
        PageDescriptor("app:home:help:requestpaymentextension:confirm", "", "Billing", emptyList())
    val paymentExtensionSubmissionErrorScreen =
        PageDescriptor("app:home:help:requestpaymentextension:error", "", "Billing", emptyList())

    val paymentHistory = PageDescriptor("app:bill:paymenthistory", "", "Billing", emptyList())

    val paymentLocations = PageDescriptor("app:support:paymentlocations", "", "Support", emptyList())

    val paymentProgramsScreen = PageDescriptor("app:home:help:options", "", "Billing", emptyList())

    val paymentAssistanceScreen =
        PageDescriptor("app:bill:paymentassistance", "Payment Assistance", "Payments", emptyList())

    val paymentDateScreen =
        PageDescriptor("app:bill:makeapayment:selectpaymentdate", "Select Payment Date", "Payments", emptyList())

    /**
     * This descriptor and paymentMethodsScreen below use the same id, "app:bill:paymentmethods".
     * Their titles ("Payment Methods" and "Payment Options") and sections ("Billing" and
     * "Payments") differ. Anything keyed on the id alone cannot tell the two apart.
     */
    val paymentMethods =
        PageDescriptor("app:bill:paymentmethods", "Payment Methods", "Billing", emptyList())

    /**
     * This id is the same as the one in paymentMethods above. Only the title and section show
     * which of the two descriptors was used.
     */
    val paymentMethodsScreen = PageDescriptor("app:bill:paymentmethods", "Payment Options", "Payments", emptyList())
    val paymentSubmittedScreen = PageDescriptor("app:bill:makeapayment:confirm", "Payment Submitted", "Payments", emptyList())
    val paymentVerificationScreen = PageDescriptor("app:bill:makeapayment:verify", "Payment Verfication", "Payments", emptyList())

    val planOverviewScreen = PageDescriptor("app:account:myplan:overview", "Plan Overview", "Account", emptyList())
    val planSignupScreen = PageDescriptor("app:swap:verify", "Swap Verification", "Swap", emptyList())

    val profile = PageDescriptor(
        "app:account:profile:overview",
        "Profile Overview",
        "Account",
        emptyList()
    )
    val profileLogInAndContactInformation =
        PageDescriptor(
            "app:account:profile:loginandcontactinfo",
            "Login and Contact Info",
            "Account",
            emptyList()
        )

    val referAFriendScreen = PageDescriptor("app:home:referafriend", "", "Dashboard", emptyList())

    /**
     * The registration steps use two section spellings, "registeraccount" and "Register Account".
     * Steps two, three and five use the first, and step four and the username, email and password
     * screens use the second.
     */
    val registerAccountStepFive = PageDescriptor(
        "app:registeraccount:communicationpreferences",
        "",
        "registeraccount",
        emptyList()
    )

    val registerAccountStepFour = PageDescriptor(
        "app:registeraccount:billingpreferences",
        "",
        "Register Account",
        emptyList()
    )

    val registerAccountStepThree = PageDescriptor(
        "app:registeraccount:validateaccountdetails",
        "",
        "registeraccount",
        emptyList()
    )

    val registerAccountStepTwo =
        PageDescriptor("app:registeraccount:accountdetails", "", "registeraccount", emptyList())

    val registerAccountStepTwoOAMServiceAgreement = PageDescriptor(
        "app:registeraccount:accountdetails:privacystatement",
        "",
        "registeraccount",
        emptyList()
    )

    val registrationChooseUsernameScreen =
        PageDescriptor("app:registeraccount:chooseusername", "", "Register Account", emptyList())
    val registrationConfirmationEmailScreen =
        PageDescriptor("app:registeraccount:validateemail", "", "Register Account", emptyList())
    val registrationCreatePasswordScreen =
        PageDescriptor("app:registeraccount:createpassword", "", "Register Account", emptyList())

    val removePaymentMethodScreen =
        PageDescriptor("app:bill:paybill:removepaymentmethod", "", "Billing", emptyList())

    val reportAnOutage =
        PageDescriptor("app:support:report-an-outage", "Report an Outage", "Support", emptyList())

    val requestPaymentExtensionScreen = PageDescriptor("app:home:help:requestpaymentextension", "", "Billing", emptyList())

    val retroAverageBillingVerifcationScreen = PageDescriptor("app:bill:retroaveragebilling:verify", "", "Billing", emptyList())

    val rewardsHistoryElectricity =
        PageDescriptor(
            "app:rewards:electricity:rewardshistory",
            "Rewards History (Electricity)",
            "Rewards",
            emptyList()
        )

    val rewardsHistoryNaturalGas =
        PageDescriptor(
            "app:rewards:naturalgas:rewardshistory",
            "Rewards History (Natural Gas)",
            "Rewards",
            emptyList()
        )

    val settingsScreen = PageDescriptor("app:account:settings", "Account Settings", "Account", emptyList())

    val smsOptInConfirmAccountAlertSettings =
        PageDescriptor("app:account:settings:alertsettings:sms:optinconfirm", "", "Account", emptyList())
    val smsOptoutAccountAlertSettings =
        PageDescriptor("app:account:settings:alertsettings:sms:optout", "", "Account", emptyList())
    val smsOptoutConfirmAccountAlertSettings =
        PageDescriptor("app:account:settings:alertsettings:sms:optoutconfirm", "", "Account", emptyList())

    val solarInformationScreen =
        PageDescriptor("app:home:solar:integrationregistration", "", "Solar", emptyList())
    val solarIntegrationConfirmationScreen =
        PageDescriptor("app:home:solar:integrationregistration:confirm", "", "Solar", emptyList())
    /**
     * This section is lowercase "solar", while the other two solar integration descriptors use
     * "Solar".
     */
    val solarIntegrationFailureScreen =
        PageDescriptor("app:home:solar:integrationregistration:failure", "", "solar", emptyList())

    val solarMonthlyView = PageDescriptor("app:solar:credits:monthlyview", "Solar Credits Monthly View", "Solar", emptyList())
    val solarWeeklyView = PageDescriptor("app:solar:credits:weeklyview", "Solar Credits Weekly View", "Solar", emptyList())
    val solarYearlyView = PageDescriptor("app:solar:credits:yearlyview", "Solar Credits Yearly View", "Solar", emptyList())

    /**
     * Both Sun Club descriptors have the title "Sun Club", so only the ":signup" suffix on the id
     * separates the enrolled page from the membership page.
     */
    val sunClubAlreadyEnrolled = PageDescriptor("app:plansandservices:sunclub", "Sun Club", "Sun Club", emptyList())
    val sunClubMembership = PageDescriptor("app:plansandservices:sunclub:signup", "Sun Club", "Sun Club", emptyList())
    val sunClubMembershipConfirmation = PageDescriptor("app:plansandservices:sunclub:confirm", "", "Sun Club", emptyList())

    val supportOverviewScreen =
        PageDescriptor("app:support:overview", "Support", "Support", emptyList())
    val supportRewardsProgram =
        PageDescriptor("app:support:rewards-program", "support rewards program", "Support", emptyList())

    val swapConfirmationScreen = PageDescriptor("app:swap:confirm", "Swap Confirm", "Swap", emptyList())
    val swapLeadofferScreen = PageDescriptor("app:swap:leadoffer", "Swap Lead Offer", "Swap", emptyList())
    val swapSelectPlan = PageDescriptor("app:swap:selectplan", "Swap Select Plan", "Swap", emptyList())

    val sweepStakesPromoConfirm = PageDescriptor("app:home:promo:modal:confirm", "", "Promo", emptyList())

    val sweepstakesPromo = PageDescriptor("app:home:promo:modal", "", "Promo", emptyList())

    val tosFAQs = PageDescriptor("app:support:faqs:tos", "", "Support", emptyList())
    val tosFAQsLITEUPDiscount =
        PageDescriptor("app:support:faqs:tos:liteupdiscount", "", "Support", emptyList())
    val tosFAQsAccessToMeter =
        PageDescriptor("app:support:faqs:tos:accesstometer", "", "Support", emptyList())
    val tosFAQsAccountManagement =
        PageDescriptor("app:support:faqs:tos:accountmanagement", "", "Support", emptyList())
    val tosFAQsAverageBill =
        PageDescriptor("app:support:faqs:tos:averagebill", "", "Support", emptyList())
    val tosFAQsCheckStatus =
        PageDescriptor("app:support:faqs:tos:checkstatus", "", "Support", emptyList())
    val tosFAQsCost = PageDescriptor("app:support:faqs:tos:cost", "", "Support", emptyList())
    val tosFAQsElectricityAlreadyOn =
        PageDescriptor("app:support:faqs:tos:electricityalreadyon", "", "Support", emptyList())
    val tosFAQsHistoricalUsageData =
        PageDescriptor("app:support:faqs:tos:historicalusagedata", "", "Support", emptyList())
    val tosFAQsInTexas = PageDescriptor("app:support:faqs:tos:intexas", "", "Support", emptyList())
    val tosFAQsReenrollBilling =
        PageDescriptor("app:support:faqs:tos:reenrollbilling", "", "Support", emptyList())
    val tosFAQsSameStartStopDate =
        PageDescriptor("app:support:faqs:tos:samestartstopdate", "", "Support", emptyList())
    val tosFAQsScheduleTransfer =
        PageDescriptor("app:support:faqs:tos:scheduletransfer", "", "Support", emptyList())
    val tosFAQsStartGuaranteedDate =
        PageDescriptor("app:support:faqs:tos:startguaranteeddate", "", "Support", emptyList())
    /**
     * The id spells the word "guarenteed", while the start-date id above spells it "guaranteed".
     * The two ids do not share that spelling.
     */
    val tosFAQsStopGuaranteedDate =
        PageDescriptor("app:support:faqs:tos:stopguarenteeddate", "", "Support", emptyList())
    val tosFAQsOutOfTexas =
        PageDescriptor("app:support:faqs:tos:outoftexas", "", "Support", emptyList())

    /**
     * The TOS address ids are split by whether the TDSP is the same or different.
     * "sametdsp:tosrenewal" is nested under "sametdsp", so a prefix match on
     * "app:tos:address:sametdsp" covers both.
     */
    val tosNewAddressSuccessSameTDSP = PageDescriptor("app:tos:address:sametdsp", "", "TOS", emptyList())

    val tosNewAddressSameTDSPAndRenewalPending =
        PageDescriptor("app:tos:address:sametdsp:tosrenewal", "", "TOS", emptyList())

    val tosNewAddressSelectPlan = PageDescriptor("app:tos:productchart", "TOS Select Plan", "TOS", emptyList())

    val tosNewAddressSuccessDifferentTDSP = PageDescriptor("app:tos:address:differenttdsp", "", "TOS", emptyList())

    val tosVerifyAddressInput = PageDescriptor("app:tos:address:verify", "TOS Verify address", "TOS", emptyList())

    val tosVerifyAddressInputReenter = PageDescriptor("app:tos:address:verifyreenter", "", "TOS", emptyList())

    val tosNewAddressScreen = PageDescriptor("app:tos:enternewaddress", "TOS", "TOS", emptyList())

    val tosPendingTransferScreen = PageDescriptor("app:tos:pending", "Pending Transfer", "TOS", emptyList())

    val tosSelectStartDate = PageDescriptor("app:tos:selectstartdate", "TOS Start date", "TOS", emptyList())

    val tosSelectStopServiceDate = PageDescriptor("app:tos:selectstopdate", "TOS stop date", "TOS", emptyList())

    /**
     * The "treeFreeBilling" names map to ids under "app:bill:paperlessbilling".
     * paperlessBillingScreen above is a separate id, under "app:account:billing:billingoptions".
     */
    val treeFreeBillingConfirmationscreen =
        PageDescriptor("app:bill:paperlessbilling:confirm", "E-bill Confirmation", "Billing", emptyList())
    val treeFreeBillingScreen =
        PageDescriptor("app:bill:paperlessbilling:signup", "E-bill setup", "Billing", emptyList())
    val treeFreeBillingScreenAlreadyEnrolled =
        PageDescriptor("app:bill:paperlessbilling", "E-bill enrolled", "Billing", emptyList())

    val unlockAccountDateOfBirthStepTwo =
        PageDescriptor("app:login:unlockaccount:identificationdetails", "", "Login", emptyList())
    val unlockAccountNewPasswordScreen =
        PageDescriptor("app:login:unlockaccount:changepassword", "", "Login", emptyList())

    val updateBillingAddressScreen =
        PageDescriptor(
            "app:account:profile:loginandcontactinfo:updatebillingaddress",
            "",
            "Account",
            emptyList()
        )
    val updateEmailScreen =
        PageDescriptor("app:account:profile:loginandcontactinfo:updateemail", "", "Account", emptyList())
    val updatePassword =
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
    val updatePhoneNumber =
        PageDescriptor("app:account:profile:loginandcontactinfo:updatephonenumber", "", "Account", emptyList())
    val updateUsernameScreen =
        PageDescriptor("app:account:profile:loginandcontactinfo:updateusername", "", "Account", emptyList())
    val updatephonenumber =
        PageDescriptor("app:account:editpersonalinfo:updatephonenumber", "Update Phone Number", "Account", emptyList())

    val usageScreenDayView = PageDescriptor("app:myusage:overview:dayview", "", "Usage", emptyList())
    val usageScreenMonthView = PageDescriptor("app:myusage:overview:monthview", "", "Usage", emptyList())
    val usageScreenWeekView = PageDescriptor("app:myusage:overview:weekview", "", "Usage", emptyList())
    val usageScreenYearView = PageDescriptor("app:myusage:overview:yearview", "", "Usage", emptyList())

    val vanillaDirectScreen = PageDescriptor(
        "app:bill:paywithcash",
        "",
        "Billing",
        emptyList()
    )

    val viewNewPlanDetailsScreen =
        PageDescriptor("app:swap:plandetails", "Swap Plan Details", "Swap", emptyList())

    /**
     * The title here is the id suffix "vivint:viewaccount" instead of a readable phrase.
     */
    val viewaccount =
        PageDescriptor("app:home:vivint:viewaccount", "vivint:viewaccount", "Vivint", emptyList())

    /**
     * The Vivint FAQ descriptors use the section "Faq", while the TOS FAQ descriptors under the
     * same "app:support:faqs" prefix use "Support".
     */
    val vivintFAQs = PageDescriptor("app:support:faqs:vivint", "", "Faq", emptyList())
    val vivintFAQsAlarmsWork =
        PageDescriptor("app:support:faqs:vivint:alarmswork", "", "Faq", emptyList())
    val vivintFAQsHomeAutomation =
        PageDescriptor("app:support:faqs:vivint:homeautomation", "", "Faq", emptyList())
    val vivintFAQsHowToProtect =
        PageDescriptor("app:support:faqs:vivint:howtoprotect", "", "Faq", emptyList())
    val vivintFAQsWhyVivint =
        PageDescriptor("app:support:faqs:vivint:whyvivint", "", "Faq", emptyList())

    val weeklyCost = PageDescriptor("app:myusage:cost:weeklyview", "Weekly Cost Usage Overview", "Usage", emptyList())
    val weeklyWeather =
        PageDescriptor("app:myusage:weather:weeklyview", "Weekly Weather Overview", "Usage", emptyList())
    val welcomeScreen = PageDescriptor("app:initiallogin:welcome", "", "Initial Login", emptyList())

    /**
     * The title is "Yearly Cost UsageOverview" with no space, unlike "Weekly Cost Usage Overview".
     * Any match on the title text would treat them differently.
     */
    val yearlyCost =
        PageDescriptor("app:myusage:cost:yearlyview", "Yearly Cost UsageOverview", "Usage", emptyList())
    val yearlyWeather =
        PageDescriptor("app:myusage:weather:yearlyview", "Yearly Weather Overview", "Usage", emptyList())
    val yetiDeviceManagementScreen =
        PageDescriptor("app:home:goalzeroyeti:devicemanagement", "", "goalzeroyeti", emptyList())
    val yetiSettingsOverview = PageDescriptor("app:home:goalzeroyeti:settings", "", "goalzeroyeti", emptyList())
    val yetiSettingsPerDevice =
        PageDescriptor("app:home:goalzeroyeti:settings:device", "", "goalzeroyeti", emptyList())

    /**
     * This is the only descriptor whose section is "Account Settings". settingsScreen and the SMS
     * alert settings ids under "app:account:settings" use "Account".
     */
    val updateEmailAccountSettings =
        PageDescriptor("app:account:settings:emailsettings:update", "Update Email", "Account Settings", emptyList())


    val updatePhoneNumberAccountSettings = PageDescriptor(
        "app:account:settings:phonenumbersettings:update",
        "Update Phone Number",
        "Account Settings",
        emptyList()
    )
    val settingsScreenNoEdit = PageDescriptor(
        "app:account:settings:noedit",
        "Account Settings",
        "Account",
        emptyList()
    )
    /**
     * The path matches viewBalanceDetails below. Give this one a new path only if the bill and
     * balance screens should be counted apart.
     */
    val viewBillDetails = PageDescriptor(
        "app:bill:viewbill",
        "View bill details",
        "Dashboard",
        emptyList()
    )
    /**
     * This shares the path "app:bill:viewbill" with viewBillDetails, so the two can be told apart
     * only by their second argument. Anything keyed on the path alone will merge them.
     */
    val viewBalanceDetails = PageDescriptor(
        "app:bill:viewbill",
        "View balance details",
        "Dashboard",
        emptyList()
    )

    /**
     * Only the two new-address TOS pages carry a display name. Every other TOS page leaves it
     * empty and sets only the section.
     */
    val tosServiceAddressNew = PageDescriptor(
        "app:tos:serviceaddress:new",
        "TOS Service Address",
        "TOS",
        emptyList()
    )
    val tosBillingAddressNew = PageDescriptor(
        "app:tos:billingaddress:new",
        "TOS Billing Address",
        "TOS",
        emptyList()
    )
    val tosBillingAddressWarningMissing = PageDescriptor(
        "app:tos:billingaddress:warning:missing",
        "",
        "TOS",
        emptyList()
    )
    val tosAddressCompleteSamePlan = PageDescriptor(
        "app:tos:serviceaddress:sameplan",
        "",
        "TOS",
        emptyList()
    )
    val tosAddressCompleteNewPlan = PageDescriptor(
        "app:tos:serviceaddress:newplan",
        "",
        "TOS",
        emptyList()
    )
    val tosTransferDatesConfirm = PageDescriptor(
        "app:tos:transferdates:confirm",
        "",
        "TOS",
        emptyList()
    )
    /**
     * The no-dates and one-date warnings are separate paths under "transferdates:warning", so each
     * case is tracked on its own.
     */
    val tosTransferDatesWarningNoDates = PageDescriptor(
        "app:tos:transferdates:warning:nodates",
        "",
        "TOS",
        emptyList()
    )
    val tosTransferDatesWarningOneDate = PageDescriptor(
        "app:tos:transferdates:warning:onedate",
        "",
        "TOS",
        emptyList()
    )
    val tosLeadOffer = PageDescriptor(
        "app:tos:leadoffer",
        "",
        "TOS",
        emptyList()
    )
    /**
     * This TOS page does not use the "app:tos" prefix, and it puts a hyphen in the last segment.
     * Its section is still "TOS", so only the section ties it to the other transfer pages.
     */
    val tosCustomerBenefit = PageDescriptor(
        "app:support:tos-benefits",
        "",
        "TOS",
        emptyList()
    )

    val tosOtherServicesSupportNotOffered = PageDescriptor(
        "app:tos:otherservices:support:notoffered",
        "",
        "TOS",
        emptyList()
    )
    val tosOtherServicesSupportDemandResponseEnroll = PageDescriptor(
        "app:tos:otherservices:support:demandresponseenroll",
        "",
        "TOS",
        emptyList()
    )
    val tosBillingOptions = PageDescriptor(
        "app:tos:billingoptions",
        "",
        "TOS",
        emptyList()
    )
    val tosSupportDeferredBalance = PageDescriptor(
        "app:tos:support:deferredbalance",
        "",
        "TOS",
        emptyList()
    )
    val tosMultipleAccountsWarningPending = PageDescriptor(
        "app:tos:multipleaccounts:warning:pending",
        "",
        "TOS",
        emptyList()
    )
    val tosUnfinishedTransfer = PageDescriptor(
        "app:tos:unfinishedtransfer",
        "",
        "TOS",
        emptyList()
    )
    /**
     * The generic ineligible page is a prefix of the specific ineligible paths below. A prefix
     * match on "app:tos:ineligible" counts all of them together.
     */
    val tosIneligible = PageDescriptor(
        "app:tos:ineligible",
        "",
        "TOS",
        emptyList()
    )
    val tosIneligibleInvalidAddress = PageDescriptor(
        "app:tos:ineligible:invalidaddress",
        "",
        "TOS",
        emptyList()
    )
    val tosIneligibleServiceExists = PageDescriptor(
        "app:tos:ineligible:serviceexists",
        "",
        "TOS",
        emptyList()
    )
    val tosIneligibleNonResidentialAddress = PageDescriptor(
        "app:tos:ineligible:nonresidentialaddress",
        "",
        "TOS",
        emptyList()
    )
    val tosIneligibleNewContract = PageDescriptor(
        "app:tos:ineligible:newcontract",
        "",
        "TOS",
        emptyList()
    )
    val tosIneligiblePrepayAccount = PageDescriptor(
        "app:tos:ineligible:prepayaccount",
        "",
        "TOS",
        emptyList()
    )

    // Stores the transferable services and selected end date in the app session when the page is tracked.
    fun transferServiceConfirmation(transferableServices: String, selectedEndDate: String): PageDescriptor = PageDescriptor(
        newPageName = "app:tos:confirm",
        pageTitle = "TOS Confirmation",
        pageSiteSection = "TOS",
        additionalActions = listOf(
            UpdateSessionStep(
                storeType = AnalyticsSessionStoreType.App,
                sessionVariables = {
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
        newPageName = "app:tos:otherservices",
        pageTitle = "",
        pageSiteSection = "TOS",
        additionalActions = listOf(
            UpdateSessionStep(
                storeType = AnalyticsSessionStoreType.App,
                sessionVariables = {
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
        newPageName = "app:tos:verify",
        pageTitle = "TOS Verification",
        pageSiteSection = "TOS",
        additionalActions = listOf(
            UpdateSessionStep(
                storeType = AnalyticsSessionStoreType.App,
                sessionVariables = {
                    mapOf(
                        "e.transferableServices" to transferableServices,
                        "e.selectedEndDate" to selectedEndDate
                    )
                }
            )
        )
    )


    /**
     * Shares both keys with myPlanScreen, so whichever of the two pages is tracked last sets the
     * session's plan values. Only newPageName and pageTitle tell the two pages apart.
     */
    fun gasMyPlanScreen(electricityPlan: ElectricityPlan, gasPlan: GasPlan): PageDescriptor {
        return PageDescriptor(
            newPageName = "app:account:profile:naturalgasplan:myplan",
            pageTitle = "My Plan Natural Gas",
            pageSiteSection = "Account",
            additionalActions = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App, { storeContext ->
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
            newPageName = "app:solar:credits:overview",
            pageTitle = "Solar Credits",
            pageSiteSection = "Usage",
            additionalActions = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App, { storeContext ->
                mapOf("p.rewardsProgramName" to rewardsProgramName)
            }))
        )
    }

    /**
     * Writes the same two session keys as gasMyPlanScreen. A caller that needs to know which page
     * set the plan values must rely on newPageName, not on these keys.
     */
    fun myPlanScreen(electricityPlan: ElectricityPlan, gasPlan: GasPlan): PageDescriptor {
        return PageDescriptor(
            newPageName = "app:account:profile:electricityplan:myplan",
            pageTitle = "My Plan Electricity",
            pageSiteSection = "Account",
            additionalActions = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App, { storeContext ->
                mapOf(
                    "e.electricityPlan" to electricityPlan.toString(),
                    "e.gasPlan" to gasPlan.toString()
                )
            }))
        )
    }

    /**
     * Builds a new descriptor on every call. It leaves out additionalActions, so it uses whatever
     * default PageDescriptor gives that parameter, unlike the fixed entries, which pass
     * emptyList.
     */
    fun selectAccountsPage() = PageDescriptor(
        newPageName = "app:login:manageaaccounts",
        pageTitle = "Select Accounts",
        pageSiteSection = "Manage Accounts"
    )

    /**
     * Belongs to the same manage-accounts flow as selectAccountsPage. The newPageName segments after
     * the flow prefix mark the step and whether accounts were selected.
     */
    fun reviewAccountsPage() = PageDescriptor(
        newPageName = "app:login:manageaaccounts:verify:ext:selectionmade",
        pageTitle = "Verify Accounts",
        pageSiteSection = "Manage Accounts"
    )

    /**
     * Its newPageName ends in noselection, which separates it from mergeAccountsConfirmPage. The two
     * pages share the confirm segment.
     */
    fun noAdditionalAccountsPage() = PageDescriptor(
        newPageName = "app:login:manageaaccounts:confirm:ext:noselection",
        pageTitle = "No Additional Accounts",
        pageSiteSection = "Manage Accounts"
    )

    /**
     * Shares the confirm segment with noAdditionalAccountsPage but ends in selectionmade. Keep
     * both suffixes distinct so the two outcomes stay separate in reports.
     */
    fun mergeAccountsConfirmPage() = PageDescriptor(
        newPageName = "app:login:manageaaccounts:confirm:ext:selectionmade",
        pageTitle = "Confirm Accounts",
        pageSiteSection = "Manage Accounts"
    )

    /**
     * selectedEndDate is stored as the given string, with no format or date check. The caller
     * decides its format, and any change there shows up in the recorded value.
     */
    fun tosTransferDatesConfirm(selectedEndDate: String): PageDescriptor {
        return PageDescriptor(
            newPageName = "app:tos:transferdates:confirm",
            pageTitle = "",
            pageSiteSection = "TOS",
            additionalActions = listOf(UpdateSessionStep(AnalyticsSessionStoreType.App, { storeContext ->
                mapOf("e.selectedEndDate" to selectedEndDate)
            }))
        )
    }

}
