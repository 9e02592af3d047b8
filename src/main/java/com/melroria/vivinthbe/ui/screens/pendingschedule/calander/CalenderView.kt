/*
 * Turns a list of available install windows into a scrollable calendar and reports the window the
 * user confirms. CalenderView puts one CalenderViewItem into a LazyColumn and passes its non-null
 * selection to onConfirmClick, along with review-page visibility changes. getNext60Days lays the
 * windows onto a 60-day strip of DayItems starting today, and getDateRange labels a week of those
 * days by its first and last entry.
 */
package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.ui.model.DayItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun CalenderView(
    availableWindows: List<AvailableWindow>,
    onConfirmClick: (AvailableWindow) -> Unit,
    onReviewPageVisibleChanged: (Boolean, Boolean) -> Unit = {_, _ ->}
) {
    // A single item holds the whole calendar, so the column scrolls it as one unit rather than day
    // by day.
    LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // The week pages, time slots and confirm button are drawn by CalenderViewItem; a null
        // window from it is not passed on.
        item {
            with(CalenderViewItem(onReviewPageVisibleChanged, availableWindows) { window -> window?.let(onConfirmClick) }) {
                Content()
            }
        }
    }

}

@Suppress("unused")
@Preview(showBackground = true)
@Composable
fun PreviewScheduleInstallationScreen() {
    val availableWindows = listOf(
        AvailableWindow(windowStart = "2025-10-21", windowEnd = "2025-10-21", parsedWindowStart = ""),
        AvailableWindow(windowStart = "2025-10-22", windowEnd = "2025-10-22", parsedWindowStart = ""),
        AvailableWindow(windowStart = "2025-10-23", windowEnd = "2025-10-23", parsedWindowStart = ""),
    )

    val onConfirmClick: (AvailableWindow) -> Unit = {
        println("Confirmed time slot: $it")
    }
    CalenderView(
        availableWindows = availableWindows,
        onConfirmClick = onConfirmClick
    )
}


/**
 * Index 0 is today and index n is today plus n days, so index 59 is the last day; a day is enabled
 * only when at least one window starts on it, and windows starting outside this range are dropped.
 */
fun getNext60Days(availableWindows: List<AvailableWindow>): List<DayItem> {
    val today = LocalDate.now()
    val formatterMonth = java.time.format.DateTimeFormatter.ofPattern("MMM")
    val formatterDay = java.time.format.DateTimeFormatter.ofPattern("dd")
    val formatterDayName = java.time.format.DateTimeFormatter.ofPattern("EEE")

    val formatterYear = java.time.format.DateTimeFormatter.ofPattern("yyyy")

    // windowStart must parse as an ISO local date-time; otherwise LocalDateTime.parse throws
    // DateTimeParseException.
    val slotsByDate = availableWindows.groupBy {
        LocalDateTime.parse(it.windowStart).toLocalDate()
    }

    return List(60) { index ->
        val slots = slotsByDate[today.plusDays(index.toLong())] ?: emptyList()
        DayItem(
            dayName = today.plusDays(index.toLong()).format(formatterDayName),
            dayNumber = today.plusDays(index.toLong()).format(formatterDay),
            monthName = today.plusDays(index.toLong()).format(formatterMonth),
            year = today.plusDays(index.toLong()).format(formatterYear),
            enabled = slots.isNotEmpty(),
            window = slots
        )
    }
}
/**
 * currentWeek must be non-empty, since first() and last() throw on an empty list.
 */
fun getDateRange(currentWeek: List<DayItem>): String {
    val first = currentWeek.first()
    val last = currentWeek.last()
    return "${first.monthName.take(3)} ${first.dayNumber}, ${first.year} - ${last.monthName.take(3)} ${last.dayNumber}, ${last.year}"
}
