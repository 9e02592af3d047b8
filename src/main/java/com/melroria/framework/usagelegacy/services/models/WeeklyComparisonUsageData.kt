/*
 * Pairs this week's and last week's totals with an availability flag.
 */
package com.melroria.framework.usagelegacy.services.models

data class WeeklyComparisonUsageData(
    val isDataAvailable: Boolean,
    val currentWeekUsage: WeeklyTotalsUsageData,
    val previousWeekUsage: WeeklyTotalsUsageData
)
