/*
 * Declares what usage data supplies: current and previous point series and the label objects for
 * display.
 */
package com.melroria.framework.usage.domain.model

interface UsageData {
    val currentPeriod: List<UsageDataPoint>
    val previousPeriod: List<UsageDataPoint>
    val tdspName: String
    val usageCostLabelInfo: UsageCostLabelInfo
    val tempHighLowLabelInfo: TempHighLowLabelInfo
    /**
     * Nullable, unlike the other label members, so callers must handle its absence.
     */
    val usageComparisonLabelInfo: UsageComparisonLabelInfo?
    val currentPreviousLegendLabelInfo: CurrentPreviousLegendLabelInfo
    val isPreviousDataAvailable : Boolean
    val currentPeriodUsageLabelInfo: CurrentPeriodUsageLabelInfo
}
