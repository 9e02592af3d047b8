/*
 * Serializable record of one day's usage, holding current and previous day figures, flags and
 * strings for adjacent periods, and the status fields UsageData requires.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is missing.
 */
@Serializable
data class DailyUsage(
    val prevDataAvailable: Boolean,
    val nextDataAvailable: Boolean,
    val prevYearWeekNumber: String,
    val nextYearWeekNumber: String,
    val currentYearWeekNum: String,
    val prevDay: String,
    val nextDay: String,
    val actualDay: String,
    val currentYear: String,
    val previousYear: String,
    val nextYear: String,
    val currentDayUsage: DayUsage,
    val previousDayUsage: DayUsage,
    override val dataAvailable: Boolean,
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean
) : UsageData {
    /**
     * A missing pointUsageList decodes as an empty list.
     */
    @Serializable
    data class DayUsage(
        val pointUsageList: List<PointUsage> = listOf(),
        val tempHigh: Float,
        val tempLow: Float,
        val totalCost: Float,
        val totalUsage: Float,
        val actualDay: String
    )
}
