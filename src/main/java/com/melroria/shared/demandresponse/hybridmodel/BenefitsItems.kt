/*
 * Serializable pair of an image and plain text, used as each Benefits item.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class BenefitsItems(
    val image: Image,
    val text: PlainText
)
