/*
 * Shows the dashboard's important disclosure as a single scrolling column: a close control at the
 * top right, then the header, then the paragraph. No state is kept here; tapping the close control
 * only calls onCloseClick, and the caller decides what closing does.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.CloseButton
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Sheet body of the dashboard's important disclosure: a close button, the disclosure header and
 * its text.
 */
@Composable
fun ImportantDisclosureBody(
    onCloseClick: () -> Unit
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // moves with it instead of framing the viewport.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(LocalSpacing.current.componentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The full-width row with End arrangement puts the close control at the right edge, while
        // the text below stays start-aligned.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The tap is handled by the clickable modifier passed in here, which calls
            // onCloseClick directly.
            CloseButton(modifier = Modifier.clickable(onClick = onCloseClick))
        }
        Header4(Replacements.ImportantDisclosureHeader)
        // spacing3 separates the header from the disclosure text.
        VSpacer(LocalSpacing.current.spacing3)
        Paragraph(Replacements.ImportantDisclosureText)
    }
}
