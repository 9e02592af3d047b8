/*
 * Shows a scrollable detail panel for one entry of the benefits list stored in the shared
 * replacements map. A header row holds the entry's title and a close control, and each of the
 * entry's items follows as an icon row with a title and paragraph. Dividers separate the items.
 * index picks the entry, and onCloseClick runs when the close button is clicked.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.CloseButton
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.MoreBenefit
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun DegreeOfDifferenceBody(index: Int, onCloseClick: () -> Unit) {
    val spacings = LocalSpacing.current
    // Nothing is shown until the benefits list has been provided
    val list = replacements[Replacements.HybridBenefitsListMoreBenefits] as? List<MoreBenefit> ?: return
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(LocalSpacing.current.componentSpacing)
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
            // index must be a valid position in the list, otherwise list[index] throws.
            Header3(list[index].header.plaintext)
            // The weighted spacer takes all leftover width, so the close button stays at the right
            // edge whatever the title's length.
            Spacer(Modifier.weight(1F))
            CloseButton(Modifier.clickable(onClick = onCloseClick))
        }
        // Each item also opens with its own spacing3 gap, so the first item sits two gaps below
        // the header.
        VSpacer(spacings.spacing3)
        list[index].items.forEachIndexed { i, it ->
            VSpacer(LocalSpacing.current.spacing3)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The same image url serves as the key into icons for a glyph and as the source
                // for RemoteImage, and a null url is passed to both.
                FontIcon(
                    icons[it.image?.url],
                    fontSize = 24.sp
                )
                RemoteImage(it.image?.url, null)
                HSpacer(LocalSpacing.current.spacing2)
                Column {
                    Header6(it.header?.plaintext)
                    VSpacer(LocalSpacing.current.spacing1)
                    Paragraph(it.text?.plaintext)
                }
            }
            VSpacer(LocalSpacing.current.spacing3)
            // With 3 items, dividers follow i = 0 and i = 1 only. A single item gets none.
            if (i < list[index].items.size - 1) HorizontalDivider()
        }
    }
}
