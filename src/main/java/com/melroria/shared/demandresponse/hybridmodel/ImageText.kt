/*
 * Serializable pair of an image and plain text, both non-null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ImageText(
    val image: Image,
    val text: PlainText
)
