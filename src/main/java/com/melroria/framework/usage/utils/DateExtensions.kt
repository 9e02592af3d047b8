package com.melroria.framework.usage.utils

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

const val DATE_PATTERN_HYPHENS = "yyyy-MM-dd"
const val USAGE_DAY_PATTERN = "MMM dd"

/**
 * Expects ISO yyyy-MM-dd; any other text yields null instead of throwing.
 */
fun String.toLocalDate(): LocalDate? = runCatching { LocalDate.parse(this) }.getOrNull()

/**
 * Unparseable input gives "", so callers can show a blank label rather than crash. Example:
 * "2024-03-05" becomes "Mar 05".
 */
fun String.toUsageDay(): String = runCatching {
    LocalDate.parse(this).format(DateTimeFormatter.ofPattern(USAGE_DAY_PATTERN))
}.getOrDefault("")

/**
 * Uses midnight at the start of the day in the given zone, so the same LocalDate maps to different
 * instants in different zones.
 */
fun LocalDate.toDate(zoneId: ZoneId = ZoneId.systemDefault()): Date =
    Date.from(atStartOfDay(zoneId).toInstant())

fun String.toUsageDayLabelFormat(pattern: String = "MMM dd, yyyy"): String {
    return runCatching {
        LocalDate.parse(this).format(DateTimeFormatter.ofPattern(pattern))
    }.getOrDefault("")
}

fun Date.format(pattern: String) = runCatching {
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}.getOrDefault("")

fun String.getDayOfWeek(): String = runCatching {
    LocalDate.parse(this).format(DateTimeFormatter.ofPattern("EEE"))
}.getOrDefault("")

fun String.formatDateStringToUsageDay(
    inputFormat: String = "yyyy-MM-dd HH:mm:ss",  // Input format of the date string
    outputFormat: String = "MMM dd, yyyy"  // Output format you want
): String {
    // Parse or format failure, including a null from parse, returns "".
    return runCatching {
        val formatterIn = SimpleDateFormat(inputFormat, Locale.getDefault())
        val formatterOut = SimpleDateFormat(outputFormat, Locale.getDefault())
        val date = formatterIn.parse(this)  // Parse to Date
        formatterOut.format(date!!)  // Format to desired output
    }.getOrNull() ?: ""
}


fun String.getAbbreviatedDay(
    inputFormat: String = "EEEE",  // Input format of the day
    outputFormat: String = "EEE"   // Output format to get abbreviated day (e.g., "Sat")
): String {
    // Unlike the other helpers, failure returns the input unchanged rather than "". Day names are
    // parsed in the device locale, so "Saturday" may not parse elsewhere.
    return runCatching {
        val formatterIn = SimpleDateFormat(inputFormat, Locale.getDefault())
        val formatterOut = SimpleDateFormat(outputFormat, Locale.getDefault())
        val date = formatterIn.parse(this)  // Parse input day into a Date object
        formatterOut.format(date!!)  // Format into the desired abbreviated day
    }.getOrNull() ?: this  // Return input if parsing fails
}

fun LocalDateTime.formatDate(format: String = DATE_PATTERN_HYPHENS): String =
    runCatching { format(DateTimeFormatter.ofPattern(format)) }.getOrDefault("")

/**
 * Invalid input is returned unchanged. Example: "2024-03-01" becomes "2024-02-29".
 */
fun String.minusADay(): String =
    runCatching { LocalDate.parse(this).minusDays(1).toString() }.getOrElse { this }
