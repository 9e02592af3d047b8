package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.melroria.theme.ReliantTheme

/**
 * Content of the "see how it works" bottom sheet: the sheet's items shown as
 * an un-numbered grid list together with the given images.
 */
internal class SeeHowItWorksModalBottomSheetContent(
    private val data: SheetData,
    private val images: List<String>?
) {


    @Composable
    operator fun invoke() {
         // Items are centred in their row and left un-numbered, and the images list may be null.
         ListGridStyleContent(
            items = data.items,
            title = data.title,
            showTopItem = false,
            alignment = Alignment.CenterVertically,
            textColor = ReliantTheme.colors.gray10,
            images = images.orEmpty()
        )
    }
}
