/*
 * Holds one set of content strings and sections under a code; code, introduction and howItWorks
 * always need values, while each other button label or section may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs every nested section type to be serializable as well.
 */
@Serializable
data class TagContent(
    val code: String,
    val startEnrollmentButton: String?,
    val submitButton: String?,
    val backButton: String?,
    val nextButton: String?,
    val introduction: Introduction,
    val howItWorks: HowItWorks,
    val howItWorksDiy: HowItWorks?,
    val upgradePromoDiy: UpgradePromoDiy?,
    val benefits: Benefits?,
    val enrollmentSteps: EnrollmentSteps?,
    val doNotHaveSmartThermostat: DoNotHaveSmartThermostat?,
    val faqTopic: FaqTopic?,
    val importantDisclosure: ImportantDisclosure?,
    val selectThermostat: SelectThermostat?,
    val smartThermostats: SmartThermostats?,
    val submissionIncentive: SubmissionIncentive?,
    val footnote: Text?,
    val hbePromo: PlainText?
)
