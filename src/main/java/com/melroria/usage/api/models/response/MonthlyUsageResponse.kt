/*
 * Describes one reply from a monthly usage endpoint, read from JSON by Gson through the
 * SerializedName keys. Every field is nullable and defaults to null, so a key missing from the
 * reply leaves its property null rather than failing. The reply holds two MonthUsage blocks, for
 * the current and previous month, next to status, error and period-navigation values.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The navigation values such as prevDay or nextYearWeekNumber are kept as raw strings, with no
 * parsing here.
 */
data class MonthlyUsageResponse(
    @SerializedName("dataAvailable") val dataAvailable: Boolean? = null,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,

    @SerializedName("prevDataAvailable") val prevDataAvailable: Boolean? = null,
    @SerializedName("nextDataAvailable") val nextDataAvailable: Boolean? = null,
    @SerializedName("prevYearWeekNumber") val prevYearWeekNumber: String? = null,
    @SerializedName("nextYearWeekNumber") val nextYearWeekNumber: String? = null,
    @SerializedName("currentYearWeekNum") val currentYearWeekNum: String? = null,
    @SerializedName("prevDay") val prevDay: String? = null,
    @SerializedName("nextDay") val nextDay: String? = null,
    @SerializedName("actualDay") val actualDay: String? = null,
    @SerializedName("currentYear") val currentYear: String? = null,
    @SerializedName("previousYear") val previousYear: String? = null,
    @SerializedName("nextYear") val nextYear: String? = null,

    @SerializedName("currentMonthUsage") val currentMonthUsage: MonthUsage? = null,
    @SerializedName("previousMonthUsage") val previousMonthUsage: MonthUsage? = null
) : UsageApiResponse {

    @Serializable
    data class MonthUsage(
        @SerializedName("dailyDataList") val dailyDataList: List<DayUsage>? = null,
        @SerializedName("totalCost") val totalCost: Float? = null,
        @SerializedName("totalUsage") val totalUsage: Float? = null,

        @SerializedName("month") val month: String? = null,
        @SerializedName("monthNum") val monthNum: Int? = null,
        @SerializedName("avgTempHigh") val avgTempHigh: Float? = null,
        @SerializedName("avgTempLow") val avgTempLow: Float? = null,
        @SerializedName("year") val year: Int? = null,
    )

}
