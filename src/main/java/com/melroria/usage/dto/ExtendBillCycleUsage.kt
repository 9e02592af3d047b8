/*
 * Serializable data model for a usage response, built from previous/next availability flags,
 * period labels as strings, two month summaries with optional daily lists, projected daily usage
 * for the bill cycle, and bill estimate figures.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

/**
 * Implements UsageData by overriding errorCode, errorMessage and isFromCache; no constructor
 * property here has a default, so every field must be present when decoding.
 */
@Serializable
data class ExtendBillCycleUsage (
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean,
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

    val currentMonthUsage: MonthUsage,
    val previousMonthUsage: MonthUsage,
    val billCycleEstimatedUsage: BillCycleEstimatedUsage,

    val totalEstimatedBill: Float,
    val projectedBillHigh: Float,
    val projectedBillLow: Float,
    ): UsageData {
    /**
     * One projected usage value per day label; a list of these makes up BillCycleEstimatedUsage.
     */
    @Serializable
    data class EstimatedUsage(val projectedDay: String, val projectedUsage: Float)

    @Serializable
    data class BillCycleEstimatedUsage(val estimatedUsage: List<EstimatedUsage>)

    /**
     * dailyDataList defaults to an empty list, so decoding still succeeds when that field is
     * absent.
     */
    @Serializable
    data class MonthUsage(
        val totalCost: Float,
        val totalUsage: Float,
        val month: String,
        val monthNum: String,
        val avgTempHigh: Float,
        val avgTempLow: Float,
        val year: String,
        val dailyDataList: List<DayUsage> = emptyList()
    )
    /**
     * Per-day entry keeping day and actualDay as separate strings alongside the temperature range,
     * usage and cost.
     */
    @Serializable
    data class DayUsage(
        val tempLow: Float,
        val tempHigh: Float,
        val day: String,
        val actualDay: String,
        val usage: Float,
        val cost: Float
    )
}
