/*
 * Models an enrollment steps section where only the header is required.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class EnrollmentSteps(
  val header: PlainText,
  val items: List<EnrollmentStepsItems>?,
  val callout: Callout?
)
