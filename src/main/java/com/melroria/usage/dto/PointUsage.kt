/*
 * Holds a serializable pair of Float values: cost and usage.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

@Serializable
data class PointUsage(
    val cost: Float,
    val usage: Float
)
