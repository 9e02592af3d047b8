package com.melroria.framework.account.ui.swapoffers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.melroria.framework.common.ui.theme.Padding

/**
 * Body of the "remind me later" confirmation dialog: the SwapConfirmationContent step laid out in
 * the dialog card's column.
 */
@Composable
internal fun ColumnScope.SwapConfirmationDialogContent(
    paddings: Padding,
    onRemindLaterDismiss: () -> Unit,
    onRemindLaterConfirmation: () -> Unit
) {
    SwapConfirmationContent(paddings, onRemindLaterDismiss, onRemindLaterConfirmation)(this)
}
