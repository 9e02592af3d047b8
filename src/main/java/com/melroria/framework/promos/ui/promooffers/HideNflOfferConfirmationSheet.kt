/*
 * Animates the passed confirmation sheet closed and suspends until hiding completes, so call it
 * from a coroutine.
 */
package com.melroria.framework.promos.ui.promooffers

import androidx.compose.material3.SheetState

suspend fun hideNflOfferConfirmationSheet(confirmationSheetState: SheetState)
{
    confirmationSheetState.hide()
}
