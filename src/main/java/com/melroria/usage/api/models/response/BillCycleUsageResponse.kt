/*
 * Models the bill-cycle usage payload as read by Gson, which maps each JSON key named in
 * @SerializedName onto a property. Every field is nullable and defaults to null, so an absent key
 * yields null instead of an error, and callers must null-check each value, including the error
 * fields and the elements list.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets the null defaults apply.
 */
data class BillCycleUsageResponse (
    @SerializedName("dataAvailable")
    val dataAvailable: Boolean? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("elements")
    val elements: List<Elements>? = null,
    @SerializedName("totalCost")
    val totalCost: Float? = null,
    @SerializedName("totalUsage")
    val totalUsage: Float? = null,
    @SerializedName("previousMonthTotalCost")
    val previousMonthTotalCost: Float? = null,
    @SerializedName("previousMonthTotalUsage")
    val previousMonthTotalUsage: Float? = null

) : UsageApiResponse {
    /**
     * One entry of the per-element breakdown; its property names equal its JSON keys, so
     * kotlinx.serialization and Gson read the same fields.
     */
    @Serializable
    data class Elements (
        @SerializedName("element")
        val element: String? = null,
        @SerializedName("totalUsage")
        val totalUsage: Float? = null,
        @SerializedName("totalUsagePercent")
        val totalUsagePercent: Float? = null,
        @SerializedName("comparePercentage")
        val comparePercentage: Float? = null,
        @SerializedName("comparisonIndicator")
        val comparisonIndicator: String? = null,
        @SerializedName("dateUpdated")
        val dateUpdated: String? = null,
        @SerializedName("userAnswer")
        val userAnswer: String? = null
    )
}
