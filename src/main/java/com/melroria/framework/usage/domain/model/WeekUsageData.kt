/*
 * Carries a week's usage data for the UsageData contract: three week-number strings plus the
 * period points and label info that the interface requires.
 */
package com.melroria.framework.usage.domain.model

/**
 * The week strings and period lists default to empty; every other field must be passed, and only
 * usageComparisonLabelInfo may be null.
 */
data class WeekUsageData(
    val previousYearWeekNumber: String = "",
    val currentYearWeekNumber: String = "",
    val nextYearWeekNumber: String = "",
    override val currentPeriodUsageLabelInfo: CurrentPeriodUsageLabelInfo,
    override val currentPeriod: List<UsageDataPoint> = emptyList(),
    override val previousPeriod: List<UsageDataPoint> = emptyList(),
    override val tdspName: String,
    override val usageCostLabelInfo: UsageCostLabelInfo,
    override val currentPreviousLegendLabelInfo: CurrentPreviousLegendLabelInfo,
    override val isPreviousDataAvailable: Boolean,
    override val tempHighLowLabelInfo: TempHighLowLabelInfo,
    override val usageComparisonLabelInfo: UsageComparisonLabelInfo?,
) : UsageData
