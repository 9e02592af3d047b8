/*
 * Draws a full-width Material 3 horizontal divider, or nothing when visible is false, so callers
 * can toggle it without their own conditional.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LargeDivider(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    if (visible) {
        HorizontalDivider(modifier = modifier.fillMaxWidth())
    }
}
