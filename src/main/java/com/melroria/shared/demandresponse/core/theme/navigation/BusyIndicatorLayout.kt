/*
 * Draws the content and, while busy is true, covers it with a modal progress-spinner dialog.
 */
package com.melroria.shared.demandresponse.core.theme.navigation

import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun BusyIndicatorLayout(
    busy: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    content()
    // The empty dismiss handler keeps back presses and outside taps from closing the dialog; it
    // goes away only when busy becomes false.
    if (busy) Dialog(
        onDismissRequest = {},
        content = {
            CircularProgressIndicator(
                modifier = Modifier.width(64.dp),
                color = MaterialTheme.colorScheme.surfaceVariant,
            )
        }
    )
}
