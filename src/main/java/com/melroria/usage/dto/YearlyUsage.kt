/*
 * Serializable holder for a yearly usage comparison: a current and a previous `YearUsage`, each
 * with monthly entries and totals, plus adjacent-year navigation flags and labels and the shared
 * `UsageData` status fields.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

@Serializable
data class YearlyUsage(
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
    val currentYearUsage: YearUsage,
    val previousYearUsage: YearUsage,
    override val dataAvailable: Boolean,
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean
) : UsageData {

    /**
     * Every value is kept as a String, so callers must parse numbers themselves.
     */
    @Serializable
    data class MonthUsage(
        val cost: String,
        val usage: String,
        val month: String,
        val tempHigh: String,
        val tempLow: String,
        val year: String
    )

    /**
     * `monthlyDataList` defaults to empty, so input without that key still decodes; totals are
     * Floats, unlike the String monthly values.
     */
    @Serializable
    data class YearUsage(
        val monthlyDataList: List<MonthUsage> = emptyList(),
        val totalCost: Float,
        val totalUsage: Float,
        val previousYear: String,
        val nextYear: String
    )
}
