/*
 * Renders the usage-and-temperature row for the DAY tab in the IDE preview pane, feeding it a
 * hand-built DayUsageData instead of state from a screen. All labels are fixed strings. The chart
 * series come from getFakeUsagePoints, called with a count of 24 for the current period and again
 * for the previous one. Both callbacks are empty lambdas, so taps on bars or the compare switch
 * change nothing in an interactive preview.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.enums.UsageTabType
import java.time.LocalDate

/**
 * Shows the DAY tab with 24 fake points per period and no previous data, so the legend and compare
 * toggle stay hidden while the high and low still show.
 */
@Preview(showBackground = true)
@Composable
fun UsageTemperatureDayPreview() {
    // The day is read from the system clock each time the preview renders, so it moves forward
    // daily while the period label and legend text stay fixed. compareToPrevious is true but
    // isPreviousDataAvailable is false, which is the pairing this preview sets out to show. A
    // previous-period series is still passed in, even though it is flagged as absent.
    UsageTemperatureRow(
        usageTabType = UsageTabType.DAY,
        usageData = DayUsageData(
            day = LocalDate.now(),
            noDayAvailableUsageData = false,
            currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
                periodLabel = "August 19, 2025",
                noOfDays = "",
                true,
                true,
            ),
            currentPeriod = getFakeUsagePoints(24),
            previousPeriod = getFakeUsagePoints(24),
            usageCostLabelInfo = UsageCostLabelInfo(
                totalCost = "$180.00",

                totalUsage = "100.00 kWh",
            ),
            currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(
                currentDateLabel = "Aug 19",
                previousDateLabel = "Aug 18"
            ),
            isPreviousDataAvailable = false,
            tempHighLowLabelInfo = TempHighLowLabelInfo(
                tempHigh = "92",
                tempLow = "80",
            ),
            usageComparisonLabelInfo = UsageComparisonLabelInfo(
                message = "10% higher usage compare to August 18, 2025",
                usageComparisonType = com.melroria.framework.usage.enums.UsageComparisonType.HIGHER,
            ),
            tdspName = "Centerpoint",
        ),
        compareToPrevious = true,
        onCompareToPreviousCycleSwitched = {},
        onBarClick = {}
    )
}
