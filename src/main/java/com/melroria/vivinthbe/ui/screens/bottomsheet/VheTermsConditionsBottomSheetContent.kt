package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable

internal class VheTermsConditionsBottomSheetContent(
    private val data: SheetData
) {

    @Composable
    operator fun invoke() {

        // The click is left empty, and hasLineBreak adds spacing between the items.
        ListStyleContent(
            title = data.title,
            pairs = data.items,
            imageRes = null,
            onDownloadClickAction = { /* no-op for VHE Terms */ },
            hasLineBreak = true
        )



    }
}
