/*
 * Serializable model pairing plain text with an image; neither has a default, so decoding requires
 * both.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Callout(
    val text: PlainText,
    val image: Image
)
