/*
 * Draws a floating action button labelled "Feedback" whose shape, colors, text style and padding
 * come from ReliantTheme, and reports a tap by passing ClickType.FeedbackClick to a
 * caller-supplied callback.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.enums.ClickType
import com.melroria.theme.ReliantTheme

/**
 * The callback receives FeedbackClick on every tap, and its default does nothing, so callers must
 * pass one to react.
 */
@Composable
fun FeedbackFloatingActionButton(
    modifier: Modifier = Modifier,
    function: (ClickType) -> Unit = {},
) {
    // The caller's modifier goes on the button itself, while the label gets its own padding.
    FloatingActionButton(
        onClick = { function(ClickType.FeedbackClick) },
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        containerColor = ReliantTheme.colors.lightGray10,
        contentColor = ReliantTheme.colors.lightGray1,
        content = {
            NRGText(
                text = "Feedback",
                style = ReliantTheme.typography.header5,
                modifier = Modifier
                    .padding(
                        horizontal = ReliantTheme.spacings.xMedium,
                        vertical = ReliantTheme.spacings.xMedium
                    )
            )
        }
    )
}

@PreviewLight
@Composable
fun FeedbackFloatingActionButtonPreview() {
    // The preview is wrapped in ReliantTheme because the button reads its colors, typography and
    // spacings from it.
    ReliantTheme {
        // With the defaults, taps in the preview have no effect.
        FeedbackFloatingActionButton()
    }
}
