package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.melroria.theme.ReliantTheme

/**
 * Shows data items as a grid beside the image URLs, with no extra item at the end; items align to
 * the top.
 */
internal class VivintWhenEnrollModalBottomSheetSlot(
    private val data: SheetData,
    private val images: List<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ListGridStyleContent(
            title = data.title,
            textColor = ReliantTheme.colors.gray8,
            items = data.items,
            images = images,
            showTopItem = false,
            alignment = Alignment.Top
        )
    }
}
