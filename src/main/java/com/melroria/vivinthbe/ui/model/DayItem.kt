/*
 * Holds a day's name, number, month and year as strings, a nullable enabled flag defaulting to
 * false, and its windows.
 */
package com.melroria.vivinthbe.ui.model

import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow

data class DayItem(
    var dayName: String,
    var dayNumber: String,
    var monthName: String,
    var year: String,
    var enabled: Boolean? = false,
    var window: List<AvailableWindow>
)
