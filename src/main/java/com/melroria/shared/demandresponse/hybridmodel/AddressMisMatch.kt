/*
 * Serializable pair of PlainText values, heading and text, both required.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class AddressMisMatch(
    val heading:PlainText,
    val text:PlainText
)
