/*
 * Renders one time slot as a rounded, bordered tile that shows the slot's title and reports taps.
 * The tile keeps no selection state of its own. The caller passes isSelected and decides what a
 * tap does when onClick hands back the tapped slot. The preview lays four unselected tiles in a
 * two-column grid.
 */
package com.melroria.vivinthbe.ui.screens.pendingschedule.calander

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.ui.model.TimeSlot

/**
 * Because the tile hands its own item to onClick, one shared callback can serve every tile in a
 * list and still tell which slot was tapped.
 */
@Composable
fun TimeItemView(
    item: TimeSlot,
    isSelected: Boolean,
    onClick: (TimeSlot) -> Unit,
) {
    // The background stays gray1 in both states, so the border color is the only visual sign of
    // selection.
    val backgroundColor: Color = ReliantTheme.colors.gray1
    val borderColor = if (isSelected) {
        ReliantTheme.colors.cyanUi
    } else {
        ReliantTheme.colors.gray5
    }
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(backgroundColor, shape)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick(item) }
            )
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .align(Alignment.Center)
                .padding(
                    horizontal = ReliantTheme.spacings.large,
                    vertical = ReliantTheme.spacings.medium,
                )
        ) {
            Text(
                text = item.title,
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10,
            )
        }
    }
}

@Preview
@Composable
fun PreviewTimeItemView() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Indices run from 0 to 3, giving tiles titled "Slot 0" to "Slot 3" in two rows of two.
        items(4) { index ->
            TimeItemView(
                item = TimeSlot("Slot $index"),
                isSelected = false,
                onClick = {}
            )
        }
    }
}
