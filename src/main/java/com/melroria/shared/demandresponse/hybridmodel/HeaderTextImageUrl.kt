/*
 * Serializable record of an optional header, text, image and url string, each nullable.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class HeaderTextImageUrl(
    val header: PlainText?,
    val text: PlainText?,
    val image: Image?,
    val url: String?
)
