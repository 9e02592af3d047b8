/*
 * Wraps the Material 3 default bottom sheet drag handle, keeping its default look.
 */
package com.melroria.framework.account.ui.tos.verification

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
internal fun DragHandleContent() = BottomSheetDefaults.DragHandle()
