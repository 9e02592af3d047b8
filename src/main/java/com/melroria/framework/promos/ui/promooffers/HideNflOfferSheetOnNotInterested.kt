/*
 * Suspends while the given sheet animates to hidden, so callers run follow-up work only once it is
 * closed.
 */
package com.melroria.framework.promos.ui.promooffers

import androidx.compose.material3.SheetState

suspend fun hideNflOfferSheetOnNotInterested(sheetState: SheetState)
{
    sheetState.hide()
}
