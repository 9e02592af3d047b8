/*
 * Builds a full-width card that stacks a heading, an explanatory paragraph and a video thumbnail,
 * all sized and spaced from the theme's custom paddings. The click callback goes only to
 * AmbVideoThumbnail, because the Card itself is given no click handler. A preview function renders
 * the card with a do-nothing callback.
 */
package com.melroria.framework.billing.ui.amb.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.billing.R
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.H4
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

@Composable
fun AmbVideoCard(onCardClick: () -> Unit) {
    // Read once from the composition local, these paddings set the corner radius, elevation, inner
    // padding and both spacers, so changing the theme values rescales the whole card.
    val paddings = LocalCustomPaddings.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(paddings.large),
        colors = CardDefaults.cardColors(BrandColors.gray1),
        elevation = CardDefaults.cardElevation(paddings.tiny)
    ) {
        Column(
            modifier = Modifier.padding(paddings.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            H4(stringResource(R.string.amb_video_title))
            Spacer(modifier = Modifier.height(paddings.medium))
            Paragraph(
                text = stringResource(R.string.amb_video_txt),
                style = paragraphTextStyle
            )
            // The large gap sets the thumbnail further from the text than the medium gap between
            // title and paragraph.
            Spacer(modifier = Modifier.height(paddings.large))
            AmbVideoThumbnail(onCardClick)
        }
    }
}

@Preview
@Composable
fun PreviewAmbSimplyExplainedCard() {
    // The trailing lambda supplies an empty onCardClick, so the preview needs no real handler.
    AmbVideoCard {}
}
