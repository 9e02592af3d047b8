/*
 * Turns an ExtendBillCycleUsage into BillCycleUsageData for a bar chart. It builds actual daily
 * points, drops any day also covered by a projected point, and then appends the projected points.
 * Around the points it derives period, cost, legend, temperature and comparison labels plus footer
 * text. The comparison label is built only when no current day has zero usage and the previous
 * total is non-zero, and two private helpers format date ranges from BillCycleDates.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.EstimatedUsageDataInfo
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.utils.formatDateStringToUsageDay
import com.melroria.framework.usage.utils.minusADay
import com.melroria.framework.usage.utils.toUsageDay
import com.melroria.framework.usage.utils.toUsageDayLabelFormat
import com.melroria.usage.dto.ExtendBillCycleUsage
import com.melroria.usage.dto.HistoryBillCycleDates
import kotlin.math.absoluteValue

/**
 * The caller supplies the history flags and cycle dates. The receiver supplies the usage lists,
 * totals and the prevDataAvailable and nextDataAvailable flags.
 */
fun ExtendBillCycleUsage.toBarChartBillCycleUsageDate(
    tdspName: String,
    hasPreviousCycleInHistoryList: Boolean = false,
    hasNextCycleInHistoryList: Boolean = false,
    isOngoingBillCycle: Boolean = false,
    currentBillCycleDates: HistoryBillCycleDates.BillCycleDates? = null,
    previousBillCycleDates: HistoryBillCycleDates.BillCycleDates? = null,
    lastBillAvailableDates: HistoryBillCycleDates.BillCycleDates? = null
): BillCycleUsageData {
    // This is set as a side effect inside the map below, so it is only final once that map has
    // run.
    var hasZeroUsage = false // retrieves true if there is a day usage is zero

    val usageDataPoints = currentMonthUsage.dailyDataList.map {
        // This is an exact float comparison, so a tiny non-zero usage does not count as zero.
        if (it.usage.toFloat() == 0f) {
            hasZeroUsage = true
        }
        UsageDataPoint(
            actualDay = it.actualDay.toUsageDayLabelFormat(),
            cost = "${it.cost}",
            tempLow = "${it.tempLow.toInt()}",
            tempHigh = "${it.tempHigh.toInt()}",
            usage = "${it.usage}",
            xLabel = it.actualDay.toUsageDay()
        )
    }

    // Projected points have no cost and use "0" for both temperatures. actualDay is formatted
    // "MMM dd, yyyy" like the actual points, so the two can be matched.
    val estimatedUsageDataPoints = billCycleEstimatedUsage.estimatedUsage.map {
        UsageDataPoint(
            actualDay = it.projectedDay.formatDateStringToUsageDay(),
            cost = "",
            tempLow = "0",
            tempHigh = "0",
            usage = "${it.projectedUsage}",
            xLabel = it.projectedDay.formatDateStringToUsageDay(outputFormat = "MMM dd"),
            isEstimatedUsage = true,
        )
    }

    // Matching is by formatted day string. For example, if actual points cover Jan 01 to Jan 10
    // and projections start at Jan 10, only Jan 01 to Jan 09 survive, so a day is never drawn
    // twice.
    val filteredDataPoints = usageDataPoints.filter { data ->
        estimatedUsageDataPoints.none { it.actualDay == data.actualDay }
    }

    // lastDataAvailableDate is the last surviving actual day, or an empty string when every actual
    // day was replaced or none existed.
    val estimatedUsageDataInfo = EstimatedUsageDataInfo(
        isEstimatedUsageDataAvailable = estimatedUsageDataPoints.isNotEmpty(),
        lastDataAvailableDate = filteredDataPoints.lastOrNull()?.actualDay ?: ""
    )
    // The navigation arrows are enabled only when both the DTO flag and the caller's history list
    // agree that a neighbouring cycle exists.
    val isPreviousDataAvailable = prevDataAvailable && hasPreviousCycleInHistoryList
    val isNextDataAvailable = nextDataAvailable && hasNextCycleInHistoryList
    val currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
        periodLabel = currentBillCycleDates?.getCurrentPeriodLabel(
            isOngoingBillCycle = isOngoingBillCycle
        ) ?: "",
        noOfDays = currentBillCycleDates?.getNoOfDays(
            isOngoingBillCycle = isOngoingBillCycle
        ).toString(),
        hasPreviousData = isPreviousDataAvailable,
        hasNextData = isNextDataAvailable
    )
    // Actual points come first and projections follow without re-sorting, so the chart order
    // relies on the inputs already being chronological.
    val allUsageDataPoints = filteredDataPoints + estimatedUsageDataPoints
    // Previous-period points are not filtered against projections, because projections only belong
    // to the current cycle.
    val previousUsageDataPoints = previousMonthUsage.dailyDataList.map {
        UsageDataPoint(
            actualDay = it.actualDay.toUsageDayLabelFormat(),
            cost = "${it.cost}",
            tempLow = "${it.tempLow.toInt()}",
            tempHigh = "${it.tempHigh.toInt()}",
            usage = "${it.usage}",
            xLabel = it.actualDay.toUsageDay()
        )
    }

    // String.format uses the default locale. A cost of 123.456 gives "$123.46" and a usage of
    // 850.24 gives "850.2 kWh".
    val costLabelInfo = UsageCostLabelInfo(
        totalCost = String.format("$%.2f", currentMonthUsage.totalCost),
        totalUsage = String.format("%.1f kWh", currentMonthUsage.totalUsage)
    )

    // The previous cycle's legend label uses the default ongoing flag, so only the current cycle
    // can be labelled as ongoing.
    val currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(
        currentDateLabel = currentBillCycleDates?.getPeriodLegendLabel(isOngoingBillCycle) ?: "",
        previousDateLabel = previousBillCycleDates?.getPeriodLegendLabel() ?: ""
    )

    // The non-zero check on the previous total also keeps the percentage calculation from dividing
    // by zero.
    val usageComparisonInfo = if (hasZeroUsage.not() && previousMonthUsage.totalUsage.toDouble() != 0.0) { // Nulls the outcome if anyone of the days usage is zero or the previous total is zero
        getUsageComparisonLabelInfo(previousBillCycleDates)
    } else {
        null
    }

    // isPreviousDataAvailable here only reflects whether previous daily data exists, unlike the
    // navigation flags above. Average temperatures are truncated to whole degrees.
    return BillCycleUsageData(
        estimatedUsageDataInfo = estimatedUsageDataInfo,
        currentPeriodUsageLabelInfo = currentPeriodUsageLabelInfo,
        currentPeriod = allUsageDataPoints,
        previousPeriod = previousUsageDataPoints,
        tdspName = tdspName,
        usageCostLabelInfo = costLabelInfo,
        currentPreviousLegendLabelInfo = currentPreviousLegendLabelInfo,
        isPreviousDataAvailable = previousMonthUsage.dailyDataList.isNotEmpty(),
        tempHighLowLabelInfo = TempHighLowLabelInfo(
            tempHigh = "${currentMonthUsage.avgTempHigh.toInt()}",
            tempLow = "${currentMonthUsage.avgTempLow.toInt()}"
        ),
        usageComparisonLabelInfo = usageComparisonInfo,
        latestBillCycleDates = getLastBillAvailableDates(lastBillAvailableDates),
        additionalFooterText = getAdditionalFooterText(
            currentBillCycleDates = currentBillCycleDates,
            isOngoingBillCycle = isOngoingBillCycle
        )
    )
}

/**
 * The percentage is (current − previous) / previous × 100, truncated toward zero by toInt. For
 * example, 110 against 100 gives 10, which produces "10% higher usage than …". A previous total of
 * zero is never valid here.
 */
fun ExtendBillCycleUsage.getUsageComparisonLabelInfo(
    previousBillCycleDates: HistoryBillCycleDates.BillCycleDates?
): UsageComparisonLabelInfo {
    val usageChangePercentage =
        ((currentMonthUsage.totalUsage.minus(previousMonthUsage.totalUsage)).div(previousMonthUsage.totalUsage)) * 100
    val previousBillPeriodLabel = previousBillCycleDates?.getCurrentPeriodLabel() ?: ""
    return when {
        // Because of truncation, any change strictly between −1% and 1% (such as 0.9%) becomes 0
        // and falls through to SAME.
        usageChangePercentage.toInt() >= 1 -> UsageComparisonLabelInfo(
            message = "${usageChangePercentage.toInt().absoluteValue}% higher usage than $previousBillPeriodLabel",
            usageComparisonType = UsageComparisonType.HIGHER
        )

        // absoluteValue drops the sign, so −5 produces the text "5% lower".
        usageChangePercentage.toInt() <= -1 -> UsageComparisonLabelInfo(
            message = "${usageChangePercentage.toInt().absoluteValue}% lower usage than $previousBillPeriodLabel",
            usageComparisonType = UsageComparisonType.LOWER
        )

        else -> UsageComparisonLabelInfo(
            message = "Similar usage than $previousBillPeriodLabel",
            usageComparisonType = UsageComparisonType.SAME
        )
    }
}

/**
 * The start date is moved back one day before formatting, and the two ends are joined as "start -
 * end".
 */
private fun getLastBillAvailableDates(lastBillAvailableDates: HistoryBillCycleDates.BillCycleDates?): String {
    val startDate = lastBillAvailableDates?.startDate?.minusADay()?.toUsageDay() ?: ""
    val endDate = lastBillAvailableDates?.endDate?.toUsageDayLabelFormat() ?: ""
    // If either end is missing, the whole range is returned as an empty string rather than half a
    // range.
    if (startDate.isEmpty() || endDate.isEmpty()) {
        return ""
    }
    return "$startDate - $endDate"
}

private fun getAdditionalFooterText(
    currentBillCycleDates: HistoryBillCycleDates.BillCycleDates?,
    isOngoingBillCycle: Boolean = false
): String {
    // Ongoing cycles get no footer text.
    if (isOngoingBillCycle) {
        return ""
    }
    // As in getLastBillAvailableDates the start is shifted back one day, but here the end uses
    // toUsageDay, and a missing date leaves a blank inside the sentence instead of returning an
    // empty string.
    val startDate = currentBillCycleDates?.startDate?.minusADay()?.toUsageDay() ?: ""
    val endDate = currentBillCycleDates?.endDate?.toUsageDay() ?: ""
    return " Usage reported for this bill cycle includes usage from $startDate, 12a.m until $endDate, 12a.m."
}
