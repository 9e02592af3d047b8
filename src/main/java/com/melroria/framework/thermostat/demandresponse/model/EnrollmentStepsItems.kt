/*
 * Models one enrollment step as a required header and text.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class EnrollmentStepsItems(
  val header: PlainText,
  val text: PlainText
)
