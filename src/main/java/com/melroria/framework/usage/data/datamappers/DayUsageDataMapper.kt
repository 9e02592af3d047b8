/*
 * Turns a daily usage record into the chart model for one day, pairing hourly points for the
 * current and previous day with formatted cost, usage, temperature, legend and comparison labels.
 * toBarChartUsageData maps each point and uses its list position as the hour for the x-axis label.
 * While mapping, it sets a local flag when any current-day point is zero. That flag, together with
 * the previous day's total, decides whether getUsageComparisonLabelInfo runs.
 * getNoDayAvailableUsageData builds the placeholder for a day without data.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.utils.toLocalDate
import com.melroria.framework.usage.utils.toUsageDay
import com.melroria.framework.usage.utils.toUsageDayLabelFormat
import com.melroria.usage.dto.DailyUsage
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * A 12-hour clock hour without a leading zero plus the AM/PM marker, so hour 13 formats as "1 PM".
 */
private val hoursFormatter = DateTimeFormatter.ofPattern("h a")

/**
 * When isNextDayUnderNoDayAvailable is true, the next-navigation flag is turned on even if
 * nextDataAvailable is false.
 */
fun DailyUsage.toBarChartUsageData(
    tdspName: String,
    isNextDayUnderNoDayAvailable: Boolean
): DayUsageData {
    // Kotlin evaluates arguments in the order they are written, so the currentPeriod lambda sets
    // this flag before usageComparisonLabelInfo reads it; moving that argument above currentPeriod
    // would always read false.
    var hasZeroUsage = false
    return DayUsageData(
        day = actualDay.toLocalDate(),
        noDayAvailableUsageData = false,
        currentPeriod = currentDayUsage.pointUsageList.mapIndexed { index, data ->
            if (data.usage == 0f)
                // Only an exact 0f counts, so a tiny positive reading still allows the comparison
                // label.
                hasZeroUsage = true
            // Every hourly point repeats the day's temperatures, truncated toward zero by toInt,
            // so 72.9 becomes "72".
            UsageDataPoint(
                actualDay = actualDay.toUsageDayLabelFormat(),
                cost = data.cost.toString(),
                tempLow = currentDayUsage.tempLow.toInt().toString(),
                tempHigh = currentDayUsage.tempHigh.toInt().toString(),
                usage = data.usage.toString(),
                xLabel = getFormattedHours(index)
            )
        },
        previousPeriod = previousDayUsage.pointUsageList.mapIndexed { index, data ->
            UsageDataPoint(
                actualDay = prevDay.toUsageDayLabelFormat(),
                cost = data.cost.toString(),
                tempLow = previousDayUsage.tempLow.toInt().toString(),
                tempHigh = previousDayUsage.tempHigh.toInt().toString(),
                usage = data.usage.toString(),
                xLabel = getFormattedHours(index)
            )
        },
        tdspName = tdspName,
        currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
            periodLabel = actualDay.toUsageDayLabelFormat(),
            "",
            prevDataAvailable,
            nextDataAvailable || isNextDayUnderNoDayAvailable
        ),
        usageCostLabelInfo = UsageCostLabelInfo(
            totalCost = "$${String.format("%.2f", currentDayUsage.totalCost)}",
            totalUsage = "${String.format("%.1f", currentDayUsage.totalUsage)} kWh",
        ),
        currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(
            actualDay.toUsageDay(),
            prevDay.toUsageDay(),
        ),
        isPreviousDataAvailable = previousDayUsage.pointUsageList.isNotEmpty(),
        tempHighLowLabelInfo = TempHighLowLabelInfo(
            currentDayUsage.tempHigh.toInt().toString(),
            currentDayUsage.tempLow.toInt().toString()
        ),
        usageComparisonLabelInfo = if (!hasZeroUsage && previousDayUsage.totalUsage != 0f) {
            // Only reached when every current-day point and the previous day's total are non-zero.
            getUsageComparisonLabelInfo()
        } else null
    )
}

/**
 * Unlike toBarChartUsageData, which yields null when the comparison is skipped, this always sets a
 * SAME comparison with empty text, and it leaves both period lists empty.
 */
fun getNoDayAvailableUsageData(
    tdspName: String,
    actualDay: String,
    hasPreviousData: Boolean,
    hasNextData: Boolean,
) = DayUsageData(
    day = actualDay.toLocalDate(),
    noDayAvailableUsageData = true,
    currentPeriod = listOf(),
    previousPeriod = listOf(),
    tdspName = tdspName,
    currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
        periodLabel = actualDay.toUsageDayLabelFormat(),
        "",
        hasPreviousData,
        hasNextData,
    ),
    usageCostLabelInfo = UsageCostLabelInfo("", ""),
    currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo("", ""),
    isPreviousDataAvailable = false,
    tempHighLowLabelInfo = TempHighLowLabelInfo("", ""),
    usageComparisonLabelInfo = UsageComparisonLabelInfo("", UsageComparisonType.SAME)
)

/**
 * The change is taken relative to the previous total and truncated toward zero by toInt: 12.5
 * against 10 gives 25, and 9.95 against 10 gives -0.5, which becomes 0. A zero previous total
 * would divide by zero, which toBarChartUsageData avoids by not calling this.
 */
fun DailyUsage.getUsageComparisonLabelInfo(): UsageComparisonLabelInfo {
    val percentage =
        ((currentDayUsage.totalUsage - previousDayUsage.totalUsage) / previousDayUsage.totalUsage * 100).toInt()
    // The date comes from previousDayUsage.actualDay, not from prevDay, and uses its own long
    // pattern.
    val comparedToDate = previousDayUsage.actualDay.toUsageDayLabelFormat("MMMM dd, yyyy")
    return when {
        // Because of the truncation, any change strictly between -1% and +1% falls through to
        // SAME.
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

        else -> UsageComparisonLabelInfo("Similar usage than $comparedToDate", UsageComparisonType.SAME)
    }
}

/**
 * LocalTime.of rejects hour 24, so index 24 maps to midnight and, like index 0, prints "12 AM". A
 * list longer than 25 points would reach index 25 and throw.
 */
private fun getFormattedHours(hour: Int): String =
    (if (hour == 24) LocalTime.MIDNIGHT else LocalTime.of(hour, 0))
        .format(hoursFormatter)
