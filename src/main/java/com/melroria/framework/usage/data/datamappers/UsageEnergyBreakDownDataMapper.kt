/*
 * Builds the usage energy breakdown model for one bill cycle from the cycle-usage DTO and the
 * optional current and previous cycle dates. Period and legend labels come from extension
 * functions on the cycle dates, and null dates give empty labels. Totals are formatted as currency
 * and kWh strings, and only the usage elements become data points. The previous cycle's dates feed
 * its labels and the hasPreviousData flag in the period info.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData
import com.melroria.usage.dto.BillCycleUsage
import com.melroria.usage.dto.HistoryBillCycleDates

/**
 * Only usage elements are mapped; the cost list is always empty and weather temps, tdspName and
 * previous-data flag are fixed defaults.
 */
internal fun BillCycleUsage.toUsageEnergyBreakDownData(
    currentBillCycleDates: HistoryBillCycleDates.BillCycleDates?,
    previousBillCycleDates: HistoryBillCycleDates.BillCycleDates?,
    hasNextData: Boolean = false,
    isUsageComparisonEnabled: Boolean,
    isOngoingBillCycle: Boolean
): UsageEnergyBreakDownData {
    val billingPeriodData = CurrentPeriodUsageLabelInfo(
        periodLabel = currentBillCycleDates?.getCurrentPeriodLabel(isOngoingBillCycle) ?: "",
        noOfDays = currentBillCycleDates?.getNoOfDays(isOngoingBillCycle).toString(),
        hasPreviousData = previousBillCycleDates != null,
        hasNextData = hasNextData
    )
    val totalCostAndUsage = UsageCostLabelInfo(
        totalCost = String.format("$%.2f", totalCost),
        totalUsage = String.format("%.1f kWh", totalUsage),
        currentBillCyclePeriod = currentBillCycleDates?.getCurrentPeriodLabel(isOngoingBillCycle).orEmpty(),
        previousMonthTotalCost = String.format("$%.2f", previousMonthTotalCost),
        previousMonthTotalUsage = String.format("%.1f kWh", previousMonthTotalUsage),
        previousBillCyclePeriod = previousBillCycleDates?.getCurrentPeriodLabel().orEmpty()
    )
    // Elements map one-to-one with no filtering, so this list keeps the order and size of
    // elements. Each point's usage is the toString form of the element's total usage.
    val usageDataList = elements.map { element ->
        UsageDataPoint(
            usage = element.totalUsage.toString(),
            appliance = element.element,
            totalUsagePercent = element.totalUsagePercent,
            comparePercentage = element.comparePercentage,
            comparisonIndicator = element.comparisonIndicator
        )
    }
    val costDataList = emptyList<UsageDataPoint>()
    val currentPreviousLabelInfo = CurrentPreviousLegendLabelInfo(
        currentDateLabel = currentBillCycleDates?.getPeriodLegendLabel(isOngoingBillCycle) ?: "",
        previousDateLabel = previousBillCycleDates?.getPeriodLegendLabel() ?: ""
    )

    // Arguments after isPreviousDataAvailable are positional: the empty temperature labels, then
    // null, then the comparison flag. Their order must follow the UsageEnergyBreakDownData
    // constructor.
    val usageBreakDownData = UsageEnergyBreakDownData(
        billingPeriodData,
        totalCostAndUsage,
        usageDataList,
        costDataList,
        currentPreviousLabelInfo,
        tdspName = "",
        isPreviousDataAvailable = false,
        TempHighLowLabelInfo("", ""), null, isUsageComparisonEnabled
    )
    return usageBreakDownData

}
