/*
 * Bundles a header, image and pop-up content into one serializable model.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ViewEligibleThermostats(
    val header: PlainText,
    val image: Image,
    val popUpContent: PopUpContent,
)
