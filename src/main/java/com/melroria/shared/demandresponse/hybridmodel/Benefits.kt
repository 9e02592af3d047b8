/*
 * Serializable model bundling an image, a header, a list of benefit items and further benefits.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Benefits(
    val image: Image,
    val header: PlainText,
    val items: List<BenefitsItems>,
    val moreBenefits: List<MoreBenefit>
)
