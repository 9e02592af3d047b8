/*
 * Maps usage tabs to string resources and adds small conversions for Date, Float and Boolean
 * values; addOneDay and subtractOneDay both go through updateAmount.
 */
package com.melroria.framework.usage.utils

import com.melroria.framework.usage.R
import com.melroria.framework.usage.enums.UsageTabType
import java.util.Calendar
import java.util.Date

fun UsageTabType.getDisplayTextRes(): Int = when(this) {
    UsageTabType.BILL_CYCLE -> R.string.usage_tab_bill_cycle
    UsageTabType.DAY -> R.string.usage_tab_day
    UsageTabType.WEEK -> R.string.usage_tab_week
    UsageTabType.YEAR -> R.string.usage_tab_year
    UsageTabType.MONTH -> R.string.usage_tab_month
}

fun Date.addOneDay(): Date {
    return this.updateAmount(1)
}

fun Date.subtractOneDay(): Date {
    return this.updateAmount(-1)
}

/**
 * Calendar.getInstance uses the default time zone, and adding to DAY_OF_MONTH carries into the
 * next month. For example, Jan 31 plus 1 gives Feb 1. The receiver Date is not changed.
 */
fun Date.updateAmount(amount:Int):Date{
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_MONTH, amount)
    return calendar.time
}

/**
 * Truncates toward zero, so 2.9f gives "2".
 */
fun Float.toIntSafely() = runCatching {
    toInt().toString()
}.getOrDefault("")

/**
 * A null input maps to null, not to "N".
 */
fun Boolean?.toYesNoString() = when (this) {
    true -> "Y"
    false -> "N"
    else -> null
}
