/*
 * Serializable item holding tag content and a type name.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Item(
    @SerialName("__typename")
    val typename: String,
    val tagContent: TagContent,
)
