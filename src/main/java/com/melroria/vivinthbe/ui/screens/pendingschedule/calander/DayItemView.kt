/*
 * Draws one tappable calendar tile showing a day's name, number and month, with colours chosen
 * from the selection flag and the item's enabled flag. The caller owns selection: the view only
 * reports taps through onClick, and only for enabled or already-selected items, so the parent must
 * change isSelected itself. A preview renders three tiles side by side in the disabled, enabled
 * and selected states.
 */
package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.ui.model.DayItem

@Composable
fun DayItemView(
    item: DayItem,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (DayItem) -> Unit
) {
    // Every branch yields gray1, so the background stays the same in every state; only the border
    // and text colours show state.
    val backgroundColor = when {
        isSelected -> ReliantTheme.colors.gray1
        item.enabled == true -> ReliantTheme.colors.gray1
        else -> ReliantTheme.colors.gray1
    }

    // Selection takes priority over enabled: a selected tile gets the cyan border even when
    // enabled is false or null, and every other tile gets gray5.
    val borderColor = when {
        isSelected -> ReliantTheme.colors.cyanUi
        item.enabled == true -> ReliantTheme.colors.gray5
        else -> ReliantTheme.colors.gray5
    }

    // Remembered so the same source survives recomposition; it is paired with a null indication
    // below, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .clickable(interactionSource = interactionSource, indication = null) {
                // Because enabled is compared with true, null counts as disabled. For example,
                // enabled=null with isSelected=false drops the tap, while isSelected=true still
                // forwards it.
                if (item.enabled == true || isSelected) onClick(item)
            }
    ) {
        // Text colours depend only on the enabled flag, not on selection.
        val textColor = if (item.enabled == true) {
            ReliantTheme.colors.gray10
        } else {
            ReliantTheme.colors.gray7
        }

        val monthTextColor = if (item.enabled == true) {
            ReliantTheme.colors.gray8
        } else {
            ReliantTheme.colors.gray7
        }

        Column(
            modifier = Modifier
                .padding(ReliantTheme.spacings.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = item.dayName,
                color = monthTextColor,
                style = ReliantTheme.typography.paragraphRegular
            )
            Spacer(Modifier.height(1.dp))
            Text(
                text = item.dayNumber,
                color = textColor,
                style = ReliantTheme.typography.header2
            )
            Spacer(Modifier.height(1.dp))
            Text(
                text = item.monthName,
                color = monthTextColor,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewDayItemView() {
    // These windows only fill the DayItem constructor; DayItemView reads dayName, dayNumber,
    // monthName and enabled, and none of these windows.
    val availableWindows =  listOf(
        AvailableWindow("2025-10-21", "2025-10-21", ""),
        AvailableWindow("2025-10-22", "2025-10-22", ""),
        AvailableWindow("2025-10-23", "2025-10-23", "")
    )
    // The three tiles cover disabled and unselected, enabled and unselected, and enabled and
    // selected.
    Row(modifier = Modifier) {
        DayItemView(
            item = DayItem("Sun", "13", "Nov", "2025", false, availableWindows),
            isSelected = false,
            onClick = {}
        )
        DayItemView(
            item = DayItem("Mon", "14", "Nov", "2025", true, availableWindows),
            isSelected = false,
            onClick = {}
        )
        DayItemView(
            item = DayItem("Tue", "15", "Nov", "2025", true, availableWindows),
            isSelected = true,
            onClick = {}
        )
    }
}
