/*
 * Hides the given sheet, returning only after its hide animation finishes or the coroutine is
 * cancelled.
 */
package com.melroria.framework.promos.ui.promooffers

import androidx.compose.material3.SheetState

suspend fun hideNflOfferSheetOnEnroll(sheetState: SheetState)
{
    sheetState.hide()
}
