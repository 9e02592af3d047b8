/*
 * Shows three service-transfer explanations stacked vertically, each an icon beside a title, a
 * description and an optional full-width illustration. The public card resolves string resources
 * and passes them with drawable ids to the private row builder, putting theme spacings between
 * entries. The preview renders the card with default arguments.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme

@Composable
fun ServiceTransferInfoCard(
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A small gap comes before the first entry, and large gaps separate the later entries.
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
        // The same-day entry passes null for detailRes, so its row ends with the 8 dp spacer and
        // shows no illustration.
        TosPowerFaqInfo(
            iconRes = R.drawable.ic_same_day_service,
            detailRes = null,
            title = stringResource(R.string.same_day_service_title),
            description = stringResource(R.string.same_day_service_desc)
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        TosPowerFaqInfo(
            iconRes = R.drawable.ic_overlapped_service_transfer,
            detailRes = R.drawable.ic_overlapped_service_detail,
            title = stringResource(R.string.overlapped_service_title),
            description = stringResource(R.string.overlapped_service_desc)
        )
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        TosPowerFaqInfo(
            iconRes = R.drawable.ic_standard_service_transfer,
            detailRes = R.drawable.ic_standard_service_details,
            title = stringResource(R.string.standard_service_title),
            description = stringResource(R.string.standard_service_desc)
        )
    }
}

/**
 * Lays out one entry as a row: a fixed 64 dp icon on the left and a text column in the remaining
 * width, so long descriptions wrap instead of pushing the icon aside.
 */
@Composable
private fun TosPowerFaqInfo(
    @DrawableRes iconRes: Int,
    @DrawableRes detailRes: Int?,
    title: String,
    description: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.xMedium),
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of applying Icon's default
        // tint, and a null contentDescription marks the icon as decorative for accessibility.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(64.dp),
        )
        // weight(1f) gives this column all the row width left after the icon and the xMedium gap.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header5,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            // This spacer is still added when detailRes is null.
            Spacer(modifier = Modifier.height(8.dp))
            // fillMaxWidth with ContentScale.FillWidth scales the illustration to the column width
            // and keeps its aspect ratio, so its height follows the image.
            detailRes?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}

/**
 * Renders the card on a plain background in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun ShowServiceTransferInfoCard() {
    ServiceTransferInfoCard()
}
