/*
 * Turns a stored time window into display text: getAvailableWindow rebuilds it from JSON in
 * preferences, and the formatters render its ISO date-time strings. A parse failure yields an
 * empty string instead of an exception.
 */
package com.melroria.vivinthbe.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.gson.Gson
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.preference.VivHbePreferences
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

object VivHbeUtils {


    /**
     * Joins start and end with " - "; a null window gives an empty string, and each side falls
     * back to empty on its own.
     */
    fun getFormattedTime(availableWindow: AvailableWindow?): String {
        return availableWindow?.run {
            "${formatTo12Hour(windowStart)} - ${formatTo12Hour(windowEnd)}"
        } ?: ""
    }

    fun formatTo12Hour(dateTimeStr: String): String {
        return runCatching {
            val dateTime = LocalDateTime.parse(dateTimeStr, DateTimeFormatter.ISO_DATE_TIME)
            val hour = dateTime.hour
            val minute = dateTime.minute
            // Hour 0 becomes 12 a.m. and hour 12 becomes 12 p.m.; 13:05 gives "1:05 p.m.".
            val hour12 = if (hour % 12 == 0) 12 else hour % 12
            val amPm = if (hour < 12) "a.m." else "p.m."
            "%d:%02d %s".format(hour12, minute, amPm)
        }.getOrDefault("")

    }

    fun getFormatDate(dateTimeStr: String): String {
        return runCatching {
            val dateTime = LocalDateTime.parse(dateTimeStr, DateTimeFormatter.ISO_DATE_TIME)
            "${dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}, ${
                dateTime.month.getDisplayName(
                    TextStyle.FULL,
                    Locale.getDefault()
                )
            } ${dateTime.dayOfMonth}, ${dateTime.year}"
        }.getOrDefault("")
    }

    /**
     * Returns null when the preferences or their stored JSON are absent; otherwise Gson builds a
     * fresh instance on each call.
     */
    fun getAvailableWindow(vivHbePreferences: VivHbePreferences?): AvailableWindow? {
        return if (vivHbePreferences != null && vivHbePreferences.availableWindow != null)
            Gson().fromJson(
                vivHbePreferences.availableWindow,
                AvailableWindow::class.java
            )
        else null
    }

    /**
     * Recurses through baseContext until it reaches an Activity, and returns null if a Context
     * that is not a wrapper ends the chain.
     */
    fun Context.findActivity(): Activity? {
        return when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.findActivity()
            else -> null
        }
    }
}
