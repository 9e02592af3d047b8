/*
 * Groups the content for one tag into a single immutable value: a required code, optional button
 * label strings, and section objects from the shared hybrid model. Only introduction and
 * howItWorks are non-null, so every other section may be absent and callers must check it before
 * use.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Benefits
import com.melroria.shared.demandresponse.hybridmodel.DoNotHaveSmartThermostat
import com.melroria.shared.demandresponse.hybridmodel.EnrollmentSteps
import com.melroria.shared.demandresponse.hybridmodel.HowItWorks
import com.melroria.shared.demandresponse.hybridmodel.ImportantDisclosure
import com.melroria.shared.demandresponse.hybridmodel.Introduction
import com.melroria.shared.demandresponse.hybridmodel.SelectThermostat
import com.melroria.shared.demandresponse.hybridmodel.SmartThermostats
import com.melroria.shared.demandresponse.hybridmodel.SubmissionIncentive
import com.melroria.shared.demandresponse.hybridmodel.Text
import com.melroria.shared.demandresponse.hybridmodel.UpgradePromoDiy

/**
 * The explicit import makes footnote's Text the hybridmodel type rather than this package's Text,
 * and FaqTopic is the only section type used without an import.
 */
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
  val footnote: Text?
)
