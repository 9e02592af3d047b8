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
    // Back-press dismissal is off, so the back key cannot close the sheet; dragging down or a
    // scrim tap closes it through onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true, confirmValueChange = { true }),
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
