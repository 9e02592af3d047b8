/*
 * Acts as a composable slot that hands the sheet's title, items and image URLs to
 * WhyChooseVheBottomSheet and forwards carousel page-change strings to the caller's callback.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable

internal class VivintWhyChooseVheModalBottomSheetSlot(
    private val data: SheetData,
    private val images: List<String>,
    private val onCarouselPageChanged: (String) -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WhyChooseVheBottomSheet(
            title = data.title,
            items = data.items,
            images = images,
            onCarouselPageChanged = onCarouselPageChanged
        )
    }
}
