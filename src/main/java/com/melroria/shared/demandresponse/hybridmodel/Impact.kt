/*
 * Serializable content block pairing a plain-text header and body with an image.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Impact(
    val header: PlainText,
    val text: PlainText,
    val image: Image,
)
