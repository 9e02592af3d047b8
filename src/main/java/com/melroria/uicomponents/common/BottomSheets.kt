/*
 * Shows a Material 3 modal bottom sheet in the app's styling: gray container, no tonal elevation,
 * a scrim that is darker in dark theme, and no dismissal on back press. The content lambda
 * receives a dismiss callback, and the sheet's own dismiss requests use the same callback, so
 * every close path animates the sheet away before onDismiss runs.
 */
package com.melroria.uicomponents.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowBottomSheet(
    onDismiss: () -> Unit,
    skipPartiallyExpanded: Boolean = false,
    content: @Composable ColumnScope.(dismissSheet: () -> Unit) -> Unit
) {
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    val coroutineScope = rememberCoroutineScope()
    // Remembered with its captured values as keys, so the callback keeps the same instance across
    // recompositions until one of them changes.
    val dismissSheet: () -> Unit = remember(onDismiss, coroutineScope, modalBottomSheetState) {
        {
            coroutineScope.launch {
                // hide() suspends until the hide animation finishes, so onDismiss only fires once
                // the sheet is off screen; if the coroutine is cancelled first, onDismiss does not
                // run.
                modalBottomSheetState.hide()
                onDismiss()
            }
        }
    }

    ModalBottomSheet(
        onDismissRequest = dismissSheet,
        sheetState = modalBottomSheetState,
        containerColor = ReliantTheme.colors.gray1,
        tonalElevation = 0.dp,
        scrimColor = if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.6f) else Color.Black.copy(alpha = 0.4f),
        properties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = false)
    ) {
        content(dismissSheet)
    }
}
