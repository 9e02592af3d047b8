/*
 * Draws the impact card's body inside a Box with the theme's impact background, layering a remote
 * image and a text column in the same space. Both children position themselves by Box alignment.
 * All text and image content is looked up by Replacements key rather than passed in. As a
 * ColumnScope extension, it can only be called inside a Column.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements

// Card content: image aligned to the right, header and text on the left.
@Composable
internal fun ColumnScope.ImpactMattersCardContent() {
    Box(Modifier.background(LocalAppColors.current.impactMattersBackground)) {
        // Emitted before the column, so where the two overlap the text draws on top of the image.
        RemoteImage(
            key = Replacements.HybridImpactImage,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = LocalSpacing.current.spacing4)
        )

        // The two paddings stack, so the end inset is spacing3 plus 100 dp, which keeps the text
        // clear of the image.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(LocalSpacing.current.spacing3)
                .padding(end = 100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header4(
                key = Replacements.HybridImpactHeader,
                color = LocalAppColors.current.success
            )

            VSpacer(LocalSpacing.current.spacing3)

            Paragraph(
                key = Replacements.HybridImpactText,
            )
        }
    }
}
