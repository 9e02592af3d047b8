/*
 * Groups an optional Image and six optional PlainText values for kotlinx serialization.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * No field has a default, so under default Json settings each key must be present in the input,
 * even if its value is null.
 */
@Serializable
data class ConfirmationContent(
	val image:  Image?,
	val header: PlainText?,
	val subHeader: PlainText?,
	val text: PlainText?,
    val confirmationHeader: PlainText?,
    val requestSubmittedDateTitle: PlainText?,
    val keyheader: PlainText?,
)
