/*
 * Lays out one day cell of the scheduling calendar, optionally followed by a thin vertical
 * divider. Selection state and the click handler come from the caller. This view only places them
 * side by side, centered vertically.
 */
package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.ui.model.DayItem

/**
 * One day cell of the week row. showEndLine draws a line after the cell to mark the last day
 * offered.
 */
@Composable
fun CalenderItemView(
    showEndLine: Boolean,
    dayItem: DayItem,
    isSelected: Boolean,
    onDayClick: (DayItem) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The end padding keeps a small gap between the cell and the divider, or the next cell
        // when there is no divider.
        DayItemView(
            item = dayItem,
            isSelected = isSelected,
            modifier = Modifier.padding(end = ReliantTheme.spacings.small),
            onClick = onDayClick
        )
        // The divider is a fixed 64 dp tall and 1 dp thick, drawn in the theme's gray5.
        if (showEndLine) {
            VerticalDivider(
                modifier = Modifier.height(64.dp),
                thickness = 1.dp,
                color = ReliantTheme.colors.gray5
            )
        }
    }
}
