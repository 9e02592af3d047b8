/*
 * Serializable wrapper that nests one DataCommon value under the serialized field name data.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class CommonData(
    val data: DataCommon,
)
