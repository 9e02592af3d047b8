package analytics.events

import analytics.framework.models.PageDescriptor

/**
 * Holds one PageDescriptor per screen. Each one takes a colon-separated key, a display name, a
 * section and an empty list. Every entry is private, so only code inside this object can reach
 * them. They are built once, when the object is first accessed.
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
    private val accountManagementIOS: PageDescriptor = PageDescriptor("app:account:overview:options", "", "Account", emptyList())
    private val accountInformation: PageDescriptor = PageDescriptor("app:account:information", "Account", "Account", emptyList())
    private val appOutageScreen: PageDescriptor = PageDescriptor("app:home:outage", "App outage screen", "Maintenance", emptyList())
    /**
     * The electricity add-on entries leave both the name and the section empty. Their gas
     * counterparts fill in the section as "Add On", so the two flows differ in their section value
     * even though their keys mirror each other.
     */
    private val addOnElectricityUserInfo: PageDescriptor = PageDescriptor("app:addon:electricity:userinfo", "", "", emptyList())
    private val addOnGasUserInfo: PageDescriptor = PageDescriptor("app:addon:gas:userinfo", "", "Add On", emptyList())
    private val addOnElectricitySelectUtility: PageDescriptor = PageDescriptor("app:addon:electricity:selectutility", "", "", emptyList())
    private val addOnGasSelectUtility: PageDescriptor = PageDescriptor("app:addon:gas:selectutility", "", "Add On", emptyList())
    private val addOnElectricityVerify: PageDescriptor = PageDescriptor("app:addon:electricity:verify", "", "", emptyList())
    private val addOnGasVerify: PageDescriptor = PageDescriptor("app:addon:gas:verify", "", "Add On", emptyList())
    private val addOnElectricityConfirm: PageDescriptor = PageDescriptor("app:addon:electricity:confirm", "", "", emptyList())
    private val addOnGasConfirm: PageDescriptor = PageDescriptor("app:addon:gas:confirm", "", "Add On", emptyList())
    private val addOnGasPlanDetails: PageDescriptor = PageDescriptor("app:addon:gas:plandetails", "", "Add On", emptyList())
    private val addOnElectricityPlanDetails: PageDescriptor = PageDescriptor("app:addon:electricity:plandetails", "", "", emptyList())
    private val addOnElectricityProductChart: PageDescriptor = PageDescriptor("app:addon:electricity:productchart", "", "", emptyList())
    private val addOnGasProductChart: PageDescriptor = PageDescriptor("app:addon:gas:productchart", "", "Add On", emptyList())
    /**
     * Account insights keys all start with "app:account:insightsplan:shop". Selection steps add
     * ":selectplan", address and user-info steps add ":plandetails", and verify/confirm sit
     * directly under "shop".
     */
    private val accountInsightsViewPlans: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:viewplans", "Account Insights View Plans", "Account Insights Plan", emptyList())
    private val accountInsightsModifyPlans: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:modifyplan", "Account Insights Modify Plans", "Account Insights Plan", emptyList())
    private val accountInsightsPlanConfirm: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:planconfirm", "Account Insights Plan Confirm", "Account Insights Plan", emptyList())
    private val accountInsightsSelectGreen: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectgreen", "Account Insights Select Green", "Account Insights Plan", emptyList())
    private val accountInsightsPlanVerify: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:planverify", "Account Insights Plan Verify", "Account Insights Plan", emptyList())

    /**
     * This key has the same shape as canadaAccountSelectGreen and its siblings, plus an extra
     * "insightsplan" segment. That segment is the only thing that keeps the two flows' keys apart.
     */
    private val accountInsightsSelectServices: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectservices", "Account Insights Select Services", "Account Insights Plan", emptyList())
    private val accountInsightsSelectTerm: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectterm", "Account Insights Select Term", "Account Insights Plan", emptyList())
    private val accountInsightsSelectSurge: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectsurge", "Account Insights Select Surge", "Account Insights Plan", emptyList())
    private val accountInsightsEnterAddress: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:plandetails:enteraddress", "Account Insights Enter Address", "Account Insights Plan", emptyList())
    private val accountInsightsSelectRateType: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:selectplan:selectratetype", "Account Insights Select Rate Type", "Account Insights Plan", emptyList())
    private val accountInsightsUserInfo: PageDescriptor = PageDescriptor("app:account:insightsplan:shop:plandetails:userinfo", "Account Insights User Info", "Account Insights Plan", emptyList())
    private val averageBillingTermsAndConditionsScreen: PageDescriptor = PageDescriptor("app:bill:averagebilling:termsandconditions", "Average Billing TnC", "Billing", emptyList())
    private val appLoginHome: PageDescriptor = PageDescriptor("app:login:home", "Login", "Login", emptyList())

    /**
     * Six support screens in this group share the same name, aside from a spelling variant on the
     * ineligible screen. Only the last key segment separates them, so the key is what tells them
     * apart.
     */
    private val averageBillingSupportBillChange: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:billchange", "Average Billing", "Billiing", emptyList())
    private val averageBillingScreenSupportHowAmbHelp: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:howdoesambhelp", "Average Billing", "Billing", emptyList())
    private val averageBillingScreenSupportVideo: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:video", "Average Billing", "Billing", emptyList())
    private val averageBillingScreenSupportCancel: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:cancel", "Average Billing", "Billing", emptyList())
    private val averageBillingScreenSupportIneligible: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:ineligible", "Average Biling", "Billing", emptyList())
    private val averageBillingScreenSupportDeferredBalance: PageDescriptor = PageDescriptor("app:bill:averagebilling:support:deferredbalance", "Average Billing", "Billing", emptyList())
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

}
