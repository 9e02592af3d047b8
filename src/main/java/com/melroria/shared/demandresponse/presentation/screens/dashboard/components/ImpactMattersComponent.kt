/*
 * Shows the dashboard's impact card, built from an Impact object taken from the shared
 * replacements map. An optional header sits above the card. Inside the card, a remote image is
 * pinned to the right and a text column to the left, layered in one Box. The preview wraps the
 * component in the app theme.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalBorders
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.Impact
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

@Composable
internal fun ImpactMattersComponent() {
    // If the key is missing or its value is not an Impact, the composable returns early and emits
    // nothing, so the whole section, header included, vanishes.
    val impact = replacements[Replacements.Impact] as? Impact ?: return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The looked-up value is used only as a presence check. Header3 gets just the key, not the
        // value.
        replacements[Replacements.ImpactHeader]?.let {
            Header3(
                key = Replacements.ImpactHeader,
            )
            // The spacer sits inside the let, so there is no top gap when the header is absent.
            VSpacer(size = LocalSpacing.current.spacing3)
        }

        Card(
            modifier = Modifier.fillMaxWidth(),
            border = LocalBorders.current.impactMattersUiBorder,
            shape = LocalShapes.current.card,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier =
                Modifier
                    .background(
                        color = LocalAppColors.current.impactMattersBackground,
                    ),
            ) {
                // Drawn first in the Box, so the text column is layered on top of the image
                // wherever they overlap. A null contentDescription treats the image as decorative.
                RemoteImage(
                    url = impact.url,
                    contentDescription = null,
                    modifier =
                    Modifier
                        .align(alignment = Alignment.CenterEnd)
                        .padding(end = LocalSpacing.current.spacing4),
                )

                // The two padding calls stack on the end side: spacing3 plus 100.dp. This keeps
                // text clear of the right-hand image area.
                Column(
                    modifier =
                    Modifier
                        .align(alignment = Alignment.CenterStart)
                        .padding(all = LocalSpacing.current.spacing3)
                        .padding(end = 100.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Header4 and its spacer appear only when the header is non-null. The
                    // paragraph below always renders.
                    impact.header?.let {
                        Header4(text = it)

                        VSpacer(size = LocalSpacing.current.spacing3)
                    }

                    Paragraph(text = impact.text)
                }
            }
        }
    }
}

@Preview
@Composable
fun ImpactMattersComponentPreview() {
    PreviewDemandResponseTheme {
        // This renders something only if replacements holds an Impact when the preview runs;
        // otherwise the early return leaves it blank.
        ImpactMattersComponent()
    }
}
