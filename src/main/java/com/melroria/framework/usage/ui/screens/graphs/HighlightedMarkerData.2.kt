package com.melroria.framework.usage.ui.screens.graphs

import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.enums.UsageTabType

/**
 * Builds the three lines of the marker for the selected point; the Boolean in each pair marks
 * which line is emphasised, always exactly one here.
 */
fun UsageDataPoint.getHighlightedMarkerData(
    tabType: UsageTabType
): HighlightedMarkerData {
    return when (tabType) {
        UsageTabType.BILL_CYCLE -> {
            // Projected points show a fixed title and kWh only, with no cost or temperature.
            if (isEstimatedUsage) {
                HighlightedMarkerData(
                    firstItem = Pair("Projected usage", false),
                    secondItem = Pair(actualDay ?: "", false),
                    thirdItem = Pair(usageWithKWhLabel, true),
                )
            } else {
                HighlightedMarkerData(
                    firstItem = Pair(actualDay ?: "", false),
                    secondItem = Pair(getUsageCostWithPipe(this), true),
                    thirdItem = Pair(getHighLowTempWithPipe(this), false)
                )
            }
        }

        // Unlike the other tabs, the day view shows the x label in place of temperature and puts
        // usage and cost last.
        UsageTabType.DAY -> {
            HighlightedMarkerData(
                firstItem = Pair(actualDay ?: "", false),
                secondItem = Pair(xLabel, false),
                thirdItem = Pair(getUsageCostWithPipe(this), true),
            )
        }

        UsageTabType.WEEK -> {
            HighlightedMarkerData(
                firstItem = Pair(actualDay ?: "", false),
                secondItem = Pair(getUsageCostWithPipe(this), true),
                thirdItem = Pair(getHighLowTempWithPipe(this), false)
            )
        }

        UsageTabType.YEAR -> {
            HighlightedMarkerData(
                firstItem = Pair(actualDay ?: "", false),
                secondItem = Pair(getUsageCostWithPipe(this), true),
                thirdItem = Pair(getHighLowTempWithPipe(this), false)
            )
        }

        UsageTabType.MONTH -> {
            HighlightedMarkerData(
                firstItem = Pair(actualDay ?: "", false),
                secondItem = Pair(getUsageCostWithPipe(this), true),
                thirdItem = Pair(getHighLowTempWithPipe(this), false)
            )
        }
    }
}

/**
 * Joins the two values with a pipe, for example "12 kWh | $3.40" when the labels hold those
 * strings.
 */
private fun getUsageCostWithPipe(usageDataPoint: UsageDataPoint): String {
    return "${usageDataPoint.usageWithKWhLabel} | ${usageDataPoint.costWithDollar}"
}

private fun getHighLowTempWithPipe(usageDataPoint: UsageDataPoint): String {
    // Temperatures are printed as stored with a °F suffix, high first.
    return "${usageDataPoint.tempHigh}°F | ${usageDataPoint.tempLow}°F"
}
