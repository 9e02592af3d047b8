/*
 * Shows content in a modal bottom sheet that skips the partially expanded state, with no drag
 * handle and a transparent container. A remembered boolean gates the sheet and starts true.
 * Dismissal sets it false, which removes the sheet, and then calls onCancelClick. Nothing sets it
 * back to true, so a dismissed sheet stays gone while this composable remains composed.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallSheetWithModal(
    content: @Composable () -> Unit,
      onCancelClick: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheetShown = remember { mutableStateOf(true) }
    // Dark theme gets a denser scrim alpha (0x99) than light theme (0x66).
    val scrimColor = if (isSystemInDarkTheme()) Color(0x99000000) else Color(0x66000000)
    val sheetBackgroundColor = Color.Transparent

    if (sheetShown.isSheetShown()) {
        ModalBottomSheet(
            onDismissRequest = {
                sheetShown.onSheetDismissed(onCancelClick)
            },
            sheetState = sheetState,
            scrimColor = scrimColor,
            containerColor = sheetBackgroundColor, // Set the transparent background color,
            dragHandle = null,
        ) {
            content()
        }
    }
}

private fun MutableState<Boolean>.isSheetShown(): Boolean = value

private fun MutableState<Boolean>.setSheetShown(shown: Boolean) {
    value = shown
}

/**
 * The flag is cleared before the callback runs, so onCancel sees the sheet already marked hidden.
 */
private fun MutableState<Boolean>.onSheetDismissed(onCancel: () -> Unit) {
    setSheetShown(false)
    onCancel()
}
