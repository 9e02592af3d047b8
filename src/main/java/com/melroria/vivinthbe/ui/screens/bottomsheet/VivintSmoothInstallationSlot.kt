/*
 * Acts as a composable function object that shows the sheet data's title and items as list-style
 * content with no image.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.vivinthbe.R

internal class VivintSmoothInstallationSlot(
    private val data: SheetData,
    private val onDownloadVivintAppClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(data) {
            // The highlighted download-app text routes its click to the callback passed in by the
            // caller.
            ListStyleContent(
                title = title,
                pairs = items,
                imageRes = null,
                onDownloadClickAction = { onDownloadVivintAppClick() },
                highlightText = stringResource(R.string.download_vivint_app)
            )
        }
    }
}
