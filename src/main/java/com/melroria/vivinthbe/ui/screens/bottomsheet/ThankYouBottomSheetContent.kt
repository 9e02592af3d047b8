package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

/**
 * Content of the thank-you bottom sheet: the "what happens next" list with a
 * button to download the Vivint app.
 */
internal class ThankYouBottomSheetContent(
    private val data: SheetData,
    private val images: List<String>?,
    /** Called when the download button is clicked. */
    private val onDownloadVivintAppClick: () -> Unit
) {

    /**
     * Rows are top-aligned, unlike the centred rows of the "see how it works" sheet.
     */
    @Composable
    operator fun invoke() {

        // The heading comes from a string resource rather than data.title, so the sheet's own
        // title is not shown here.
        ListGridStyleContent(

            title = stringResource(R.string.what_happens_next),
            items = data.items,
            images = images.orEmpty(),
            showTopItem = false,
            alignment = Alignment.Top,
            textColor = ReliantTheme.colors.gray8,
            showBottomItem = true,
            highlightText = stringResource(R.string.download_vivint_app),
            onDownloadClickAction = { onDownloadVivintAppClick() }
        )


    }
}
