/*
 * Renders a full-width, lightly elevated card with a localized title and body text stacked above a
 * video thumbnail, all drawn with ReliantTheme colors, shapes, spacings and typography. The
 * caller's click callback is handed to VheVideoThumbnail rather than to the card, and a preview
 * renders the card with a no-op callback.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

/**
 * onCardClick is not wired to the Card or the text; it only reaches VheVideoThumbnail, so only
 * what that composable does with it reacts to clicks.
 */
@Composable
fun VheVideoCard(
    onCardClick: () -> Unit,
) {
    // This Card overload takes no onClick, so the card surface itself does not handle taps.
    Card(modifier = Modifier
        .fillMaxWidth(),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.gray1,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )) {
        Column(
            modifier = Modifier.padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.vhe_video_title),
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Start,
                style = ReliantTheme.typography.header4,
            )
            // The small gap keeps the title close to its body text.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            Text(
                text = stringResource(id = R.string.vhe_video_text),
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Start,
                style = ReliantTheme.typography.paragraphRegular,
            )

            // The medium gap, larger than the title-to-text gap, separates the thumbnail from the
            // text.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            VheVideoThumbnail(onCardClick)
        }
    }
}

@Preview
@Composable
fun PreviewAmbSimplyExplainedCard() {
    // The trailing lambda fills onCardClick with an empty callback, so clicks in the preview do
    // nothing.
    VheVideoCard {}
}
