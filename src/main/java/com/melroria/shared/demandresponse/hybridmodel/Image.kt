/*
 * Serializable data model that pairs an image URL string with a FallbackAsset value.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val url: String,
    val fallbackAsset: FallbackAsset
)
