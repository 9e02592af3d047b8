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
 * Shows the DAY tab with 24 fake points per period and showTemperature false, so the temperature
 * high and low values are supplied but expected to stay hidden.
 */
@Preview(showBackground = true)
@Composable
fun UsageTemperatureDayPreview() {
    // LocalDate.now() makes the date vary between preview renders, while the label texts stay
    // fixed, so they need not agree with it.
    UsageTemperatureRow(
        tabType = UsageTabType.DAY,
        usageData = DayUsageData(
            date = LocalDate.now(),
            isLoading = false,
            powerUsageLabelInfo = CurrentPeriodUsageLabelInfo(
                currentPeriodText = "August 19, 2025",
                previousPeriodText = "",
                true,
                true,
            ),
            currentPeriodUsageData = getFakeUsagePoints(24),
            previousPeriodUsageData = getFakeUsagePoints(24),
            costLabelInfo = UsageCostLabelInfo(
                currentUsageLabel = "$180.00",

                usedLabel = "100.00 kWh",
            ),
            compareLabelInfo = CurrentPreviousLegendLabelInfo(
                currentLegendLabel = "Aug 19",
                previousLegendLabel = "Aug 18"
            ),
            showTemperature = false,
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
