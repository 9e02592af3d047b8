/*
 * Serializable pair of an optional heading and optional body text.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class SuccessMessage(
    val heading: PlainText?,
    val text: PlainText?
)
