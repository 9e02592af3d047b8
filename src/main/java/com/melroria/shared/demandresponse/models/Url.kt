/*
 * Wraps one url string in a class that kotlinx.serialization can encode and decode.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

@Serializable
data class Url(
    val url: String,
)
