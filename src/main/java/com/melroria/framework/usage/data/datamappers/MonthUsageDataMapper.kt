/*
 * Turns a monthly usage record into the chart model, with one point per day for the current and
 * previous month plus cost, usage, average-temperature, legend and comparison labels. While
 * mapping the current month, it notes whether any day had zero usage. When isRecentMonthData is
 * set, it also notes the last day with non-zero usage. These notes decide the comparison label and
 * fill RecentUsageAvailableDateInfo. getMonthLabel formats the first-to-last day span of a list.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.MonthUsageData
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.utils.toUsageDay
import com.melroria.framework.usage.utils.toUsageDayLabelFormat
import com.melroria.usage.dto.DayUsage
import com.melroria.usage.dto.MonthlyUsage

fun MonthlyUsage.toBarChartMonthData(
    tdspName: String,
    isRecentMonthData: Boolean = false
): MonthUsageData {
    // These stay "" and -1 when isRecentMonthData is false or when every current day has zero
    // usage.
    var recentLabel = ""
    var recentIndex = -1
    // Arguments run in the order written, so currentPeriod fills these three locals before
    // usageComparisonLabelInfo and recentUsageAvailableDateInfo read them.
    var hasZeroUsage = false
    return MonthUsageData(
        currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
            periodLabel = actualDay.toUsageDayLabelFormat("MMMM, yyyy"),
            "",
            prevDataAvailable,
            nextDataAvailable
        ),
        usageCostLabelInfo = UsageCostLabelInfo(
            totalCost = "$${String.format("%.2f", currentMonthUsage.totalCost)}",
            totalUsage = "${String.format("%.1f", currentMonthUsage.totalUsage)} kWh",
        ),
        currentPeriod = currentMonthUsage.dailyDataList.mapIndexed { index, data ->
            if(data.usage == 0f)
                // Because of the else-if, a zero day never becomes the recent day, and later
                // non-zero days overwrite earlier ones. With usages [3, 5, 0, 0], recentIndex ends
                // at 1.
                hasZeroUsage = true
            else if (isRecentMonthData) {
                recentLabel = data.actualDay.toUsageDayLabelFormat()
                recentIndex = index
            }
            // Unlike the daily mapper, each point carries that day's own temperatures, truncated
            // by toInt, and is labelled by its date rather than by an hour.
            UsageDataPoint(
                actualDay = data.actualDay.toUsageDayLabelFormat(),
                cost = data.cost.toString(),
                tempLow = data.tempLow.toInt().toString(),
                tempHigh = data.tempHigh.toInt().toString(),
                usage = data.usage.toString(),
                xLabel = data.actualDay.toUsageDay()
            )
        },
        previousPeriod = previousMonthUsage.dailyDataList.map {
            UsageDataPoint(
                actualDay = it.actualDay.toUsageDayLabelFormat(),
                cost = it.cost.toString(),
                tempLow = it.tempLow.toInt().toString(),
                tempHigh = it.tempHigh.toInt().toString(),
                usage = it.usage.toString(),
                xLabel = it.actualDay.toUsageDay()
            )
        },
        currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(
            // passing the label formated as first day - last day
            getMonthLabel(currentMonthUsage.dailyDataList),
            getMonthLabel(previousMonthUsage.dailyDataList),
        ),
        tdspName = tdspName,
        isPreviousDataAvailable = previousMonthUsage.dailyDataList.isNotEmpty(),
        tempHighLowLabelInfo = TempHighLowLabelInfo(
            currentMonthUsage.avgTempHigh.toInt().toString(),
            currentMonthUsage.avgTempLow.toInt().toString()
        ),
        usageComparisonLabelInfo = if (!hasZeroUsage && previousMonthUsage.totalUsage != 0f)
            getUsageComparisonLabelInfo()
        else null,
        recentUsageAvailableDateInfo = MonthUsageData.RecentUsageAvailableDateInfo(recentLabel, recentIndex)
    )
}

/**
 * Uses the same rule as the daily version: a truncated percentage, with HIGHER or LOWER only at 1%
 * or more either way. For example, 310 kWh against 300 kWh gives 3% higher. Callers must ensure
 * the previous total is non-zero.
 */
fun MonthlyUsage.getUsageComparisonLabelInfo(): UsageComparisonLabelInfo {
    val percentage =
        ((currentMonthUsage.totalUsage - previousMonthUsage.totalUsage) / previousMonthUsage.totalUsage * 100).toInt()
    // An empty previous-month list gives "", so the label ends with "than " and no date.
    val comparedToDate =
        previousMonthUsage.dailyDataList.firstOrNull()?.actualDay?.toUsageDayLabelFormat("MMMM, yyyy")
            ?: ""
    return when {
        percentage >= 1 -> {
            UsageComparisonLabelInfo(
                "$percentage% higher usage than $comparedToDate",
                UsageComparisonType.HIGHER
            )
        }

        percentage <= -1 -> {
            UsageComparisonLabelInfo(
                "${kotlin.math.abs(percentage)}% lower usage than $comparedToDate",
                UsageComparisonType.LOWER
            )
        }

        else -> UsageComparisonLabelInfo("no changes compare to $comparedToDate", UsageComparisonType.SAME)
    }
}

/**
 * An empty list yields " - ", and a one-day list repeats that day on both sides.
 */
private fun getMonthLabel(usageDataList: List<DayUsage>) =
    "${usageDataList.firstOrNull()?.actualDay?.toUsageDay() ?: ""} - ${usageDataList.lastOrNull()?.actualDay?.toUsageDay() ?: ""}"
