/*
 * Builds a rounded, full-width panel with a close icon at the top end, a heading and three
 * paragraphs, all styled from the theme. Its only behaviour is the close icon's click, which calls
 * the caller-supplied onClose. The preview renders the panel with the default no-op callback.
 */
package com.melroria.framework.usage.ui.modals

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme

/**
 * Holds no state except the remembered interaction source, so callers decide visibility and react
 * to onClose; the default empty lambda lets it render without a handler.
 */
@Composable
fun OthersModal(
    onClose: () -> Unit = {},
) {

    // The shape applies only to the drawn background color; content is not clipped, since no clip
    // modifier is applied.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                ReliantTheme.colors.gray1,
                RoundedCornerShape(ReliantTheme.spacings.medium)
            ),
    ) {
        // Horizontal and bottom padding use the large spacing but there is no top padding, so the
        // close row sits flush with the panel's top edge.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ReliantTheme.spacings.large)
                .padding(bottom = ReliantTheme.spacings.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Arrangement.End pushes the single icon to the trailing edge of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // Remembered so the same interaction source survives recomposition and the ripple
                // state is not lost.
                val source = remember { MutableInteractionSource() }

                // The icon is sized to the large spacing, while the unbounded 24 dp ripple can
                // draw beyond the icon's bounds.
                Icon(
                    painter = painterResource(R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(ReliantTheme.spacings.large)
                        .clickable(
                            interactionSource = source,
                            indication = ripple(bounded = false, radius = 24.dp),
                            onClick = { onClose() }
                        ),
                    tint = ReliantTheme.colors.gray8
                )
            }
            // Large spacing separates the close row from the heading, but only extra-small spacing
            // separates the heading from the first paragraph, which groups them visually.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            Text(
                text = stringResource(R.string.others),
                style = ReliantTheme.typography.header4,
                color = ReliantTheme.colors.gray10
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            Text(
                text = stringResource(R.string.others_description_1),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            Text(
                text = stringResource(R.string.others_description_2),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            Text(
                text = stringResource(R.string.others_description_3),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10
            )
        }
    }
}

/**
 * The preview uses the default onClose, so clicking the icon there does nothing.
 */
@Preview
@Composable
private fun OthersModalPreview() {
    OthersModal()
}
