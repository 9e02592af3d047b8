/*
 * Holds total cost and usage strings; its four period and previous-month fields are optional.
 */
package com.melroria.framework.usage.domain.model

data class UsageCostLabelInfo(
    val totalCost: String,
    val totalUsage: String,
    val currentBillCyclePeriod: String = "",
    val previousMonthTotalCost: String = "",
    val previousMonthTotalUsage: String = "",
    val previousBillCyclePeriod: String = ""
)
