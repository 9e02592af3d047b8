/*
 * Holds enrollment information text as non-nullable PlainText values.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

/**
 * All seven fields must be supplied, and none may be null.
 */
data class EnrollmentInformation(
  val header: PlainText,
  val programHeader: PlainText,
  val programText: PlainText,
  val accountInfoHeader: PlainText,
  val accountNumberText: PlainText,
  val billingZipCodeText: PlainText,
  val serviceAddressText: PlainText
)
