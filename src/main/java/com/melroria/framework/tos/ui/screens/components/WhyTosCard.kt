/*
 * Renders a themed card with a heading and two benefit rows, each pairing an image with a title
 * and body taken from string resources. WhyTosCard stacks the heading and two BenefitItem calls in
 * a padded Column inside a Card. BenefitItem places a fixed-size icon beside a text column, and a
 * preview shows the card inside ReliantTheme.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme

@Composable
fun WhyTosCard(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is appended, so the card stretches across
    // the width whatever the caller passes.
    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(2.dp),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        shape = RoundedCornerShape(ReliantTheme.spacings.medium),
    ) {
        Column(
            modifier = Modifier.padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.why_accept_tos_card_title),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header3,
            )
            BenefitItem(
                R.drawable.lightning,
                stringResource(R.string.why_accept_tos_benefit_instant_reconnection_title),
                stringResource(R.string.why_accept_tos_benefit_instant_reconnection_body),
            )
            // This Spacer adds to the 8 dp gaps on either side of it, so the two benefits sit 16
            // dp plus the small spacing apart.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            BenefitItem(
                R.drawable.heart_hand,
                stringResource(R.string.why_accept_tos_benefit_supporting_charity_title),
                stringResource(R.string.why_accept_tos_benefit_supporting_charity_body),
            )
        }
    }
}

@Composable
fun BenefitItem(
    @DrawableRes icon: Int,
    title: String,
    body: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.xMedium),
        verticalAlignment = Alignment.Top,
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with the content
        // color. The null description marks the image as decorative, leaving the title and body to
        // carry the meaning.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(64.dp),
        )
        // weight(1f) gives the text whatever width the 64 dp icon and the row spacing leave, so
        // long text wraps rather than overflowing.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                title,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphBold,
            )
            // As with the gap between benefits, this space adds to the column's 4 dp spacing on
            // each side.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))
            Text(
                body,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
        }
    }
}

@Preview
@Composable
private fun AddressSectionCardPreview() {
    ReliantTheme {
        WhyTosCard()
    }
}
