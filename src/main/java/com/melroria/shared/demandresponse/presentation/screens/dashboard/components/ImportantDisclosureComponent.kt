/*
 * Draws a full-width, clickable card for the important disclosure entry, built from the
 * ImportantDisclosureButton found in `replacements`. If that entry is missing, nothing is drawn.
 * Inside the card, a left group (icon, image, spacer, title) and a right group (icon, image) sit
 * at opposite ends of one row. A tap anywhere on the card calls onDisclosureClick. A preview
 * renders the component inside the preview theme.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.models.ImportantDisclosureButton
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.HSpacer
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme

@Composable
fun ImportantDisclosureComponent(onDisclosureClick: () -> Unit) {
    // The safe cast and early return mean a missing key, or a value of another type, leaves the
    // composition empty instead of throwing.
    val importantDisclosureButton =
        replacements[Replacements.ImportantDisclosureButton] as? ImportantDisclosureButton
            ?: return

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onDisclosureClick),
        shape = LocalShapes.current.card,
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
        elevation = CardDefaults.cardElevation(5.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon definition is looked up in `icons` by the entry's fontIconLeft key and
                // sized at 24sp, the same as the right icon.
                FontIcon(
                    definition = icons[importantDisclosureButton.fontIconLeft],
                    fontSize = 24.sp
                )
                RemoteImage(url = importantDisclosureButton.imageLeft, contentDescription = null)
                // The theme's spacing3 gap separates the left image from the title text.
                HSpacer(LocalSpacing.current.spacing3)
                Header4(importantDisclosureButton.title)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                FontIcon(
                    definition = icons[importantDisclosureButton.fontIconRight],
                    fontSize = 24.sp
                )
                // This sits in the same Row as the right icon, so both are laid out together at
                // the end of the outer Row.
                RemoteImage(url = importantDisclosureButton.imageRight, contentDescription = null)
            }
        }
    }
}

@Preview
@Composable
fun ImportantDisclosureComponentPreview() {
    PreviewDemandResponseTheme {
        // The preview renders content only if `replacements` holds an ImportantDisclosureButton at
        // preview time; otherwise it is blank.
        ImportantDisclosureComponent(onDisclosureClick = {})
    }
}
