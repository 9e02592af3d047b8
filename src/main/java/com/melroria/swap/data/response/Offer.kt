/*
 * Holds a single required offer code for kotlinx serialization, with no default value.
 */
package com.melroria.swap.data.response

import kotlinx.serialization.Serializable

@Serializable
data class Offer(
    val offerCode: String,
)
