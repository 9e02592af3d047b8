/*
 * Draws one day cell of a lazy row: it looks up the day by index, pads it by its position, marks
 * it selected when it equals the shared selected day, and passes clicks to a handler built from
 * the shared selection and review-page states. The week that sets the end padding is picked by
 * reading startIndex into displayedItems.
 */
package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.ui.model.DayItem
import com.melroria.vivinthbe.ui.model.TimeSlot

internal class CalenderDayItemContent(
    private val items: List<DayItem>,
    private val displayedItems: List<List<DayItem>>,
    private val selectedDayItem: MutableState<DayItem?>,
    private val startIndex: MutableIntState,
    private val selectedTimeSlotItem: MutableState<TimeSlot?>,
    private val showReviewPage: MutableState<Boolean>,
): LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // True only for index 0, which is the one position that gets the large start padding.
        val mLastItem = index == 0
        // Last position within the currently displayed week
        val currentWeeksDayItem = displayedItems[startIndex.intValue]
        // For example, if the displayed week holds seven days, its lastIndex is 6, so index 6 gets
        // the large end padding and every other index gets the small one.
        val isLastIndex = index == currentWeeksDayItem.lastIndex

        val startPadding = if (mLastItem) ReliantTheme.spacings.large else 0.dp
        val endPadding = if (isLastIndex) ReliantTheme.spacings.large else ReliantTheme.spacings.small

        val isCurrentActiveItem = selectedDayItem.value == item

        // Keyed on item, so the handler is rebuilt only when this position shows a different day,
        // not on every recomposition.
        val clickHandler = remember(item) {
            DayClickHandler(selectedDayItem, item, selectedTimeSlotItem, showReviewPage)
        }

        DayItemView(
            item = item,
            isSelected = isCurrentActiveItem,
            modifier = Modifier.padding(start = startPadding, end = endPadding),
            onClick = clickHandler
        )
    }
}
