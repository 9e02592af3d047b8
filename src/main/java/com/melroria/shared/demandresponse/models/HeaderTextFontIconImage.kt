/*
 * A serializable block where the Plaintext header and text, font icon and Url image may each be
 * null.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

@Serializable
data class HeaderTextFontIconImage (
	val header: Plaintext?,
	val text: Plaintext?,
	val fontIcon: String?,
	val image: Url?
)
