/*
 * Converts a WeeklyUsage DTO into the WeekUsageData bar chart model. It produces the header label,
 * the legend date ranges, the formatted cost and kWh totals, one data point per day for the
 * current and previous weeks, and an optional comparison label. toBarChartWeekData calls
 * getUsageComparisonLabelInfo only after checking that the previous week's total is non-zero,
 * because that total is the divisor. getWeekLabel builds each legend range from the first and last
 * entries of a day list.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.domain.model.WeekUsageData
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.utils.getDayOfWeek
import com.melroria.framework.usage.utils.toUsageDay
import com.melroria.framework.usage.utils.toUsageDayLabelFormat
import com.melroria.usage.dto.DayUsage
import com.melroria.usage.dto.WeeklyUsage

/**
 * Builds the weekly bar chart model. The current and previous week lists map each day the same
 * way, so both series share label and axis formats. The header's day count is left blank; the
 * tdspName is passed only at the top level.
 */
fun WeeklyUsage.toBarChartWeekData(tdspName: String): WeekUsageData =
    WeekUsageData(
        currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
            periodLabel = "Week of ${actualDay.toUsageDayLabelFormat()}",
            noOfDays = "",
            hasPreviousData = this.prevDataAvailable,
            hasNextData = this.nextDataAvailable,
        ),
        currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(
            this.currentWeekUsage.dailyDataList.getWeekLabel(),
            this.previousWeekUsage.dailyDataList.getWeekLabel()
        ),
        usageCostLabelInfo = UsageCostLabelInfo(
            "$" + "%.2f".format(this.currentWeekUsage.weekTotalCost),
            "%.1f kWh".format(this.currentWeekUsage.weekTotalUsage)
        ),
        isPreviousDataAvailable = this.previousWeekUsage.dailyDataList.isNotEmpty(),
        currentPeriod = this.currentWeekUsage.dailyDataList.map { dailyData ->
            UsageDataPoint(
                actualDay = dailyData.actualDay.toUsageDayLabelFormat(),
                cost = dailyData.cost.toString(),
                tempLow = dailyData.tempLow.toInt().toString(),
                tempHigh = dailyData.tempHigh.toInt().toString(),
                usage = dailyData.usage.toString(),
                xLabel = dailyData.actualDay.getDayOfWeek()
            )
        },
        previousPeriod = this.previousWeekUsage.dailyDataList.map { dailyData ->
            UsageDataPoint(
                actualDay = dailyData.actualDay.toUsageDayLabelFormat(),
                cost = dailyData.cost.toString(),
                tempLow = dailyData.tempLow.toInt().toString(),
                tempHigh = dailyData.tempHigh.toInt().toString(),
                usage = dailyData.usage.toString(),
                xLabel = dailyData.actualDay.getDayOfWeek()
            )
        },
        tdspName = tdspName,
        tempHighLowLabelInfo = TempHighLowLabelInfo("", ""),
        previousYearWeekNumber = this.prevYearWeekNumber,
        currentYearWeekNumber = this.currentYearWeekNum,
        nextYearWeekNumber = this.nextYearWeekNumber,
        // No comparison is shown when any day of the current week, or the previous week's total, has
        // zero usage
        usageComparisonLabelInfo = if (this.currentWeekUsage.dailyDataList.any { it.usage == 0.0f } ||
            this.previousWeekUsage.weekTotalUsage == 0.0f) {
            null
        } else {
            // Only reached when the previous week's total is non-zero, so the division inside
            // cannot be by zero.
            getUsageComparisonLabelInfo()
        }
    )

/**
 * Expects a non-zero previous week total, as toBarChartWeekData checks. The result is the percent
 * change of the current week against the previous one: current 110 kWh and previous 100 kWh give
 * 10, which becomes "10% higher usage than week …" with type HIGHER.
 */
fun WeeklyUsage.getUsageComparisonLabelInfo(): UsageComparisonLabelInfo {
    val percentageDifference =
        (currentWeekUsage.weekTotalUsage - previousWeekUsage.weekTotalUsage) / previousWeekUsage.weekTotalUsage * 100
    // The date is the first day of the previous week's list. If that list is empty, the date is
    // empty and the label ends in "week ".
    val weekDate = previousWeekUsage.dailyDataList.firstOrNull()?.actualDay?.toUsageDayLabelFormat(
        "MMMM dd, yyyy"
    ) ?: ""
    // toInt truncates toward zero, so any change under one percent maps to SAME. For example, 0.9
    // and -0.9 both become 0, while -1.5 becomes -1 and gives LOWER.
    val diffAsInt = percentageDifference.toInt()
    return when {
        // The text carries the magnitude, and UsageComparisonType carries the direction.
        diffAsInt >= 1 -> UsageComparisonLabelInfo("${Math.abs(diffAsInt)}% higher usage than week $weekDate", UsageComparisonType.HIGHER)
        // A current week of 75 kWh against 100 kWh gives -25, shown as "25% lower".
        diffAsInt <= -1 -> UsageComparisonLabelInfo("${Math.abs(diffAsInt)}% lower usage than week $weekDate", UsageComparisonType.LOWER)
        else -> UsageComparisonLabelInfo("Similar usage than week of $weekDate", UsageComparisonType.SAME)
    }
}

/**
 * Reads the first and last entries, so the range is only right if the list is in date order. A
 * one-day list repeats the same date, and an empty list yields " - ".
 */
private fun List<DayUsage>.getWeekLabel(): String {
    val startDate = firstOrNull()?.actualDay?.toUsageDay() ?: ""
    val endDate = lastOrNull()?.actualDay?.toUsageDay() ?: ""
    return "$startDate - $endDate"
}
