/*
 * Serializable group of PlainText values for enrollment content.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * Account number, billing zip code and service address texts are non-nullable; every other field
 * may hold null.
 */
@Serializable
data class EnrollmentInformation(
    val header: PlainText?,
    val programHeader: PlainText?,
    val programText: PlainText?,
    val accountInfoHeader: PlainText?,
    val accountNumberText: PlainText,
    val billingZipCodeText: PlainText,
    val serviceAddressText: PlainText,
    val keyheader: PlainText?,
    val serviceInformation:PlainText?
)
