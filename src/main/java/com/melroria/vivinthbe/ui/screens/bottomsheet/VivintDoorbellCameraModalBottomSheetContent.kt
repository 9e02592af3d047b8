package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import com.melroria.vivinthbe.R

internal class VivintDoorbellCameraModalBottomSheetContent(
    private val data: SheetData

) {

    @Composable
    operator fun invoke() {


        // The camera drawable is passed as imageRes, and item clicks do nothing.
        ListStyleContent(
            title = data.title,
            pairs = data.items,
            imageRes = R.drawable.camera_product,
            onDownloadClickAction = { /* no action */ }
        )
    }
}
