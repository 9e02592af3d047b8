/*
 * Carries usage data and labels as a UsageData implementation, adding a nullable day and a
 * separate flag for when no day's data is available.
 */
package com.melroria.framework.usage.domain.model

import java.time.LocalDate

/**
 * Both period lists default to empty, so callers may leave them out; being a data class, equality
 * and copy take in every constructor field.
 */
data class DayUsageData(
    val day: LocalDate?,
    val noDayAvailableUsageData: Boolean,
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
