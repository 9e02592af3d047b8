package analytics.events

import analytics.framework.models.PageDescriptor

// Page descriptors for the swap, terms, thermostat, transfer service, usage, update and related screens.
object AnalyticsPageNames {
    /**
     * This is the only entry whose title repeats the full page name string rather than a readable
     * label, so reports grouped by title show the colon path here.
     */
    val solarLinkInverterVerify = PageDescriptor("app:solar:linkinverter:verify", "app:solar:linkinverter:verify", "Link Inverter", emptyList())
    val solarMonthlyPage = PageDescriptor("app:myusage:monthlyview:solar", "Monthly Usage", "Usage", emptyList())
    val solarWeeklyPage = PageDescriptor("app:myusage:weeklyview:solar", "Weekly Usage", "Usage", emptyList())
    val solarYearlyPage = PageDescriptor("app:myusage:yearlyview:solar", "Yearly Usage", "Usage", emptyList())
    /**
     * The named arguments here show the positional order used by every other entry: name, title,
     * section, topics. Reordering the positional values elsewhere silently swaps what lands in
     * each field.
     */
    val sunClubMembershipCancelConfirm = PageDescriptor(name = "app:plansandservices:sunclub:cancelservice:confirm", title = "", section = "Sun Club", topics = emptyList())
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
    val termsAndConditions = PageDescriptor(name="app:bill:paperlessbilling:termsandcondition", title="Paperless Terms&Conditions", section="Billing", topics=emptyList())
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
     * name, title, section, topics.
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
        PageDescriptor(name = "app:myusage:update:homeprofile", title = "Usage Update Home Profile", section = "Usage", topics = emptyList())
    val usageUpdateHomeProfileConfirm =
        PageDescriptor(name = "app:myusage:update:homeprofile:confirm", title = "Usage Update Home Profile Confirm", section = "Usage", topics = emptyList())
    val usageUpdateHomeProfileError =
        PageDescriptor(name = "app:myusage:update:homeprofile:error", title = "Usage Update Home Profile Error", section = "Usage", topics = emptyList())
    val userInfo =
        PageDescriptor("app:sales:shop:plandetails:userinfo", "User Info", "Sales", emptyList())
    val verifiedEmailRegistration =
        PageDescriptor("app:registeraccount:confirm", "", "Register Account", emptyList())
    val viewBillPDF =
        PageDescriptor("app:bill:viewbillpdf", "", "Billing", emptyList())
    val viewPlans =
        PageDescriptor("app:sales:shop:viewplans", "View Plans", "Sales", emptyList())
    /**
     * Every descriptor in this object passes an empty topics list.
     */
    val vivintBundle =
        PageDescriptor("app:vivint:dashboard", "Dashboard", "Offer", emptyList())
}
