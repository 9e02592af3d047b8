/*
 * Resolves "%%key%%" placeholders in screen text against content the host stores in the shared
 * replacements map, which is keyed by the Replacements enum. replacePlaceholders scans the text
 * with placeholderPattern and looks up each matched name through Replacements.from. It then
 * substitutes the stored value's toString(), repeating the scan for up to MAX_PASSES passes so
 * placeholders inside inserted content are resolved too. replaced() is the shortcut that resolves
 * a single key. The map must be filled before any of these run, because a key with no entry yields
 * "".
 */
package com.melroria.shared.demandresponse.utils

/**
 * Keys of the content the host puts in [replacements]. Text names a key as a placeholder,
 * "%%value%%" (e.g. "%%screenTitle%%"), and [replacePlaceholders] puts the content in its place.
 */
enum class Replacements(val value: String) {
    /**
     * Placeholders match on the value string, not the constant name, so DASHBOARD is written
     * "%%dashboard%%". Each value must use only letters, digits or underscores to be matchable by
     * placeholderPattern. Values should stay unique, because from returns the first entry with a
     * given value.
     */
    AddressCheckMark("addressCheckMark"),
    Back("back"),
    Background("background"),
    BenefitListAppLogo("benefitListAppLogo"),
    BenefitListBenefits("benefitListBenefits"),
    BenefitListFootnote("benefitListFootnote"),
    BenefitListHeader("benefitListHeader"),
    BenefitListRewardsLabel("benefitListRewardsLabel"),
    BenefitListSubheader("benefitListSubheader"),
    CheckboxFillColor("checkboxFillColor"),
    CompatibleThermostatsHeader("compatibleThermostatsHeader"),
    CompatibleThermostatsText("compatibleThermostatsText"),
    Confirm("confirm"),
    Continue("continue"),
    DASHBOARD("dashboard"),
    EnrollmentInfo("enrollmentInfo"),
    EnrollmentInfoImage("enrollmentInfoImage"),
    FaqButtonTitle("faqButtonTitle"),
    FaqDIYTopicFaqDetailsTitle("faqDIYTopicFaqDetailsTitle"),
    FaqDIYTopicFaqTitle("faqDIYTopicFaqTitle"),
    FaqDIYTopicFaqTopics("faqDIYTopicFaqTopics"),
    FaqGoogleVPP2TopicFaqDetailsTitle("faqGoogleVPP2TopicFaqDetailsTitle"),
    FaqGoogleVPP2TopicFaqTitle("faqGoogleVPP2TopicFaqTitle"),
    FaqGoogleVPP2TopicFaqTopics("faqGoogleVPP2TopicFaqTopics"),
    FaqTopicFaqDetailsTitle("faqTopicFaqDetailsTitle"),
    FaqTopicFaqTitle("faqTopicFaqTitle"),
    FaqTopicFaqTopics("faqTopicFaqTopics"),
    FaqVSHWVPP1TopicFaqDetailsTitle("faqVSHWVPP1TopicFaqDetailsTitle"),
    FaqVSHWVPP1TopicFaqTitle("faqVSHWVPP1TopicFaqTitle"),
    FaqVSHWVPP1TopicFaqTopics("faqVSHWVPP1TopicFaqTopics"),
    FeatureButton("featureButton"),
    FeatureCalloutFontIcon("featureCalloutFontIcon"),
    FeatureCalloutImage("featureCalloutImage"),
    FeatureCalloutText("featureCalloutText"),
    FeatureHeader("featureHeader"),
    FeaturePromoHeader("featurePromoHeader"),
    FeaturePromoImage("featurePromoImage"),
    FeaturePromoItems("featurePromoItems"),
    FeaturePromoText("featurePromoText"),
    FeatureText("featureText"),
    FewEasyStepCallOutImage("fewEasyStepCallOutImage"),
    FewEasyStepCallOutText("fewEasyStepCallOutText"),
    FewEasyStepItems("fewEasyStepItems"),
    FootNote("footNote"),
    HowItWorksCalloutImage("howItWorksCalloutImage"),
    HowItWorksCalloutText("howItWorksCalloutText"),
    HowItWorksHeader("howItWorksHeader"),
    HowItWorksSteps("howItWorksSteps"),
    HybridBackDashboardButton("hybridBackDashboardButton"),
    HybridBenefitListRewardsLabel("hybridBenefitListRewardsLabel"),
    HybridBenefitsImage("hybridBenefitsImage"),
    HybridBenefitsListItems("hybridBenefitsListItems"),
    HybridBenefitsListMoreBenefits("hybridBenefitsListMoreBenefits"),
    HybridCompatibleThermostatsHeader("hybridCompatibleThermostatsHeader"),
    HybridCompatibleThermostatsText("hybridCompatibleThermostatsText"),
    HybridDIYFAQImage("hybridDIYFAQImage"),
    HybridDIYFAQLabelHeading("hybridDIYFAQLabelHeading"),
    HybridDIYFAQLabelText("hybridDIYFAQLabelText"),
    HybridDIYFAQListItem("hybridDIYFAQListItem"),
    HybridDIYImportantDisclosureImage("hybridDIYImportantDisclosureImage"),
    HybridDIYImportantDisclosureLabelHeader("hybridDIYImportantDisclosureLabelHeader"),
    HybridDIYImportantDisclosureText("hybridDIYImportantDisclosureText"),
    HybridDoNotHaveSmartThermostatHeader("hybridDoNotHaveSmartThermostatHeader"),
    HybridDoNotHaveSmartThermostatText("hybridDoNotHaveSmartThermostatText"),
    HybridElectricityAccountInformationAccountNumber("hybridElectricityAccountInformationAccountNumber"),
    HybridElectricityAccountInformationHeader("hybridElectricityAccountInformationHeader"),
    HybridElectricityAccountInformationServiceAddress("hybridElectricityAccountInformationServiceAddress"),
    HybridElectricityAccountInformationServiceInformation("hybridElectricityAccountInformationServiceInformation"),
    HybridFAQImage("hybridFAQImage"),
    HybridFAQLabelHeading("hybridFAQLabelHeading"),
    HybridFAQLabelText("hybridFAQLabelText"),
    HybridFAQListItem("hybridFAQListItem"),
    HybridFewEasyStepsHeader("hybridFewEasyStepsHeader"),
    HybridGoogleVPP2FAQImage("hybridGoogleVPP2FAQImage"),
    HybridGoogleVPP2FAQLabelHeading("hybridGoogleVPP2FAQLabelHeading"),
    HybridGoogleVPP2FAQLabelText("hybridGoogleVPP2FAQLabelText"),
    HybridGoogleVPP2FAQListItem("hybridGoogleVPP2FAQListItem"),
    HybridGoogleVpp2ImportantDisclosureImage("hybridGoogleVpp2ImportantDisclosureImage"),
    HybridGoogleVpp2ImportantDisclosureLabelHeader("hybridGoogleVpp2ImportantDisclosureLabelHeader"),
    HybridGoogleVpp2ImportantDisclosureText("hybridGoogleVpp2ImportantDisclosureText"),
    HybridHowItWorksCalloutImage("hybridHowItWorksCalloutImage"),
    HybridHowItWorksCalloutText("hybridHowItWorksCalloutText"),
    HybridHowItWorksDIYCalloutImage("hybridHowItWorksDIYCalloutImage"),
    HybridHowItWorksDIYCalloutText("hybridHowItWorksDIYCalloutText"),
    HybridHowItWorksDIYHeader("hybridHowItWorksDIYHeader"),
    HybridHowItWorksDIYSteps("hybridHowItWorksDIYSteps"),
    HybridHowItWorksDIYSubText("hybridHowItWorksDIYSubText"),
    HybridHowItWorksHeader("hybridHowItWorksHeader"),
    HybridHowItWorksSteps("hybridHowItWorksSteps"),
    HybridHowItWorksSubText("hybridHowItWorksSubText"),
    HybridImpactDescription("hybridImpactDescription"),
    HybridImpactHeader("hybridImpactHeader"),
    HybridImpactImage("hybridImpactImage"),
    HybridImpactText("hybridImpactText"),
    HybridImportantDisclosureImage("hybridImportantDisclosureImage"),
    HybridImportantDisclosureLabelHeader("hybridImportantDisclosureLabelHeader"),
    HybridImportantDisclosureText("hybridImportantDisclosureText"),
    HybridIncentiveIcon("hybridIncentiveIcon"),
    HybridIncentiveKeyHeader("hybridIncentiveKeyHeader"),
    HybridVPP1IncentiveItems("hybridVPP1IncentiveItems"),
    HybridVPP1TopIncentiveItems("hybridVPP1TopIncentiveItems"),
    HybridVPP2EnrollmentInformationText("hybridVPP2EnrollmentInformationText"),
    HybridVPP2IncentiveItems("hybridVPP2IncentiveItems"),
    HybridVPP2IncentiveVpp2IncentiveWithSignupIncentive("hybridVPP2IncentiveVpp2IncentiveWithSignupIncentive"),
    HybridVPP2LinkingInstructionsGoogleAccountSubText("hybridVPP2LinkingInstructionsGoogleAccountSubText"),
    HybridVPP2LinkingInstructionsGoogleAccountText("hybridVPP2LinkingInstructionsGoogleAccountText"),
    HybridVPP2LinkingInstructionsText("hybridVPP2LinkingInstructionsText"),
    HybridVPP2ProgramNameTextValue("hybridVPP2ProgramNameTextValue"),
    HybridVPP2ProgramNameTitleText("hybridVPP2ProgramNameTitleText"),
    HybridVPP2TopIncentiveItemValue("hybridVPP2TopIncentiveItemValue"),
    HybridVPP2TopIncentiveItems("hybridVPP2TopIncentiveItems"),
    HybridVSHWVPP1FAQImage("hybridVSHWVPP1FAQImage"),
    HybridVSHWVPP1FAQLabelHeading("hybridVSHWVPP1FAQLabelHeading"),
    HybridVSHWVPP1FAQLabelText("hybridVSHWVPP1FAQLabelText"),
    HybridVSHWVPP1FAQListItem("hybridVSHWVPP1FAQListItem"),
    HybridVSHWVPP1ImportantDisclosureImage("hybridVSHWVPP1ImportantDisclosureImage"),
    HybridVSHWVPP1ImportantDisclosureLabelHeader("hybridVSHWVPP1ImportantDisclosureLabelHeader"),
    HybridVSHWVPP1ImportantDisclosureText("hybridVSHWVPP1ImportantDisclosureText"),
    HybridVpp2SignupIncentive("hybridVpp2SignupIncentive"),
    HybridVpp2SignupIncentiveEnabled("hybridVpp2SignupIncentiveEnabled"),
    Impact("impact"),
    ImpactHeader("impactHeader"),
    ImportantDisclosureButton("importantDisclosureButton"),
    ImportantDisclosureHeader("importantDisclosureHeader"),
    ImportantDisclosureText("importantDisclosureText"),
    IntroductionCommonIncentiveListLabel("introductionCommonIncentiveListLabel"),
    IntroductionCommonIncentiveLoyaltyListLabel("introductionCommonIncentiveLoyaltyListLabel"),
    IntroductionEligibleThermostatListLabel("introductionEligibleThermostatListLabel"),
    IntroductionIncentiveListHeader("introductionIncentiveListHeader"),
    IntroductionIncentiveListSubheader("introductionIncentiveListSubheader"),
    IntroductionIncentiveLoyaltyListHeader("introductionIncentiveLoyaltyListHeader"),
    IntroductionIncentiveLoyaltyRewardsLabel("introductionIncentiveLoyaltyRewardsLabel"),
    IntroductionIncentiveRewardsLabel("introductionIncentiveRewardsLabel"),
    IntroductionIncentiveThermostatItemsImages("introductionIncentiveThermostatItemsImages"),
    IntroductionIncentiveViewEligibleThermostatImage("introductionIncentiveViewEligibleThermostatImage"),
    IntroductionIncentiveViewEligibleThermostatLabel("introductionIncentiveViewEligibleThermostatLabel"),
    Mode("mode"),
    Next("next"),
    OtherDeviceEnrollmentUrl("otherDeviceEnrollmentUrl"),
    ParticipantHybridDIYIncentiveItems("participantHybridDIYIncentiveItems"),
    ParticipantIntroductionAppLogo("participantIntroductionAppLogo"),
    ParticipantIntroductionEnrolledDesc("participantIntroductionEnrolledDesc"),
    ParticipantIntroductionEnrolledLabel("participantIntroductionEnrolledLabel"),
    ParticipantIntroductionFooterNote("participantIntroductionFooterNote"),
    ParticipantIntroductionIncentiveHeaderDIYListHeader("participantIntroductionIncentiveHeaderDIYListHeader"),
    ParticipantIntroductionIncentiveThermostatItemsImages("participantIntroductionIncentiveThermostatItemsImages"),
    ParticipantIntroductionPendingDesc("participantIntroductionPendingDesc"),
    ParticipantIntroductionPendingLabel("participantIntroductionPendingLabel"),
    ParticipantIntroductionTextDIYDesc("participantIntroductionTextDIYDesc"),
    ParticipantKeyThingsToRememberHeader("participantKeyThingsToRememberHeader"),
    Reward("reward"),
    Scale("scale"),
    ScreenTitle("screenTitle"),
    SelectDevice("selectDevice"),
    SmartThermostatNoBrand("smartThermostatNoBrand"),
    SmartThermostatNoBrandInfo("smartThermostatNoBrandInfo"),
    SmartThermostatsHeader("smartThermostatsHeader"),
    SmartThermostatsItems("smartThermostatsItems"),
    SmartThermostatsText("smartThermostatsText"),
    StartEnrollmentButton("startEnrollmentButton"),
    StepsCalloutImage("stepsCalloutImage"),
    StepsCalloutText("stepsCalloutText"),
    StepsHeader("stepsHeader"),
    StepsSteps("stepsSteps"),
    /**
     * The semicolon ends the entry list; Kotlin requires it before the functions and companion
     * below.
     */
    Submit("submit");

    /** The key in placeholder form, e.g. "%%screenTitle%%". */
    fun asPlaceholder(): String = "%%$value%%"

    /** The content under this key as text, with the placeholders inside it replaced; "" when none is set. */
    fun replaced(): String = replacePlaceholders(asPlaceholder())

    /**
     * Maps a name found in text back to its key, for replacePlaceholders.
     */
    companion object {
        // This is a linear scan over all entries with a case-sensitive comparison, so
        // "screenTitle" finds ScreenTitle while "ScreenTitle" or "screentitle" give null.
        fun from(value: String): Replacements? = entries.find { it.value == value }
    }
}

/**
 * Content for the screens, filled by the host (texts, image URLs and lists of items) and read by
 * key. Shared and unsynchronized, like [tags].
 */
val replacements: HashMap<Replacements, Any?> = hashMapOf()

/**
 * Group 1 captures the name between the percent pairs. A token such as "%%screen-title%%" or "%%
 * mode %%" doesn't match at all and passes through untouched.
 */
private val placeholderPattern = Regex("%%([A-Za-z0-9_]+)%%")

// Content may itself hold placeholders (an image URL with %%mode%%); a few passes resolve those
// and stop a value that names itself from looping.
private const val MAX_PASSES = 5

/**
 * Replaces every "%%key%%" naming a [Replacements] key with the text of its content, or with ""
 * when that key has no content. Tokens that name no key are left as written.
 */
fun replacePlaceholders(text: String): String {
    // Empty input finds no match on the first pass and comes back as "".
    var result = text
    // Each pass resolves one level of nesting. For example, with ScreenTitle set to "Hi %%mode%%"
    // and Mode set to "dark", "%%screenTitle%%" becomes "Hi %%mode%%" on pass one and "Hi dark" on
    // pass two. Pass three changes nothing, so the function returns there.
    repeat(MAX_PASSES) {
        // The lambda form replaces all matches in a single left-to-right scan. Text inserted
        // during the scan is not rescanned until the next pass, which is why nested placeholders
        // need the loop.
        val next = placeholderPattern.replace(result) { match ->
            val key = Replacements.from(match.groupValues[1]) ?: return@replace match.value
            // A missing entry and an entry stored as null both give "". Non-string content goes
            // through toString(), so a stored list appears in Kotlin's "[a, b]" form.
            replacements[key]?.toString() ?: ""
        }
        // String equality ends the loop as soon as a pass changes nothing. Text without
        // placeholders, or with only unknown ones, returns after one pass.
        if (next == result) return next
        result = next
    }
    // This is reached only when all five passes changed the text, so placeholders may remain. For
    // example, with Back set to "x%%back%%", "%%back%%" ends as "xxxxx%%back%%".
    return result
}
