/*
 * Renders a vertically scrollable, padded column with a close control in the top-right corner,
 * followed by a header and a paragraph whose text comes from the CompatibleThermostatsHeader and
 * CompatibleThermostatsText entries. The only input is onCloseClick, which runs when the close
 * button is tapped. The only state held here is the scroll position, which rememberScrollState
 * keeps across recompositions.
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

@Composable
fun CompatibleThermostatsBody(
    onCloseClick: () -> Unit
) {
    val spacings = LocalSpacing.current

    // Scroll comes before padding in the modifier chain, so the padding sits inside the scrollable
    // area and moves with the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(LocalSpacing.current.componentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because the row fills the width and uses Arrangement.End, the close button sits at the
        // right edge even though the column aligns its children to the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            CloseButton(modifier = Modifier.clickable(onClick = onCloseClick))
        }
        Header4(Replacements.CompatibleThermostatsHeader)
        // Adds the theme's spacing3 gap between the header and the body paragraph.
        VSpacer(spacings.spacing3)
        Paragraph(Replacements.CompatibleThermostatsText)
    }
}
