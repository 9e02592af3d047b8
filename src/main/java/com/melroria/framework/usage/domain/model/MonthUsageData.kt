/*
 * Bundles one set of usage chart data: current and previous period data points with their label
 * info, implementing UsageData and adding a recent usage date with its index.
 */
package com.melroria.framework.usage.domain.model

/**
 * Only recentUsageAvailableDateInfo is not an override of UsageData, and usageComparisonLabelInfo
 * is the only nullable property, so callers must handle its absence.
 */
data class MonthUsageData(
    override val currentPeriodUsageLabelInfo: CurrentPeriodUsageLabelInfo,
    override val usageCostLabelInfo: UsageCostLabelInfo,
    override val currentPeriod: List<UsageDataPoint>,
    override val previousPeriod: List<UsageDataPoint>,
    override val currentPreviousLegendLabelInfo: CurrentPreviousLegendLabelInfo,
    override val tdspName: String,
    override val isPreviousDataAvailable: Boolean,
    override val tempHighLowLabelInfo: TempHighLowLabelInfo,
    override val usageComparisonLabelInfo: UsageComparisonLabelInfo?,
    val recentUsageAvailableDateInfo: RecentUsageAvailableDateInfo
) : UsageData {

    // Data class to hold recent usage date information
    data class RecentUsageAvailableDateInfo(
        val date: String,
        val index: Int
    )
}
