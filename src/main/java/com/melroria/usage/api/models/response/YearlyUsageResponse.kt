/*
 * Describes the yearly usage reply of the usage API as a data class whose fields are bound to JSON
 * keys through Gson SerializedName annotations. Every field is nullable and defaults to null, so
 * one reply may carry error fields, flags and labels for the neighbouring years, weeks and days,
 * or usage for the current and previous year, in any mix. Each year's usage nests a list of
 * per-month entries.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Yearly Usage Response
 */
data class YearlyUsageResponse(
    @SerializedName("dataAvailable")
    val dataAvailable: Boolean? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("prevDataAvailable")
    val prevDataAvailable: Boolean? = null,
    @SerializedName("nextDataAvailable")
    val nextDataAvailable: Boolean? = null,
    @SerializedName("prevYearWeekNumber")
    val prevYearWeekNumber: String? = null,
    @SerializedName("nextYearWeekNumber")
    val nextYearWeekNumber: String? = null,
    @SerializedName("currentYearWeekNum")
    val currentYearWeekNum: String? = null,
    @SerializedName("prevDay")
    val prevDay: String? = null,
    @SerializedName("nextDay")
    val nextDay: String? = null,
    @SerializedName("actualDay")
    val actualDay: String? = null,
    @SerializedName("currentYear")
    val currentYear: String? = null,
    @SerializedName("previousYear")
    val previousYear: String? = null,
    @SerializedName("nextYear")
    val nextYear: String? = null,
    @SerializedName("currentYearUsage")
    val currentYearUsage: YearUsage? = null,
    @SerializedName("previousYearUsage")
    val previousYearUsage: YearUsage? = null
) : UsageApiResponse {
    /**
     * One year's usage, with its totals as Floats while the month entries it lists give their
     * figures as Strings, so callers parse those before summing or comparing them.
     */
    @Serializable
    data class YearUsage(
        @SerializedName("monthlyDataList")
        val monthlyDataList: List<MonthUsage>? = null,
        @SerializedName("totalCost")
        val totalCost: Float? = null,
        @SerializedName("totalUsage")
        val totalUsage: Float? = null,
        @SerializedName("previousYear")
        val previousYear: String? = null,
        @SerializedName("nextYear")
        val nextYear: String? = null,
    )

    /**
     * One month's entry, where cost, usage and both temperatures come as text and stay null when
     * their key is missing or null.
     */
    @Serializable
    data class MonthUsage(
        @SerializedName("cost")
        val cost: String? = null,
        @SerializedName("usage")
        val usage: String? = null,
        @SerializedName("month")
        val month: String? = null,
        @SerializedName("tempHigh")
        val tempHigh: String? = null,
        @SerializedName("tempLow")
        val tempLow: String? = null,
        @SerializedName("year")
        val year: String? = null
    )
}
