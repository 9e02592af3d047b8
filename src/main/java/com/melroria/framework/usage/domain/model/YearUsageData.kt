/*
 * Holds a yearly usage view: previous, current and next year labels plus the shared UsageData
 * contents, with both data point series defaulting to empty lists.
 */
package com.melroria.framework.usage.domain.model

/**
 * Only the three year strings belong to this class alone; every other property overrides
 * UsageData, and only usageComparisonLabelInfo may be null.
 */
data class YearUsageData(
    val previousYear: String,
    val currentYear: String,
    val nextYear: String,
    override val currentPeriodUsageLabelInfo: CurrentPeriodUsageLabelInfo,
    override val currentPeriod: List<UsageDataPoint> = emptyList(),
    override val previousPeriod: List<UsageDataPoint> = emptyList(),
    override val tdspName: String,
    override val usageCostLabelInfo: UsageCostLabelInfo,
    override val currentPreviousLegendLabelInfo: CurrentPreviousLegendLabelInfo,
    override val isPreviousDataAvailable: Boolean,
    override val tempHighLowLabelInfo: TempHighLowLabelInfo,
    override val usageComparisonLabelInfo: UsageComparisonLabelInfo?
) : UsageData
