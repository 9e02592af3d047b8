/*
 * Serializable data model that groups an Image, a PlainText header and an ItemsIncentive.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ImageHeaderIncentive(
    val image: Image,
    val header: PlainText,
    val incentive: ItemsIncentive
)
