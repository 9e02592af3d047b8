/*
 * Shows a full-width clickable card that calls onDIYClick, but only when the replacements map
 * holds a value for the no-smart-thermostat header; otherwise nothing is emitted. The card takes
 * its shape, background color and elevation from the theme composition locals, so it must run
 * inside a theme that provides them, as the preview does with PreviewHybridDemandResponseTheme.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun DontHaveSmartThermostatComponent(onDIYClick: () -> Unit) {
    // Only the presence of this value is checked below; its content is not read.
    val doWeHaveSmartTermostatHeaderContent = replacements[Replacements.HybridDoNotHaveSmartThermostatHeader]

    // When the header entry is missing, the whole card and its click target are left out.
    if (doWeHaveSmartTermostatHeaderContent != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
                Card(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onDIYClick),
                    shape = LocalShapes.current.card,
                    colors = CardDefaults.cardColors(LocalAppColors.current.background),
                    elevation = CardDefaults.cardElevation(LocalSpacing.current.spacing1)
                ) {
                }
        }


    }
}

@Preview(name = "Demand Response Introduction")
@Composable
fun DontHaveSmartThermostatComponentPreview() {
    // The preview passes a no-op lambda, so tapping the card does nothing there.
    PreviewHybridDemandResponseTheme {
        DontHaveSmartThermostatComponent({})
    }
}
