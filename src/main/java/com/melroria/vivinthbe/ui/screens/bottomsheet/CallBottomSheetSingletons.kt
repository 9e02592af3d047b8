/*
 * Two composable lambdas each show a call sheet for one fixed phone number and remove it once the
 * sheet calls back. Their bodies are identical.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal object CallBottomSheetSingletons {
    // The sheet is shown until either of its callbacks hides it.
    public val callSheetContent: @Composable () -> Unit = {
        val showSheet = remember { mutableStateOf(true) }
        if (showSheet.value) {
            // Either callback clears the remembered flag. The sheet then leaves composition and
            // stays hidden until this content is composed again.
            CallBottomSheet("1-800-555-0100", {
                showSheet.value =
                    false
            }) { showSheet.value = false }
        }
    }
    public val callSheetContentAlternate: @Composable () -> Unit = {
        val showSheet = remember { mutableStateOf(true) }
        if (showSheet.value) {
            CallBottomSheet("1-800-555-0100", {
                showSheet.value =
                    false
            }) { showSheet.value = false }
        }
    }
}
