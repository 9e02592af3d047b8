/*
 * Builds label text and a day count for one bill cycle from its start and end date strings. A
 * closed cycle has its start moved back one day before it is formatted or counted, while an
 * ongoing cycle uses the start as is.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.utils.minusADay
import com.melroria.framework.usage.utils.toLocalDate
import com.melroria.framework.usage.utils.toUsageDay
import com.melroria.framework.usage.utils.toUsageDayLabelFormat
import com.melroria.usage.dto.HistoryBillCycleDates
import java.time.temporal.ChronoUnit

internal fun HistoryBillCycleDates.BillCycleDates.getPeriodLegendLabel(isOngoingBillCycle: Boolean = false): String {
    return "${if (isOngoingBillCycle) startDate.toUsageDay() else startDate.minusADay().toUsageDay()} - ${endDate.toUsageDay()}"
}

/**
 * Counts the days from the adjusted start to the end, with a minimum of 1. For example, a closed
 * cycle from Mar 2 to Mar 31 counts from Mar 1 and gives 30. It yields 0 when the start date does
 * not convert.
 */
internal fun HistoryBillCycleDates.BillCycleDates.getNoOfDays(isOngoingBillCycle: Boolean = false) =
    (startDate.toLocalDate()?.minusDays(if (isOngoingBillCycle) 0 else 1)
        ?.until(endDate.toLocalDate(), ChronoUnit.DAYS)
        ?.coerceAtLeast(1L) ?: 0)

internal fun HistoryBillCycleDates.BillCycleDates.getCurrentPeriodLabel(isOngoingBillCycle: Boolean = false): String =
    "${if (isOngoingBillCycle) startDate.toUsageDay() else startDate.minusADay().toUsageDay()} - ${endDate.toUsageDayLabelFormat()}"
