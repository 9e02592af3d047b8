/*
 * Serializable block of an image, a header and image-header-text items; decoding fails if any is
 * missing.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class MoreBenefit(
    val image: Image,
    val header: PlainText,
    val items: List<ImageHeaderText>
)
