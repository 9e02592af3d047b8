/*
 * Serializable content with a PlainText header and text, a HeaderTextImageUrl footnote, and an
 * image that may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class SelectThermostat(
    val header: PlainText,
    val text: PlainText,
    val footnote: HeaderTextImageUrl,
    val image: Image?
)
