/*
 * Draws two flat, full-width notice cards styled from ReliantTheme. The orange card shows a
 * caller-supplied icon beside a bold title and a regular subtitle. The green card shows fixed
 * headline text, one of two messages, and a done icon on the right. Both use the same card shell
 * (top padding, small rounded corners, zero elevation) and an inner Row padded by the medium
 * spacing. In each Row, a text Column takes the remaining width through weight.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme

/**
 * The caller supplies the icon and both strings. The caller's modifier comes first in the chain,
 * so fillMaxWidth and the top padding are always added after whatever the caller passes.
 */
@Composable
fun YellowInfoCard(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    subTitle: String,
) {
    // The top padding sits on the card's own modifier, so it adds space above the card's colored
    // surface rather than inside it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = ReliantTheme.spacings.small),
        shape = RoundedCornerShape(ReliantTheme.spacings.xSmall),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.pastelOrange),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(ReliantTheme.spacings.medium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The orangeLight tint is drawn over the drawable, so the icon shows in that single
            // color whatever colors the resource itself has.
            Icon(
                painter = painterResource(icon),
                contentDescription = "Success",
                modifier = Modifier.size(ReliantTheme.spacings.large),
                tint = ReliantTheme.colors.orangeLight,
            )

            Spacer(Modifier.width(ReliantTheme.spacings.medium))

            // Weight 1f gives the Column only the width left after the icon and spacer. A long
            // subtitle therefore wraps onto more lines instead of pushing the row wider than the
            // card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphBold,
                )
                // A fixed 2.dp gap separates title and subtitle, unlike the theme spacings used
                // elsewhere.
                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = subTitle,
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
        }
    }
}

/**
 * Nothing here is caller text: the headline is always great_news, and the flag only selects the
 * second line.
 */
@Composable
fun GreenInfoCard(
    modifier: Modifier = Modifier,
    isPlanChangeRequired: Boolean = false,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = ReliantTheme.spacings.small),
        shape = RoundedCornerShape(ReliantTheme.spacings.xSmall),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.pastelGreen),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(ReliantTheme.spacings.medium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.great_news),
                    color = ReliantTheme.colors.greenUi,
                    style = ReliantTheme.typography.labelMedium,
                )
                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = when (isPlanChangeRequired) {
                        true -> {
                            stringResource(R.string.plan_change_info)
                        }
                        false -> {
                            stringResource(R.string.perfect_plan_info)
                        }
                    },
                    color = ReliantTheme.colors.greenUi,
                    style = ReliantTheme.typography.labelMedium,
                )
            }

            // Because the icon comes after the weighted Column, the Column's weight keeps it
            // pinned to the trailing edge of the row.
            Spacer(Modifier.width(ReliantTheme.spacings.medium))

            Icon(
                painter = painterResource(R.drawable.ic_task_done),
                contentDescription = "Success",
                modifier = Modifier.size(ReliantTheme.spacings.large),
                tint = ReliantTheme.colors.greenUi,
            )
        }
    }
}

/**
 * The long subtitle in this preview shows how the weighted Column wraps text next to the icon.
 */
@Preview
@Composable
private fun YellowInfoCardPreview() {
    ReliantTheme {
        YellowInfoCard(
            icon = R.drawable.ic_tips,
            title = "Tips",
            subTitle = "By helping us spot fiber density, you’re speeding up the rollout in your area and improving network quality for everyone. Each speed test may claim up to 50 reward points."
        )
    }
}

@Preview
@Composable
private fun GreenInfoCardPreview() {
    ReliantTheme {
        // This preview passes no flag, so it renders the default false case with the
        // perfect_plan_info message.
        GreenInfoCard()
    }
}
