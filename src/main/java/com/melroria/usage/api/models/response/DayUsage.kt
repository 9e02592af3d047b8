package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * API response model for per day
 * usage information.
 */
@Serializable
data class DayUsage(
    @SerializedName("tempLow")
    val tempLow: Float? = null,

    @SerializedName("tempHigh")
    val tempHigh: Float? = null,

    @SerializedName("day")
    val day: String? = null,

    @SerializedName("actualDay")
    val actualDay: String? = null,

    @SerializedName("usage")
    val usage: Float? = null,

    @SerializedName("cost")
    val cost: Float? = null
)
