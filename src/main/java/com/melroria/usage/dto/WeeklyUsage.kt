/*
 * Holds one week's usage and the current week's totals beside the previous week's, with year-week
 * and day strings for moving between weeks, as a kotlinx-serializable UsageData.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing.
 */
@Serializable
data class WeeklyUsage(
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
    val yearWeekNum: String,
    val month: Int,
    val previousWeekUsage: WeekUsage,
    val currentWeekUsage: WeekUsage,
    override val dataAvailable: Boolean,
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean
) : UsageData {
    /**
     * Only dailyDataList may be omitted when decoding, and it becomes an empty list; both totals
     * are required.
     */
    @Serializable
    data class WeekUsage(
        val dailyDataList: List<DayUsage> = emptyList(),
        val weekTotalCost: Float,
        val weekTotalUsage: Float
    )
}
