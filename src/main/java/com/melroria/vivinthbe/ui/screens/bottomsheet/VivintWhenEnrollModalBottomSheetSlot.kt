package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.melroria.theme.ReliantTheme

/**
 * Shows data items as a grid beside the image URLs. Scrolling is disabled, so the enclosing sheet
 * must handle overflow, and items align to the top.
 */
internal class VivintWhenEnrollModalBottomSheetSlot(
    private val data: SheetData,
    private val images: List<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ListGridStyleContent(
            title = data.title,
            headerColor = ReliantTheme.colors.gray8,
            items = data.items,
            urls = images,
            isScrollable = false,
            horizontalAlignment = Alignment.Top
        )
    }
}
