package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.vivinthbe.R

// =======================================================================
// Vivint Info Details Content
// =======================================================================

/**
 * Bottom sheet content for Vivint Info Details.
 * Displays a list of info items with a highlighted text that opens the terms and conditions.
 */
internal class VivintInfoDetailsContent(
    private val data: SheetData,
    private val onTermsAndConditionsClick: () -> Unit
) {



    /**
     * Only the highlighted text calls back, and nothing else in the list reacts to a click.
     */
    @Composable
    operator fun invoke() {
        // The highlighted text from the string resource is the clickable part that calls
        // onTermsAndConditionsClick.
        ListStyleContent(
            title = data.title,
            pairs = data.items,
            imageRes = null,
            onDownloadClickAction = {
                onTermsAndConditionsClick.invoke()
            },
            highlightText =stringResource(R.string.more_degrees_difference_highlight_text),
            isUnderlineHighlight = true
        )
    }
}
