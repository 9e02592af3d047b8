/*
 * Closes the passed sheet through its suspending hide call, which must run inside a coroutine such
 * as a composition scope.
 */
package com.melroria.framework.promos.ui.promooffers

import androidx.compose.material3.SheetState

suspend fun hideNflOfferSheetOnRemindMe(sheetState: SheetState)
{
    sheetState.hide()
}
