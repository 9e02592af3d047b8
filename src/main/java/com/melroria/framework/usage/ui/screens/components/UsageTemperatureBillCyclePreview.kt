package com.melroria.framework.usage.ui.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.framework.usage.domain.model.CurrentPreviousLegendLabelInfo
import com.melroria.framework.usage.domain.model.EstimatedUsageDataInfo
import com.melroria.framework.usage.domain.model.TempHighLowLabelInfo
import com.melroria.framework.usage.domain.model.UsageComparisonLabelInfo
import com.melroria.framework.usage.domain.model.UsageCostLabelInfo
import com.melroria.framework.usage.enums.UsageTabType

/**
 * Shows the BILL_CYCLE tab with 30 fake points per period, an estimated cycle end date, and
 * previous data present.
 */
@Preview(showBackground = true)
@Composable
fun UsageTemperatureBillCyclePreview() {
    // The latest-cycle dates and footer text are empty, so this preview only exercises the label
    // fields; the legend text is a free string and is not checked as a date.
    UsageTemperatureRow(
        usageTabType = UsageTabType.BILL_CYCLE,
        usageData = BillCycleUsageData(
            estimatedUsageDataInfo = EstimatedUsageDataInfo(
                isEstimatedUsageDataAvailable = true,
                lastDataAvailableDate = "Aug 24, 2025"
            ),
            currentPeriodUsageLabelInfo = CurrentPeriodUsageLabelInfo(
                periodLabel = "August 19, 2025",
                noOfDays = "",
                true,
                true,
            ),
            currentPeriod = getFakeUsagePoints(30),
            previousPeriod = getFakeUsagePoints(30),
            usageCostLabelInfo = UsageCostLabelInfo(
                totalCost = "$180.00",

                totalUsage = "100.00 kWh",
            ),
            currentPreviousLegendLabelInfo = CurrentPreviousLegendLabelInfo(
                currentDateLabel = "Aug 3 - Aug 32",
                previousDateLabel = "Jun 4 - Jul 2"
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
            latestBillCycleDates = "",
            additionalFooterText = "",
        ),
        compareToPrevious = true,
        onCompareToPreviousCycleSwitched = {},
        onBarClick = {}
    )
}
