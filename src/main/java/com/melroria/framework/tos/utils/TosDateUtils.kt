package com.melroria.framework.tos.utils

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Locale

const val DATE_PATTERN_DISPLAY = "MM/dd/yyyy"
const val DATE_PATTERN_HYPHENS = "yyyy-MM-dd"
const val DATE_PATTERN_MONTH_FULL = "MMMM d, yyyy"
const val DATE_PATTERN_MONTH_SHORT = "MMM dd, yyyy"

/**
 * The branches are checked top to bottom, so each "<=" range only starts above the one before it.
 * For example, 5 matches none of the exact values and lands in Days3To7, and 45 lands in
 * Days31To60.
 */
fun Long.toPowerOffDateBucket(): PowerOffDateBucket {
    return when {
        this < 0 -> {
            PowerOffDateBucket.InThePast
        }
        this == 0L -> {
            PowerOffDateBucket.SameDay
        }
        this == 1L -> {
            PowerOffDateBucket.NextDay
        }
        this == 2L -> {
            PowerOffDateBucket.DayAfterTomorrow
        }
        this <= 7 -> {
            PowerOffDateBucket.Days3To7
        }

        this <= 14 -> {
            PowerOffDateBucket.Days8To14
        }

        this <= 30 -> {
            PowerOffDateBucket.Days15To30
        }

        this <= 60 -> {
            PowerOffDateBucket.Days31To60
        }

        else -> {
            // 61 days or more
            PowerOffDateBucket.Days61Plus
        }
    }
}


/**
 * Returns "<bucket displayName>|<MM/dd/yyyy>" or "" on any failure. powerOnDate is only checked
 * for being non-blank and is not otherwise used. Both inputs must be set for any output.
 */
fun buildAnalyticsSelectedDate(powerOffDate: String, powerOnDate: String): String {
    if (powerOffDate.isNotBlank() && powerOnDate.isNotBlank()) {
        // DATE_PATTERN_MONTH_SHORT is parsed with the default locale, so month abbreviations must
        // match that locale or the result is "".
        val powerOffLocalDate = formattedStringToLocalDate(
            date = powerOffDate,
            format = DATE_PATTERN_MONTH_SHORT
        ) ?: return ""

        val now = LocalDate.now()
        // The count is from today to the power-off date, so a past date gives a negative count.
        // For example, a date 10 days ahead gives 10, which maps to Days8To14.
        val days = ChronoUnit.DAYS.between(now, powerOffLocalDate)
        // The same string is parsed a second time here to produce the display form. It cannot fail
        // if the parse above succeeded with the same pattern.
        val powerOffDateString = formatDate(
            date = powerOffDate,
            inputFormat = DATE_PATTERN_MONTH_SHORT,
            outputFormat = DATE_PATTERN_DISPLAY
        ) ?: return ""
        return "${days.toPowerOffDateBucket().displayName}|$powerOffDateString"
    }
    return ""
}

/**
 * Null, blank or unparseable input gives null rather than throwing.
 */
fun formatDate(date: String?, inputFormat: String, outputFormat: String): String? {
    return date?.takeIf { it.isNotBlank() }?.let {
        formattedStringToLocalDate(
            date = it,
            format = inputFormat
        )?.run {
            // The output pattern is applied with the default locale.
            format(DateTimeFormatter.ofPattern(outputFormat))
        }
    }
}




/**
 * Input that is not yyyy-MM-dd is returned unchanged, so callers cannot tell success from fallback
 * by the result type.
 */
fun String.toDisplayDate(): String {
    return try {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        val date = LocalDate.parse(this, inputFormatter)
        date.format(outputFormatter)
    } catch (e: Exception) {
        this // fallback
    }
}
/**
 * A negative daysToAdd moves the date backwards. For example, "2020-01-10" with -3 gives
 * "01/07/2020". Input that fails to parse is returned unchanged and is not shifted.
 */
fun String.addXDaysAndFormat(daysToAdd: Long): String {
    return try {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        val date = LocalDate.parse(this, inputFormatter)
        val updatedDate = date.plusDays(daysToAdd)
        updatedDate.format(outputFormatter)
    } catch (e: Exception) {
        this // fallback if parsing fails
    }
}

fun formattedStringToLocalDate(date: String?, format: String): LocalDate? {
    if (date == null) return null

    // Defaulting the day to 1 lets month-only patterns such as "MM/yyyy" still produce a LocalDate
    // on the first of the month. Patterns that contain a day are unaffected.
    val formatter = DateTimeFormatterBuilder()
        .appendPattern(format)
        .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
        .toFormatter()
    return formattedStringToLocalDate(date, formatter)
}

fun formattedStringToLocalDate(date: String?, formatter: DateTimeFormatter): LocalDate? {
    if (date == null) return null

    // Parse failures are printed and mapped to null. Callers treat null as "no date".
    return try {
        LocalDate.parse(date, formatter)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun areSameDates(
    date1: String?, inputFormat1: String, date2: String?, inputFormat2: String
): Boolean {
    // Blank or unparseable dates never compare equal, even to each other.
    if (date1.isNullOrBlank() || date2.isNullOrBlank()) return false
    val localDate1 = formattedStringToLocalDate(date1, inputFormat1)
    val localDate2 = formattedStringToLocalDate(date2, inputFormat2)

    return if (localDate1 != null && localDate2 != null) localDate1 == localDate2 else false
}


/**
 * The start day is handled first and bypasses the holiday check. When includeStart is true it
 * counts even if it is a holiday. Later days are skipped only if they appear in holidays; weekend
 * days are yielded but not counted. A numberOfDays of 0 or less yields nothing. For example, with
 * includeStart = false, 2 days, and the next day listed as a holiday, the sequence yields start+2
 * and start+3.
 */
fun LocalDate.progressToBusinessDaysCount(
    numberOfDays: Int, holidays: List<LocalDate>, includeStart: Boolean = true
) = sequence {
    var daysLeft = numberOfDays
    var day = this@progressToBusinessDaysCount
    // Each weekday yield decrements daysLeft, and holidays is a finite list, so the loop always ends.
    while (daysLeft > 0) {
        when {
            day == this@progressToBusinessDaysCount -> {
                if (includeStart) {
                    yield(day)
                    daysLeft--
                }

            }

            holidays.contains(day) -> {}
            day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY -> yield(day)
            else -> {
                yield(day)
                daysLeft--
            }
        }
        day = day.plusDays(1)
    }
}


/**
 * The sequence is empty when the start is after the end. When the start equals the end, the start
 * branch is taken first, so only includeStart decides whether that single day is yielded.
 */
fun LocalDate.progressTo(
    end: LocalDate, includeStart: Boolean = true, includeEnd: Boolean = true
) = sequence {
    var day = this@progressTo
    while (!day.isAfter(end)) {
        when {
            day == this@progressTo -> {
                if (includeStart)
                    yield(day)
            }

            day == end -> {
                if (includeEnd)
                    yield(day)
            }

            else -> yield(day)
        }
        day = day.plusDays(1)
    }
}

/**
 * Converts a date string from "MMM dd, yyyy" format (e.g., "Sep 14, 2025")
 * to API format "yyyy-MM-dd" (e.g., "2025-09-14")
 *
 * @return Date string in API format, or empty string if conversion fails
 */
fun String.convertToApiDateFormat(): String {
    if (this.isEmpty()) return ""
    return try {
        // Locale.ENGLISH makes month abbreviations parse the same way whatever the device locale
        // is.
        val inputFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = LocalDate.parse(this, inputFormatter)
        date.format(outputFormatter)
    } catch (e: Exception) {
        ""
    }
}
