/*
 * Bundles current and previous period data points with their label info to implement UsageData,
 * and adds estimate info, cycle dates and footer text.
 */
package com.melroria.framework.usage.domain.model

/**
 * Both period lists default to empty; isPreviousDataAvailable is passed in separately and is not
 * derived from previousPeriod.
 */
data class BillCycleUsageData(
    val estimatedUsageDataInfo: EstimatedUsageDataInfo,
    override val currentPeriodUsageLabelInfo: CurrentPeriodUsageLabelInfo,
    override val currentPeriod: List<UsageDataPoint> = emptyList(),
    override val previousPeriod: List<UsageDataPoint> = emptyList(),
    override val tdspName: String,
    override val usageCostLabelInfo: UsageCostLabelInfo,
    override val currentPreviousLegendLabelInfo: CurrentPreviousLegendLabelInfo,
    override val isPreviousDataAvailable: Boolean,
    override val tempHighLowLabelInfo: TempHighLowLabelInfo,
    override val usageComparisonLabelInfo: UsageComparisonLabelInfo?,
    val latestBillCycleDates: String,
    val additionalFooterText: String
) : UsageData
