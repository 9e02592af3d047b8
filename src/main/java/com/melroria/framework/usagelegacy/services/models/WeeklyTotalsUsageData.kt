/*
 * Holds one week's total cost and usage, both defaulting to zero.
 */
package com.melroria.framework.usagelegacy.services.models

data class WeeklyTotalsUsageData(
    val weekTotalCost: Double = 0.0,
    val weekTotalUsage: Double = 0.0
)
