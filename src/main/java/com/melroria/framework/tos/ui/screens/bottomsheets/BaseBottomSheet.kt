package com.melroria.framework.tos.ui.screens.bottomsheets

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.melroria.theme.colors.LocalColors

@Composable
internal fun BaseBottomSheet(
    onDismiss: () -> Unit, content: @Composable () -> Unit,
) {
    val colors = LocalColors.current
    // confirmValueChange always returns false and back-press dismissal is off, so dragging and the
    // back key cannot close the sheet; only a scrim tap through onDismiss can.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true, confirmValueChange = { false }),
        containerColor = colors.gray1,
        scrimColor = if (isSystemInDarkTheme()) Color.Black.copy(0.6f)
        else Color.Black.copy(0.4f),
        properties = ModalBottomSheetDefaults.properties(
            shouldDismissOnBackPress = false,
        ),
    ) {
        content()
    }
}
