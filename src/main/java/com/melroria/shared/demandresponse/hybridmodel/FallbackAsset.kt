/*
 * Serializable wrapper around one url string; it has no default, so decoding requires it.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class FallbackAsset(
    val url: String
)
