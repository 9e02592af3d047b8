/*
 * Serializable summary of one billing cycle's usage: a per-element breakdown plus current and
 * previous-month totals, along with the status fields required by UsageData.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

/**
 * Only elements has a default, so input may omit it and get an empty list; every other field must
 * be present.
 */
@Serializable
data class BillCycleUsage(
    val elements: List<Elements> = emptyList(),
    override val dataAvailable: Boolean,
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean,
    val totalCost: Float,
    val totalUsage: Float,
    val previousMonthTotalCost: Float,
    val previousMonthTotalUsage: Float,
) : UsageData
{

    // One breakdown entry; dateUpdated and userAnswer accept null.
    @Serializable
    data class Elements(
        val element: String,
        val totalUsage: Float,
        val totalUsagePercent: Float,
        val comparePercentage: Float,
        val comparisonIndicator: String,
        val dateUpdated: String?,
        val userAnswer: Boolean?
    )
}
