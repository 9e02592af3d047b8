/*
 * Draws a full-width card in the theme's pastel cyan, with top padding and an elevation of 2 dp.
 * Tapping it passes ClickType.ReliantRewindClick to onClick. The card's content block is empty,
 * and the preview shows it inside ReliantTheme.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.enums.ClickType
import com.melroria.theme.ReliantTheme

@Composable
fun ReliantRewindPromoComponent(
    onClick: (ClickType) -> Unit = { }
) {
    // Keying remember on onClick reuses one click lambda across recompositions and rebuilds it
    // only when a different callback arrives.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = ReliantTheme.spacings.large)
        .clickable(onClick = remember(onClick) { { onClick(ClickType.ReliantRewindClick) } })

    Card(
        modifier = modifier,
        shape = ReliantTheme.shapes.card,
        colors =
        CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.pastelCyan
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {}
}

@Composable
@Preview
fun ReliantRewindPromoComponentPreview() {
    ReliantTheme {
        // No callback is passed, so the default no-op handler runs on a tap.
        ReliantRewindPromoComponent()
    }
}
