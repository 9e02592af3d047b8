package com.melroria.framework.usagelegacy.managers

import com.melroria.framework.usagelegacy.services.models.UsageDataPoint
import java.time.LocalDateTime
import java.time.Month
import kotlin.jvm.JvmStatic

/**
 * Utility functions for usage data.
 */
object UsageManagerUtils {

    /**
     * Determines which data point to show for Monthly Usage Units.
     * Uses the latest data point of the current year from before the current month.
     * If none is available, it falls back to the latest data point of the previous year.
     *
     * @param now The current date displaying the dashboard.
     * @param previous The previous year's usage data.
     * @param current The current year's usage data.
     * @return The data point for Monthly Usage Units, or null if none is available.
     */
    @JvmStatic
    fun getMonthlyUsageUnits(
        now: LocalDateTime,
        previous: List<UsageDataPoint>,
        current: List<UsageDataPoint>
    ): UsageDataPoint? {

        // Only months strictly before the current one qualify; in January nothing from this year
        // does.
        val thisMonthsData = findLastAvailableData(current, now.month.value)
        if (thisMonthsData != null) {
            return thisMonthsData
        } else {
            // December + 1 (13) makes every month of the previous year eligible, so its latest
            // point is returned.
            val lastMonthsData = findLastAvailableData(previous, Month.DECEMBER.value + 1)
            if (lastMonthsData != null) {
                return lastMonthsData
            } else {
                return null
            }
        }
    }

    /**
     * Returns the most recent point whose month is below the given month, skipping points with no
     * day or zero usage.
     */
    fun findLastAvailableData(usageDataPoints: List<UsageDataPoint>, month: Int): UsageDataPoint? {
        val filtered = usageDataPoints.filter { it.actualDay != null && it.usage > 0 }
        val sorted = filtered.sortedBy { it.actualDay!! }.reversed()

        // Only the month is compared, so the list is assumed to hold a single year.
        return sorted.firstOrNull { it.actualDay!!.month.value < month }
    }
}
