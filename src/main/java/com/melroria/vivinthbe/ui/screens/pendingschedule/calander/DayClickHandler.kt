package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.runtime.MutableState
import com.melroria.vivinthbe.ui.model.DayItem
import com.melroria.vivinthbe.ui.model.TimeSlot

/**
 * Click on the day cell showing item: selects that day only when the clicked day has available
 * slots, and in every case clears the chosen time slot and hides the review.
 */
internal class DayClickHandler(
    private val selectedDayItem: MutableState<DayItem?>,
    private val item: DayItem,
    private val selectedTimeSlotItem: MutableState<TimeSlot?>,
    private val showReviewPage: MutableState<Boolean>,
) : (DayItem) -> Unit {
    override fun invoke(clicked: DayItem) {
        selectedDayItem.value = if (clicked.enabled == true) item else null
        selectedTimeSlotItem.value = null
        showReviewPage.value = false
    }
}
