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
 * temperature shown.
 */
@Preview(showBackground = true)
@Composable
fun UsageTemperatureBillCyclePreview() {
    // startDate and endDate are empty, so this preview only exercises the label fields; the legend
    // text is a free string and is not checked as a date.
    UsageTemperatureRow(
        tabType = UsageTabType.BILL_CYCLE,
        usageData = BillCycleUsageData(
            estimateBillCycleData = EstimatedUsageDataInfo(
                isEstimated = true,
                estimateBillCycleDate = "Aug 24, 2025"
            ),
            powerUsageLabelInfo = CurrentPeriodUsageLabelInfo(
                currentPeriodText = "August 19, 2025",
                previousPeriodText = "",
                true,
                true,
            ),
            currentPeriodUsageData = getFakeUsagePoints(30),
            previousPeriodUsageData = getFakeUsagePoints(30),
            costLabelInfo = UsageCostLabelInfo(
                currentUsageLabel = "$180.00",

                usedLabel = "100.00 kWh",
            ),
            compareLabelInfo = CurrentPreviousLegendLabelInfo(
                currentLegendLabel = "Aug 3 - Aug 32",
                previousLegendLabel = "Jun 4 - Jul 2"
            ),
            showTemperature = true,
            tempHighLowLabelInfo = TempHighLowLabelInfo(
                tempHigh = "92",
                tempLow = "80",
            ),
            comparisonLabelInfo = UsageComparisonLabelInfo(
                text = "10% higher usage compare to August 18, 2025",
                comparisonType = com.melroria.framework.usage.enums.UsageComparisonType.HIGHER,
            ),
            energyProvider = "Centerpoint",
            startDate = "",
            endDate = "",
        ),
        showHeader = true,
        onNextClick = {},
        onPreviousClick = {}
    )
}
