/*
 * Renders the same row for the MONTH tab in the IDE preview pane, reusing the DayUsageData model
 * and its day-style fields rather than a separate month model. Each period gets 12 points from
 * getFakeUsagePoints. The legend labels are whole-month spans instead of single days. Both
 * callbacks are empty lambdas, so toggling the compare switch or tapping a bar has no effect when
 * the preview runs interactively.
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
 * Shows the MONTH tab but passes DayUsageData rather than a month-specific model, with 12 fake
 * points per period and previous data present.
 */
@Preview(showBackground = true)
@Composable
fun UsageTemperatureMonthPreview() {
    // Against the DAY preview, only the tab type, the point count, the legend labels and
    // isPreviousDataAvailable differ. Here compareToPrevious and isPreviousDataAvailable are both
    // true, so a previous-period series is supplied and also flagged as present. The day field
    // again comes from LocalDate.now(), so it follows the render date while every text label stays
    // fixed.
    UsageTemperatureRow(
        usageTabType = UsageTabType.MONTH,
        usageData = DayUsageData(
            day = LocalDate.now(),
            noDayAvailableUsageData = false,
            currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
                periodLabel = "August 19, 2025",
                noOfDays = "",
                true,
                true,
            ),
            currentPeriod = getFakeUsagePoints(12),
            previousPeriod = getFakeUsagePoints(12),
            usageCostLabelInfo = UsageCostLabelInfo(
                totalCost = "$180.00",

                totalUsage = "100.00 kWh",
            ),
            currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(
                currentDateLabel = "Oct 1 - Oct 31",
                previousDateLabel = "Sep 1 - Sep 30"
            ),
            isPreviousDataAvailable = true,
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
