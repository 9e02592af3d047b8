/*
 * Builds the landing-page card for a customer offer. It stacks, top to bottom, a heading, a
 * product image, a headline, a bundle intro, the shared WhatsIncluded list, a description ending
 * in an inline info icon, and a terms line. The card holds no state beyond two remembered
 * interaction sources. Its two taps go back to the caller: the icon calls onDodClick and the terms
 * text calls onOfeerClick.
 */
package com.melroria.vivinthbe.ui.screens.landingpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.ui.components.WhatsIncluded

/**
 * Both callbacks take no arguments and the card records nothing about taps, so every tap invokes
 * the matching lambda again.
 */
@Composable
fun HomeOwnerOfferCard(
    onDodClick: () -> Unit,
    onOfeerClick: () -> Unit
) {
    // The card spans the full available width, and its shape, colour and 2.dp elevation are fixed
    // here rather than exposed as parameters.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),

        ) {
        // This single medium padding insets every child, so the spacers below only control
        // vertical gaps.
        Column(
            modifier = Modifier.padding(ReliantTheme.spacings.medium)
        ) {
            Text(
                text = stringResource(id = R.string.exclusive_customer_offer),
                modifier = Modifier.align(CenterHorizontally),
                color = ReliantTheme.colors.gray10,
                textAlign = TextAlign.Center,
                style = ReliantTheme.typography.header2,
            )
            // Only this gap uses the large spacing; the later gaps use medium or small.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            // The image is wrapped in its own centred full-width column, because the outer Column
            // lays children out from the start edge.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.thermostat_camera_logo),
                    contentDescription = "vivint thermostat doorbell image"
                )
            }
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            Text(
                text = stringResource(id = R.string.get_a_free_vivint_hbe),
                modifier = Modifier.align(CenterHorizontally),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4,
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            // Unlike the heading and headline, this text has no align modifier, so it stays
            // start-aligned.
            Text(
                text = stringResource(id = R.string.smarter_home_bundle_includes),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular,
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            WhatsIncluded()
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            // The string is read outside buildAnnotatedString because stringResource is a
            // composable call and the builder lambda is not composable.
            val dialogDes = stringResource(R.string.home_base_essentials_des)
            // appendInlineContent inserts "[info]" tagged with the id "info_icon", which must
            // match the key in inlineContentMapString for the icon to render. For a 40-character
            // description, the placeholder text fills 40 to 46 and the annotation covers 45 to 46.
            val annotatedString = buildAnnotatedString {
                append(dialogDes)
                appendInlineContent(id = "info_icon", alternateText ="[info]" )
                // Marks the last character of the inline placeholder text
                addStringAnnotation("INFO_ICON", "info_clicked", length - 1, length)
            }
            // The placeholder reserves a 16.sp square that is centred vertically on the line. The
            // icon inside is sized in dp, so both are 16 at font scale 1.0, while at 1.5 the slot
            // grows to 24 and the icon stays 16.
            val inlineContentMapString= mapOf(
                "info_icon" to InlineTextContent(
                    Placeholder(
                        width = 16.sp,
                        height = 16.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )

                ) {
                    // The interaction source is remembered inside the inline content, and
                    // indication is null, so tapping the icon shows no ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Image(
                        painter = painterResource(R.drawable.info_cyan),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(interactionSource = interactionSource, indication = null,
                                onClick = { onDodClick() })
                    )
                },
            )
            // Passing the inlineContent map is what turns the tagged placeholder into the
            // clickable icon.
            Text(
                text = annotatedString,
                modifier = Modifier
                    .padding(vertical = ReliantTheme.spacings.xSmall),
                color = ReliantTheme.colors.gray10,
                inlineContent = inlineContentMapString,
                style = ReliantTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // This source is separate from the icon's, and with indication set to null the terms
            // text also taps without a ripple.
            val interactionSource = remember { MutableInteractionSource()}
            Text(
                text = stringResource(id = R.string.offer_terms_conditions),
                modifier = Modifier
                    .padding(vertical = ReliantTheme.spacings.xSmall)
                .clickable (interactionSource = interactionSource, indication = null){ onOfeerClick() },
                color = ReliantTheme.colors.cyanUi,
                style = ReliantTheme.typography.labelMedium
            )
        }
    }
}
/**
 * The preview passes no-op lambdas, so taps in it do nothing.
 */
@Preview
@Composable
fun PreviewHomeOwnerOfferCard() {
    HomeOwnerOfferCard({}, {})
}
