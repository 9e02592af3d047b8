/*
 * Rearranges a year-month-day string into month/day/year form, returning an empty string whenever
 * parsing fails or throws.
 */
package com.melroria.framework.account.utils

import java.text.SimpleDateFormat
import java.util.Locale

fun formatDate(dateString: String): String {
    return runCatching {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        inputFormat.parse(dateString)?.let { outputFormat.format(it) } ?: ""
    }.getOrDefault("")
}
