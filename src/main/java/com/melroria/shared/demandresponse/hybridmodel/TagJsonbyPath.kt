/*
 * Serializable wrapper pairing an Item with the JSON "__typename" key, read into typename.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagJsonbyPath(
    @SerialName("__typename") val typename: String,
    val item: Item
)
