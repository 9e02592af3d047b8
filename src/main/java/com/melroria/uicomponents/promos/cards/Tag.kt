/*
 * Draws a short text as a pill filled with the caller's colour.
 */
package com.melroria.uicomponents.promos.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme

/**
 * A small pill label on a promo card.
 */
@Composable
fun Tag(
    text: String,
    style: TextStyle,
    containerColor: Color,
    textColor: Color,
) {
    // Background is set before padding, so the fill also covers the padding and the text sits
    // inset within the pill, 2 dp top and bottom.
    Text(
        text = text,
        modifier = Modifier
            .background(containerColor, ReliantTheme.shapes.circular)
            .padding(horizontal = ReliantTheme.spacings.small, vertical = 2.dp),
        style = style,
        color = textColor,
    )
}
