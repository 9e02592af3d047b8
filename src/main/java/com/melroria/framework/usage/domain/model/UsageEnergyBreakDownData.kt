/*
 * Bundles current and previous period points with their label info, the tdspName and a
 * previous-data flag, fulfilling UsageData; the usage comparison flag defaults to false and its
 * label info may be null.
 */
package com.melroria.framework.usage.domain.model

data class UsageEnergyBreakDownData(
    override val currentPeriodUsageLabelInfo: CurrentPeriodUsageLabelInfo,
    override val usageCostLabelInfo: UsageCostLabelInfo,
    override val currentPeriod: List<UsageDataPoint>,
    override val previousPeriod: List<UsageDataPoint>,
    override val currentPreviousLegendLabelInfo: CurrentPreviousLegendLabelInfo,
    override val tdspName: String,
    override val isPreviousDataAvailable: Boolean,
    override val tempHighLowLabelInfo: TempHighLowLabelInfo,
    override val usageComparisonLabelInfo: UsageComparisonLabelInfo?,
    val isUsageComparisonEnabled: Boolean = false
) : UsageData
