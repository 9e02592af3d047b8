/*
 * Serializable item that pairs a type name with its tag content.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommonItem(
    @SerialName("__typename")
    val typename: String,
    val tagContent: CommonTagContent
)
