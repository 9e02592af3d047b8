package com.melroria.vivinthbe.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembered, so the same state survives recomposition but not leaving composition.
 */
@Composable
fun rememberErrorDialogState(): ErrorDialogState {
    return remember { ErrorDialogState() }
}
