/*
 * Shows an impact card in a column aligned to the top and start, and leaves the column empty when
 * the replacements lookup has nothing for HybridImpactHeader. The card spans the column's full
 * width. It takes its shape and border from LocalShapes and LocalBorders, so its look follows the
 * theme around the call. The preview supplies those values through
 * PreviewHybridDemandResponseTheme.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.shared.demandresponse.core.theme.LocalBorders
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun ImpactMattersComponent() {

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card is shown only when an impact header replacement is configured
        if (replacements[Replacements.HybridImpactHeader] != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = LocalShapes.current.card,
                border = LocalBorders.current
                    .impactMattersUiBorder,
            ) {
                // Image, header and text of the impact.
                ImpactMattersCardContent()
            }
        }

    }
}

@Preview
@Composable
private fun ImpactMattersComponentPreview() {
    // Without this theme wrapper, the preview would read the shape and border locals outside the
    // hybrid theme.
    PreviewHybridDemandResponseTheme() {
        ImpactMattersComponent()
    }
}
