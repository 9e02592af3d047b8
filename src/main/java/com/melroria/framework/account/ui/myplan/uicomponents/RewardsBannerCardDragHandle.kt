/*
 * Wraps the Material 3 default bottom sheet drag handle in a private composable.
 */
package com.melroria.framework.account.ui.myplan.uicomponents

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
private fun RewardsBannerCardDragHandle() {
    BottomSheetDefaults.DragHandle()
}
