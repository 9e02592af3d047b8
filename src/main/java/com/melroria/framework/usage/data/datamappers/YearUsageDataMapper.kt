/*
 * Converts a YearlyUsage DTO into the YearUsageData bar chart model, with one data point per month
 * for the current and previous years. Month cost, usage and temperature strings pass through
 * toStringSafely, so missing or blank values become "0.0". Year strings go straight into the
 * header, legend and navigation fields. The comparison label is built only when every current
 * month's usage parses to a non-zero number and the previous year's total is non-zero.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.domain.model.YearUsageData
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.usage.dto.YearlyUsage

/**
 * Yearly version of the chart model: the previous, current and next year labels hold year values.
 */
fun YearlyUsage.toBarChartYearlyData(tdspName: String): YearUsageData =
    YearUsageData(
        currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
            periodLabel = this.currentYear,
            noOfDays = "",
            hasPreviousData = this.prevDataAvailable,
            hasNextData = this.nextDataAvailable,
        ),
        currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(
            this.currentYear,
            this.previousYear
        ),
        usageCostLabelInfo = UsageCostLabelInfo(
            "$" + "%.2f".format(this.currentYearUsage.totalCost),
            "%.1f kWh".format(this.currentYearUsage.totalUsage)
        ),
        isPreviousDataAvailable = this.previousYearUsage.monthlyDataList.isNotEmpty(),
        currentPeriod = this.currentYearUsage.monthlyDataList.map { monthlyUsage ->
            UsageDataPoint(
                actualDay = "${monthlyUsage.month} ${monthlyUsage.year}",
                cost = monthlyUsage.cost.toStringSafely(),
                tempLow = monthlyUsage.tempLow.toStringSafely(),
                tempHigh = monthlyUsage.tempHigh.toStringSafely(),
                usage = monthlyUsage.usage.toStringSafely(),
                xLabel = monthlyUsage.month
            )
        },
        previousPeriod = this.previousYearUsage.monthlyDataList.map { monthlyUsage ->
            UsageDataPoint(
                actualDay = "${monthlyUsage.month} ${monthlyUsage.year}",
                cost = monthlyUsage.cost.toStringSafely(),
                tempLow = monthlyUsage.tempLow.toStringSafely(),
                tempHigh = monthlyUsage.tempHigh.toStringSafely(),
                usage = monthlyUsage.usage.toStringSafely(),
                xLabel = monthlyUsage.month
            )
        },
        tdspName = tdspName,
        tempHighLowLabelInfo = TempHighLowLabelInfo("", ""),
        previousYear = this.previousYear,
        currentYear = this.currentYear,
        nextYear = this.nextYear,
        // No comparison is shown when any month of the current year has zero or unparsable usage,
        // or the previous year's total is zero
        usageComparisonLabelInfo = if (this.currentYearUsage.monthlyDataList.any {
                // Text such as "" or "N/A" makes toFloatOrNull return null and is treated like
                // zero. "0" and "0.00" both parse to 0.0 and also suppress the label.
                it.usage.toFloatOrNull() == 0.0f || it.usage.toFloatOrNull() == null
            } || this.previousYearUsage.totalUsage == 0.0f) {
            null
        } else {
            // Only reached when the previous year's total is non-zero, which this call divides by.
            getUsageComparisonLabelInfo()
        }
    )

/**
 * Uses the same percent formula as the weekly version, but on yearly totals. Current 900 kWh
 * against previous 1000 kWh gives -10, which becomes "10% lower usage than " followed by the
 * previousYear string, with type LOWER.
 */
fun YearlyUsage.getUsageComparisonLabelInfo(): UsageComparisonLabelInfo {
    val percentageDifference =
        (currentYearUsage.totalUsage - previousYearUsage.totalUsage) / previousYearUsage.totalUsage * 100
    // Truncates toward zero, so a change between -1 and 1 percent, for example 0.7, becomes 0 and
    // gives SAME.
    val diffAsInt = percentageDifference.toInt()
    return when {
        diffAsInt >= 1 -> UsageComparisonLabelInfo("${Math.abs(diffAsInt)}% higher usage than $previousYear", UsageComparisonType.HIGHER)
        diffAsInt <= -1 -> UsageComparisonLabelInfo("${Math.abs(diffAsInt)}% lower usage than $previousYear", UsageComparisonType.LOWER)
        else -> UsageComparisonLabelInfo("Similar usage than $previousYear", UsageComparisonType.SAME)
    }
}

/**
 * Returns the string unchanged unless it is null or blank, and those two cases become "0.0". For
 * example, "12.5" stays "12.5", while "  " and null both give "0.0". Non-numeric text such as
 * "abc" is passed through as is.
 */
fun String?.toStringSafely(): String =
    this?.let { value ->
        return@let if (value.isNotBlank()) {
            runCatching {
                value
            }.getOrDefault("0.0")
        } else {
            "0.0"
        }
    } ?: "0.0"
