/*
 * Draws a full-width large secondary button whose label is the FeatureButton replacement text,
 * marked with the OpenCarousel tag through asTag.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melroria.shared.demandresponse.core.theme.widgets.LargeSecondaryButton
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag

@Composable
fun FeatureButton() {
    LargeSecondaryButton(
        text = Replacements.FeatureButton.replaced().asTag(Tags.OpenCarousel),
        modifier = Modifier.fillMaxWidth()
    )
}
