/*
 * Bundles nullable image, text and font-icon strings into one value-compared record.
 */
package com.melroria.shared.demandresponse.models

data class RewardsInformationModel(
    val image: String?,
    val text: String?,
    val fontIcon: String?
)
