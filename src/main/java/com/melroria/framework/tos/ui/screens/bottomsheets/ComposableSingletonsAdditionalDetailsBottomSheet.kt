package com.melroria.framework.tos.ui.screens.bottomsheets

import androidx.compose.runtime.Composable

/**
 * Passes null and an empty callback, so this content has no data and does nothing on action.
 */
internal val additionalDetailsBottomSheetContent: @Composable () -> Unit = { AdditionalDetailsBottomSheet(null) {} }
