/*
 * Holds a serializable month-level usage result: the current and previous month's usage, flags and
 * labels for the neighbouring periods, and the availability, error and cache status that UsageData
 * requires. The nested MonthUsage type groups one month's totals, average temperatures and per-day
 * entries.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

/**
 * The four overridden properties implement UsageData; the rest are specific to the monthly view.
 */
@Serializable
data class MonthlyUsage(
    val prevDataAvailable: Boolean,
    val nextDataAvailable: Boolean,
    val prevYearWeekNumber: String,
    val nextYearWeekNumber: String,
    val currentYearWeekNum: String,
    val prevDay: String,
    val nextDay: String,
    val actualDay: String,
    val currentYear : String,
    val previousYear: String,
    val nextYear: String,
    val currentMonthUsage : MonthUsage,
    val previousMonthUsage: MonthUsage,
    override val dataAvailable: Boolean,
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean,
) : UsageData {

    /**
     * Only dailyDataList has a default, so decoding treats a missing list as empty. Every other
     * property, here and in the outer class, must be present when decoding.
     */
    @Serializable
    data class MonthUsage(val dailyDataList : List<DayUsage> = listOf(),
                             val totalCost : Float,
                             val totalUsage : Float,
                             val month : String,
                             val monthNum: Int,
                             val avgTempHigh: Float,
                             val avgTempLow: Float,
                             val year: Int)
}
