/*
 * Supplies the Material 3 default bottom-sheet drag handle under a package-local name.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
internal fun TosDragHandle() {
    BottomSheetDefaults.DragHandle()
}
