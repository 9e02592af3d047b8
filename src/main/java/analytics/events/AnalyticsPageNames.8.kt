package analytics.events

import analytics.framework.models.PageDescriptor

/**
 * Each PageDescriptor is built from four positional arguments: a colon-separated path, a display
 * name, a section name and an empty list. An empty string here means no value was set for that
 * field, not a real page or section title.
 */
object AnalyticsPageNames {
    /**
     * Every electricity add-on page leaves both the name and section empty. The gas pages below
     * set the section to "Add On", so the two utilities do not group the same way by section.
     */
    val addOnElectricityConfirm = PageDescriptor(
        "app:addon:electricity:confirm",
        "",
        "",
        emptyList()
    )
    val addOnElectricityPlanDetails = PageDescriptor(
        "app:addon:electricity:plandetails",
        "",
        "",
        emptyList()
    )
    val addOnElectricityProductChart = PageDescriptor(
        "app:addon:electricity:productchart",
        "",
        "",
        emptyList()
    )
    val addOnElectricitySelectUtility = PageDescriptor(
        "app:addon:electricity:selectutility",
        "",
        "",
        emptyList()
    )
    val addOnElectricityUserInfo = PageDescriptor(
        "app:addon:electricity:userinfo",
        "",
        "",
        emptyList()
    )
    val addOnElectricityVerify = PageDescriptor(
        "app:addon:electricity:verify",
        "",
        "",
        emptyList()
    )
    /**
     * Gas add-on pages fill only the section argument. Their paths copy the electricity ones
     * except for the utility segment.
     */
    val addOnGasConfirm = PageDescriptor(
        "app:addon:gas:confirm",
        "",
        "Add On",
        emptyList()
    )
    val addOnGasPlanDetails = PageDescriptor(
        "app:addon:gas:plandetails",
        "",
        "Add On",
        emptyList()
    )
    val addOnGasProductChart = PageDescriptor(
        "app:addon:gas:productchart",
        "",
        "Add On",
        emptyList()
    )
    val addOnGasSelectUtility = PageDescriptor(
        "app:addon:gas:selectutility",
        "",
        "Add On",
        emptyList()
    )
    val addOnGasUserInfo = PageDescriptor(
        "app:addon:gas:userinfo",
        "",
        "Add On",
        emptyList()
    )
    val addOnGasVerify = PageDescriptor(
        "app:addon:gas:verify",
        "",
        "Add On",
        emptyList()
    )
    /**
     * The name and section are both "Login" for this page.
     */
    val appLoginHome = PageDescriptor(
        "app:login:home",
        "Login",
        "Login",
        emptyList()
    )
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
     * The Account Insights pages share one section and live under "app:account:insightsplan:shop".
     * Plan-selection steps sit below "selectplan", and address and user info sit below
     * "plandetails".
     */
    val accountInsightsEnterAddress = PageDescriptor(
        "app:account:insightsplan:shop:plandetails:enteraddress",
        "Account Insights Enter Address",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsModifyPlans = PageDescriptor(
        "app:account:insightsplan:shop:selectplan:modifyplan",
        "Account Insights Modify Plans",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsPlanConfirm = PageDescriptor(
        "app:account:insightsplan:shop:planconfirm",
        "Account Insights Plan Confirm",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsPlanVerify = PageDescriptor(
        "app:account:insightsplan:shop:planverify",
        "Account Insights Plan Verify",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsSelectGreen = PageDescriptor(
        "app:account:insightsplan:shop:selectplan:selectgreen",
        "Account Insights Select Green",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsSelectRateType = PageDescriptor(
        "app:account:insightsplan:shop:selectplan:selectratetype",
        "Account Insights Select Rate Type",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsSelectServices = PageDescriptor(
        "app:account:insightsplan:shop:selectplan:selectservices",
        "Account Insights Select Services",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsSelectSurge = PageDescriptor(
        "app:account:insightsplan:shop:selectplan:selectsurge",
        "Account Insights Select Surge",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsSelectTerm = PageDescriptor(
        "app:account:insightsplan:shop:selectplan:selectterm",
        "Account Insights Select Term",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsUserInfo = PageDescriptor(
        "app:account:insightsplan:shop:plandetails:userinfo",
        "Account Insights User Info",
        "Account Insights Plan",
        emptyList()
    )

    val accountInsightsViewPlans = PageDescriptor(
        "app:account:insightsplan:shop:viewplans",
        "Account Insights View Plans",
        "Account Insights Plan",
        emptyList()
    )

    val accountInformation = PageDescriptor(
        "app:account:information",
        "Account",
        "Account",
        emptyList()
    )

    /**
     * The name says IOS, but nothing in the descriptor ties it to a platform. It differs from
     * accountInformation only by its path and its empty display name.
     */
    val accountManagementIOS = PageDescriptor(
        "app:account:overview:options",
        "",
        "Account",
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
}
