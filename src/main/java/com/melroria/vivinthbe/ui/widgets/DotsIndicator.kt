/*
 * Draws a horizontally centred row of fixed-size circular dots, one per item, with the dot at the
 * selected position painted in the accent colour and all others in the inactive colour.
 */
package com.melroria.vivinthbe.ui.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DotsIndicator(
    count: Int,
    selectedIndex: Int,
    color: Color = MaterialTheme.colorScheme.primary,
    inactiveColor: Color = Color.LightGray,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // A count of zero or less draws no dots and leaves an empty row; a selectedIndex outside 0
        // until count matches no index, so every dot gets the inactive colour.
        repeat(count) { index ->
            Canvas(
                modifier = Modifier
                    .padding(4.dp)
                    .size(8.dp)
            ) {
                // The circle is centred in its 8dp canvas by default, and each dot picks its
                // colour by comparing its own index.
                drawCircle(
                    color = if (index == selectedIndex) color else inactiveColor,
                    radius = 5.dp.toPx()
                )
            }
        }
    }
}
