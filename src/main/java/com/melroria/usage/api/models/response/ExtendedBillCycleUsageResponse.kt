/*
 * Models a usage API reply that Gson builds from JSON: a top-level summary with availability
 * flags, error text, neighbouring period keys and bill figures, plus nested month, daily and
 * projected-usage objects. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves that property null, and callers must handle absent values at every level.
 */
package com.melroria.usage.api.models.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName sits on the backing field, which is where Gson reads and writes. Because
 * every constructor parameter has a default, Kotlin also emits a no-arg constructor. The year,
 * week and day keys stay raw strings and are not parsed here.
 */
data class ExtendedBillCycleUsageResponse(
    @field:SerializedName("dataAvailable")
    val dataAvailable: Boolean? = null,
    @field:SerializedName("errorCode")
    val errorCode: String? = null,
    @field:SerializedName("errorMessage")
    val errorMessage: String? = null,
    @field:SerializedName("prevDataAvailable")
    val prevDataAvailable: Boolean? = null,
    @field:SerializedName("nextDataAvailable")
    val nextDataAvailable: Boolean? = null,
    @field:SerializedName("prevYearWeekNumber")
    val prevYearWeekNumber: String? = null,
    @field:SerializedName("nextYearWeekNumber")
    val nextYearWeekNumber: String? = null,
    @field:SerializedName("currentYearWeekNum")
    val currentYearWeekNum: String? = null,
    @field:SerializedName("prevDay")
    val prevDay: String? = null,
    @field:SerializedName("nextDay")
    val nextDay: String? = null,
    @field:SerializedName("actualDay")
    val actualDay: String? = null,
    @field:SerializedName("currentYear")
    val currentYear: String? = null,
    @field:SerializedName("previousYear")
    val previousYear: String? = null,
    @field:SerializedName("nextYear")
    val nextYear: String? = null,
    @field:SerializedName("currentMonthUsage")
    val currentMonthUsage: CurrentMonthUsage? = null,
    @field:SerializedName("previousMonthUsage")
    val previousMonthUsage: CurrentMonthUsage? = null,
    @field:SerializedName("billCycleEstimatedUsage")
    val billCycleEstimatedUsage: BillCycleEstimatedUsage? = null,
    @field:SerializedName("totalEstimatedBill")
    val totalEstimatedBill: Float? = null,
    @field:SerializedName("projectedBillHigh")
    val projectedBillHigh: Float? = null,
    @field:SerializedName("projectedBillLow")
    val projectedBillLow: Float? = null
) : UsageApiResponse {

    // Both currentMonthUsage and previousMonthUsage use this shape. The month, monthNum and year
    // values arrive as strings, and dailyDataList may be null or empty.
    data class CurrentMonthUsage(
        @field:SerializedName("totalCost")
        val totalCost: Float? = null,
        @field:SerializedName("totalUsage")
        val totalUsage: Float? = null,
        @field:SerializedName("month")
        val month: String? = null,
        @field:SerializedName("monthNum")
        val monthNum: String? = null,
        @field:SerializedName("avgTempHigh")
        val avgTempHigh: Float? = null,
        @field:SerializedName("avgTempLow")
        val avgTempLow: Float? = null,
        @field:SerializedName("year")
        val year: String? = null,
        @field:SerializedName("dailyDataList")
        val dailyDataList: List<DailyUsageData>? = null
    )

    // One entry of dailyDataList. The day and actualDay values are kept as unparsed strings, and
    // usage, cost or temperatures may be null.
    data class DailyUsageData(
        @field:SerializedName("tempLow")
        val tempLow: Float? = null,
        @field:SerializedName("tempHigh")
        val tempHigh: Float? = null,
        @field:SerializedName("day")
        val day: String? = null,
        @field:SerializedName("actualDay")
        val actualDay: String? = null,
        @field:SerializedName("usage")
        val usage: Float? = null,
        @field:SerializedName("cost")
        val cost: Float? = null
    )

    // The projected list sits one JSON level below billCycleEstimatedUsage, inside this wrapper's
    // single estimatedUsage key.
    data class BillCycleEstimatedUsage(
        @field:SerializedName("estimatedUsage")
        val estimatedUsage: List<EstimatedUsage>? = null
    )

    // The property names copy the snake_case JSON keys. A renamed property still maps correctly
    // because SerializedName holds the key.
    data class EstimatedUsage(
        @field:SerializedName("projected_day")
        val projected_day: String? = null,
        @field:SerializedName("projected_usage")
        val projected_usage: Float? = null
    )

}
