/*
 * Serializable wrapper that reads the JSON key "tagJSONByPath" into a TagJsonbyPath value.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    @SerialName("tagJSONByPath")
    val tagJsonbyPath: TagJsonbyPath
)
