/*
 * Same shape as Data, except "tagJSONByPath" is decoded into CommonTagJsonbyPath instead of
 * TagJsonbyPath.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataCommon(
    @SerialName("tagJSONByPath")
    val tagJsonbyPath: CommonTagJsonbyPath
)
