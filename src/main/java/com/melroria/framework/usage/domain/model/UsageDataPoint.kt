/*
 * Holds one chart point whose values arrive as strings that default to "--", with y copied from
 * usage unless given. Its helpers turn usage and cost into display text and map the comparison
 * indicator onto an enum.
 */
package com.melroria.framework.usage.domain.model

import com.melroria.framework.usage.enums.UsageComparisonType

data class UsageDataPoint(
    val actualDay: String? = null,
    val cost: String = "--",
    val tempLow: String = "--",
    val tempHigh: String = "--",
    val usage: String = "--",
    val xLabel: String = "--",
    val y: String = usage,
    val isEstimatedUsage: Boolean = false,
    val appliance: String = "",
    val totalUsagePercent: Float = 0.0f,
    val comparePercentage: Float = 0.0f,
    val comparisonIndicator: String = ""
) {
    fun getUsageWithKWhLabel(): String {
        var usageWithKWhLabel = ""
        // Text that is not a number, such as the default "--", throws inside runCatching, so the
        // result stays empty; "12.3" yields "12.30 kWh".
        runCatching {
            val usage = usage.toDouble()
            usageWithKWhLabel = String.format("%.2f kWh", usage)
        }
        return usageWithKWhLabel
    }

    fun getCostWithDollar(): String {
        var costWithDollar = ""
        runCatching {
            val cost = cost.toDouble()
            costWithDollar = String.format("$%.2f", cost)
        }
        return costWithDollar
    }

    fun getUsageComparisonType(): UsageComparisonType {
        // The match ignores case; any other text, including empty, falls through to SAME.
        return if (comparisonIndicator.equals("positive", ignoreCase = true)) UsageComparisonType.HIGHER
        else if (comparisonIndicator.equals("negative", ignoreCase = true)) UsageComparisonType.LOWER
        else UsageComparisonType.SAME
    }
}
