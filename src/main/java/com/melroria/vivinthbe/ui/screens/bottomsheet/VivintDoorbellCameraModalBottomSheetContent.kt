package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import com.melroria.vivinthbe.R

internal class VivintDoorbellCameraModalBottomSheetContent(
    private val data: SheetData

) {

    @Composable
    operator fun invoke() {


        // The camera drawable is passed as paddingEnd, and item clicks do nothing.
        ListStyleContent(
            heading = data.title,
            items = data.items,
            paddingEnd = R.drawable.camera_product,
            onClick = { /* no action */ }
        )
    }
}
