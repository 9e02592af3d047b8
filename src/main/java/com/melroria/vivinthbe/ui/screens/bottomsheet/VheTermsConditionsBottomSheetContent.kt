package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable

internal class VheTermsConditionsBottomSheetContent(
    private val data: SheetData
) {

    @Composable
    operator fun invoke() {

        // The click is left empty, and isSpaceEnabled adds spacing between the items.
        ListStyleContent(
            heading = data.title,
            items = data.items,
            paddingEnd = null,
            onClick = { /* no-op for VHE Terms */ },
            isSpaceEnabled = true
        )



    }
}
