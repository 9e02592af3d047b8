/*
 * Holds the decoded weekly usage reply, with Gson field names. It carries the previous and current
 * week side by side, plus markers for moving to neighbouring weeks, days and years. Every property
 * is nullable, so readers must null-check each one.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * No rule here ties dataAvailable to the error fields, so callers should check both. The week, day
 * and year markers stay raw strings and are never parsed in this class.
 */
data class WeeklyUsageResponse(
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
    @SerializedName("yearWeekNum") val yearWeekNum: String? = null,
    @SerializedName("month") val month: Int? = null,
    @SerializedName("previousWeekUsage") val previousWeekUsage: WeekUsage? = null,
    @SerializedName("currentWeekUsage") val currentWeekUsage: WeekUsage? = null
) : UsageApiResponse {
    @Serializable
    data class WeekUsage(
        @SerializedName("dailyDataList") val dailyDataList: List<DayUsage>? = null,
        @SerializedName("weekTotalCost") val weekTotalCost: Float? = null,
        @SerializedName("weekTotalUsage") val weekTotalUsage: Float? = null
    )
}
