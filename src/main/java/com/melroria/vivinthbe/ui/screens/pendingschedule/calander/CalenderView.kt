package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.ui.model.DayItem
import com.melroria.vivinthbe.ui.model.TimeSlot
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun CalenderView(
    availableWindows: List<AvailableWindow>,
    onConfirmClick: (AvailableWindow) -> Unit,
    onReviewPageVisibleChanged: (Boolean, Boolean) -> Unit = {_, _ ->}
) {
    LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        item {
            val dayItems = getNext60Days(availableWindows)


            var selectedDayItem by remember { mutableStateOf<DayItem?>(null) }
            var selectedTimeSlotItem by remember { mutableStateOf<TimeSlot?>(null) }
            var showReviewPage by remember { mutableStateOf(false) }

            var showTimeSlots by remember { mutableStateOf(false) }


            var wasReviewPageShownOnce by remember { mutableStateOf(false) }

            LaunchedEffect(showReviewPage) {
                // The callback receives the flag's value from before this effect updates it, so
                // the first time the review page opens it reports false, and every later change
                // reports true. This effect also runs once on first composition with
                // showReviewPage false.
                onReviewPageVisibleChanged(showReviewPage, wasReviewPageShownOnce)
                if (showReviewPage) {
                    wasReviewPageShownOnce = true
                }
            }

            LazyRow {
                itemsIndexed(dayItems) { index, item ->

                    // Selects this row's day only when the clicked day has available slots
                    val onDayClick: (DayItem) -> Unit = {
                        selectedDayItem = if (it.enabled == true) item else null
                        selectedTimeSlotItem = null
                        showReviewPage = false
                    }

                    BasicText(
                        text = item.dayNumber,
                        modifier = Modifier.clickable { onDayClick(item) }
                    )
                }
            }

            // Runs on first composition and whenever a new day is selected. It shows time slots
            // only while a day is selected, and it clears any earlier slot and review state so a
            // stale slot never carries over to another day.
            LaunchedEffect(selectedDayItem) {
                showTimeSlots = selectedDayItem != null
                selectedTimeSlotItem = null
                showReviewPage = false
            }
        }
    }

}

@Suppress("unused")
@Preview(showBackground = true)
@Composable
fun PreviewScheduleInstallationScreen() {
    val availableWindows = listOf(
        AvailableWindow(windowStart = "2025-10-21", windowEnd = "2025-10-21", status = ""),
        AvailableWindow(windowStart = "2025-10-22", windowEnd = "2025-10-22", status = ""),
        AvailableWindow(windowStart = "2025-10-23", windowEnd = "2025-10-23", status = ""),
    )

    val onConfirmClick: (AvailableWindow) -> Unit = {
        println("Confirmed time slot: $it")
    }
    CalenderView(
        availableWindows = availableWindows,
        onConfirmClick = onConfirmClick
    )
}


fun getNext60Days(availableWindows: List<AvailableWindow>): List<DayItem> {
    val today = LocalDate.now()
    val formatterMonth = java.time.format.DateTimeFormatter.ofPattern("MMM")
    val formatterDay = java.time.format.DateTimeFormatter.ofPattern("dd")
    val formatterDayName = java.time.format.DateTimeFormatter.ofPattern("EEE")

    val formatterYear = java.time.format.DateTimeFormatter.ofPattern("yyyy")

    val slotsByDate = availableWindows.groupBy {
        // Windows are keyed by the calendar date of windowStart. LocalDateTime.parse expects ISO
        // date-time text such as "2025-10-21T09:00". Several windows on one day end up in the same
        // list.
        LocalDateTime.parse(it.windowStart).toLocalDate()
    }

    // Index 0 is today in the device's default zone, so 60 entries cover today through today + 59.
    // Windows on other dates are never shown.
    return List(60) { index ->
        val slots = slotsByDate[today.plusDays(index.toLong())] ?: emptyList()
        DayItem(
            dayName = today.plusDays(index.toLong()).format(formatterDayName),
            dayNumber = today.plusDays(index.toLong()).format(formatterDay),
            monthName = today.plusDays(index.toLong()).format(formatterMonth),
            year = today.plusDays(index.toLong()).format(formatterYear),
            enabled = slots.isNotEmpty(),
            slots = slots
        )
    }
}
fun getDateRange(currentWeek: List<DayItem>): String {
    // first() and last() throw on an empty list, so callers must pass at least one day.
    val first = currentWeek.first()
    val last = currentWeek.last()
    // Produces, for example, "Oct 21, 2025 - Oct 27, 2025". take(3) limits month names to three
    // characters.
    return "${first.monthName.take(3)} ${first.dayNumber}, ${first.year} - ${last.monthName.take(3)} ${last.dayNumber}, ${last.year}"
}
