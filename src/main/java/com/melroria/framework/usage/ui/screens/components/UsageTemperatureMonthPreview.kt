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
 * points per period and temperature shown.
 */
@Preview(showBackground = true)
@Composable
fun UsageTemperatureMonthPreview() {
    // The point count is the only thing that sets this apart from the day preview's data; the tab
    // type alone picks the month layout.
    UsageTemperatureRow(
        tabType = UsageTabType.MONTH,
        usageData = DayUsageData(
            date = LocalDate.now(),
            isLoading = false,
            powerUsageLabelInfo = CurrentPeriodUsageLabelInfo(
                currentPeriodText = "August 19, 2025",
                previousPeriodText = "",
                true,
                true,
            ),
            currentPeriodUsageData = getFakeUsagePoints(12),
            previousPeriodUsageData = getFakeUsagePoints(12),
            costLabelInfo = UsageCostLabelInfo(
                currentUsageLabel = "$180.00",

                usedLabel = "100.00 kWh",
            ),
            compareLabelInfo = CurrentPreviousLegendLabelInfo(
                currentLegendLabel = "Oct 1 - Oct 31",
                previousLegendLabel = "Sep 1 - Sep 30"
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
        ),
        showHeader = true,
        onNextClick = {},
        onPreviousClick = {}
    )
}
