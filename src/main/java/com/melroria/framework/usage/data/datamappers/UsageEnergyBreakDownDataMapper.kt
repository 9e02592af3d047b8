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
 * Only usage elements are mapped; the cost list is always empty and weather temps, icon URL and
 * navigation are fixed defaults.
 */
internal fun BillCycleUsage.toUsageEnergyBreakDownData(
    currentBillCycleDates: HistoryBillCycleDates.BillCycleDates?,
    previousBillCycleDates: HistoryBillCycleDates.BillCycleDates?,
    hasNextData: Boolean = false,
    isUsageComparisonEnabled: Boolean,
    isOngoingBillCycle: Boolean
): UsageEnergyBreakDownData {
    val billingPeriodData = CurrentPeriodUsageLabelInfo(
        currentUsageTitle = currentBillCycleDates?.getCurrentPeriodLabel(isOngoingBillCycle) ?: "",
        currentNumOfDays = currentBillCycleDates?.getNoOfDays(isOngoingBillCycle).toString(),
        hasPreviousPeriod = previousBillCycleDates != null,
        hasNextPeriod = hasNextData
    )
    // Cost uses two decimals and usage one, e.g. 123.456 kWh shows as "123.5 kWh".
    val totalCostAndUsage = UsageCostLabelInfo(
        totalCost = String.format("$%.2f", totalCost),
        currentTotalUsage = String.format("%.1f kWh", totalUsage),
        currentBillingPeriodTitle = currentBillCycleDates?.getCurrentPeriodLabel(isOngoingBillCycle).orEmpty(),
        totalCostOfPreviousMonth = String.format("$%.2f", previousMonthTotalCost),
        totalUsageOfPreviousMonth = String.format("%.1f kWh", previousMonthTotalUsage),
        previousBillingPeriodTitle = previousBillCycleDates?.getCurrentPeriodLabel().orEmpty()
    )
    val usageDataList = elements.map { element ->
        UsageDataPoint(
            percentage = element.totalUsage.toString(),
            desc = element.element,
            progressToShow = element.totalUsagePercent,
            componentColor = element.comparePercentage,
            isOtherComponent = element.comparisonIndicator
        )
    }
    val costDataList = emptyList<UsageDataPoint>()
    val currentPreviousLabelInfo = CurrentPreviousLegendLabelInfo(
        currentPeriodLegendLabel = currentBillCycleDates?.getPeriodLegendLabel(isOngoingBillCycle) ?: "",
        previousPeriodLabel = previousBillCycleDates?.getPeriodLegendLabel() ?: ""
    )

    val usageBreakDownData = UsageEnergyBreakDownData(
        billingPeriodData,
        totalCostAndUsage,
        usageDataList,
        costDataList,
        currentPreviousLabelInfo,
        utilityIconUrl = "",
        shouldNavigate = false,
        TempHighLowLabelInfo("", ""), null, isUsageComparisonEnabled
    )
    return usageBreakDownData

}
