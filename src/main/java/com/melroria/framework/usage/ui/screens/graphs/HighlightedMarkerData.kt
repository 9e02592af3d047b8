/*
 * Turns a usage data point into three marker lines whose layout depends on the chart tab. Each
 * line is a text paired with a flag, and in every tab exactly one flag is true: the line carrying
 * the kWh figure. A missing actualDay becomes an empty line rather than failing.
 */
package com.melroria.framework.usage.ui.screens.graphs

import com.melroria.framework.usage.domain.model.UsageDataPoint
import com.melroria.framework.usage.enums.UsageTabType

data class HighlightedMarkerData(
    val line1: Pair<String, Boolean>,
    val line2: Pair<String, Boolean>,
    val line3: Pair<String, Boolean>,
)

fun UsageDataPoint.getHighlightedMarkerData(
    tabType: UsageTabType
): HighlightedMarkerData {
    return when (tabType) {
        UsageTabType.BILL_CYCLE -> {
            // Estimated points show a fixed header, then the day, then the usage alone, with no
            // cost or temperatures.
            if (isEstimatedUsage) {
                HighlightedMarkerData(
                    line1 = Pair("Projected usage", false),
                    line2 = Pair(actualDay ?: "", false),
                    line3 = Pair(getUsageWithKWhLabel(), true),
                )
            } else {
                HighlightedMarkerData(
                    line1 = Pair(actualDay ?: "", false),
                    line2 = Pair(getUsageCostWithPipe(this), true),
                    line3 = Pair(getHighLowTempWithPipe(this), false)
                )
            }
        }

        // The day tab puts xLabel second and moves the usage and cost line to third.
        UsageTabType.DAY -> {
            HighlightedMarkerData(
                line1 = Pair(actualDay ?: "", false),
                line2 = Pair(xLabel, false),
                line3 = Pair(getUsageCostWithPipe(this), true),
            )
        }

        // Week, year and month use the same layout as an actual bill-cycle point: the day, then
        // usage and cost, then temperatures.
        UsageTabType.WEEK -> {
            HighlightedMarkerData(
                line1 = Pair(actualDay ?: "", false),
                line2 = Pair(getUsageCostWithPipe(this), true),
                line3 = Pair(getHighLowTempWithPipe(this), false)
            )
        }

        UsageTabType.YEAR -> {
            HighlightedMarkerData(
                line1 = Pair(actualDay ?: "", false),
                line2 = Pair(getUsageCostWithPipe(this), true),
                line3 = Pair(getHighLowTempWithPipe(this), false)
            )
        }

        UsageTabType.MONTH -> {
            HighlightedMarkerData(
                line1 = Pair(actualDay ?: "", false),
                line2 = Pair(getUsageCostWithPipe(this), true),
                line3 = Pair(getHighLowTempWithPipe(this), false)
            )
        }
    }
}

private fun getUsageCostWithPipe(usageDataPoint: UsageDataPoint): String {
    return "${usageDataPoint.getUsageWithKWhLabel()} | ${usageDataPoint.getCostWithDollar()}"
}

/**
 * For tempHigh 85 and tempLow 62 this yields "85°F | 62°F", with the high always first.
 */
private fun getHighLowTempWithPipe(usageDataPoint: UsageDataPoint): String {
    return "${usageDataPoint.tempHigh}°F | ${usageDataPoint.tempLow}°F"
}
