/*
 * Shows a full-width horizontal divider over a coloured band, with spacing and colour taken from
 * the theme by default.
 */
package com.melroria.vivinthbe.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melroria.theme.ReliantTheme

@Composable
fun LargeDivider(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(horizontal = ReliantTheme.spacings.medium),
    color: Color = ReliantTheme.colors.gray8
) {
    // Background comes before padding in the chain, so the colour fills the whole padded width,
    // and the padding then insets only the divider line within it.
    HorizontalDivider(
        modifier = modifier
            .fillMaxWidth()
            .background(color)
            .padding(padding),
    )
}
