/*
 * Turns a projected-bill DTO into display-ready strings and a progress fraction for a bill-cycle
 * details view. The main mapper gets the cycle date label and the days-left and progress pair from
 * the two public helpers. It formats the dollar amounts and the as-of label itself, then passes
 * everything to the model in constructor order.
 */
package com.melroria.framework.usage.data.datamappers

import com.melroria.framework.usage.domain.model.ProjectedBillingInfoDetailsData
import com.melroria.framework.usage.utils.toIntSafely
import com.melroria.framework.usage.utils.toLocalDate
import com.melroria.framework.usage.utils.toUsageDay
import com.melroria.framework.usage.utils.toUsageDayLabelFormat
import com.melroria.usage.dto.BillingProjectedBill
import java.time.temporal.ChronoUnit

internal fun BillingProjectedBill.toProjectedBillingInfoDetailsData(): ProjectedBillingInfoDetailsData {
    val daysLeftAndProgress = getUsageDaysLeftAndProgress()
    val usageDaysLeft = daysLeftAndProgress.first
    val usageProgress = daysLeftAndProgress.second
    val billCycleDateRange = getBillCyclePeriod()
    // String.format with no locale argument uses the default locale, so the decimal separator
    // follows device settings; 42.5 gives "$42.50" in a US locale.
    val formattedUsageAmount = "$${String.format("%.2f", currentUsageAmount)}"
    val usageDataToday = "As of ${dateOfMostRecentData.toUsageDay()}"
    val projectedBillRange = "$${projectedBillAmountLow.toIntSafely()} - $${projectedBillAmountHigh.toIntSafely()}"

    // Arguments are positional, so their order must match the ProjectedBillingInfoDetailsData
    // constructor.
    return ProjectedBillingInfoDetailsData(
        billCycleDateRange,
        formattedUsageAmount,
        usageDataToday,
        projectedBillRange,
        usageProgress,
        "$usageDaysLeft days left in bill cycle"
    )
}

fun BillingProjectedBill.getBillCyclePeriod(): String {
    // The start and end dates go through different formatters, so the two sides of the range can
    // be formatted differently.
    return "${billPeriodStart.toUsageDay()} - ${billPeriodEnd.toUsageDayLabelFormat()}"
}

/**
 * Returns (daysLeft, progressFraction[0..1]) between bill period start and end,
 * measured as of dateOfMostRecentData (clamped so future/odd dates never go negative).
 */
fun BillingProjectedBill.getUsageDaysLeftAndProgress(): Pair<String, Float> {
    val startDate = billPeriodStart.toLocalDate()
    val endDate = billPeriodEnd.toLocalDate()
    val asOfDate = dateOfMostRecentData.toLocalDate()

    // If any of the three dates fails to parse, the method returns an empty days string and zero
    // progress instead of throwing.
    if (startDate == null || endDate == null || asOfDate == null) return "" to 0f

    // Total days in the bill period (avoid divide-by-zero)
    val totalDays = startDate.until(endDate, ChronoUnit.DAYS).coerceAtLeast(1)

    // Days elapsed as of the most recent data, clamped to the bill period
    val elapsedDays = startDate.until(asOfDate, ChronoUnit.DAYS).coerceIn(0, totalDays)

    // For a 30-day period with data 10 days in, elapsed is 10, progress is about 0.33 and daysLeft
    // is "20". Data dated before the start clamps to 0 elapsed, which gives 0 progress and the
    // full 30 days left.
    val progress = (elapsedDays.toFloat() / totalDays).coerceIn(0f, 1f)
    val daysLeft = (totalDays - elapsedDays).toString()

    return daysLeft to progress
}
