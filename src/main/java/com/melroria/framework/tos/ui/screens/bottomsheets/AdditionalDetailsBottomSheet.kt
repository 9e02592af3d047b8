/*
 * Builds a bottom sheet that explains account restrictions, the connection fee and meter access.
 * AdditionalDetailsBottomSheet places AdditionalDetailsBottomSheetContent inside BaseBottomSheet
 * and hands the same onDismiss to both, so the sheet and the close icon end in one callback. The
 * content is a fixed column of headings, bullets and paragraphs. Only the connection fee paragraph
 * reads data, taking tdspName and tdspAveragePrice from the model's tosAccountInfo. When the model
 * or that info is null, it falls back to an empty name and 0.0.
 */
package com.melroria.framework.tos.ui.screens.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.theme.ReliantTheme

@ReliantComponentPreview
@Composable
private fun AdditionalDetailsBottomSheetPreview() {
    MaterialTheme {
    }
}

/**
 * The model is optional. Passing null still renders the sheet, with the fee text built from
 * fallback values. onDismiss reaches the content wrapped in a new lambda, so calling it from the
 * close icon runs the caller's callback.
 */
@Composable
fun AdditionalDetailsBottomSheet(
    model: TosViewModel? = null,
    onDismiss: () -> Unit
) {
    BaseBottomSheet(
        onDismiss = onDismiss
    ) {
        AdditionalDetailsBottomSheetContent(
            model = model,
            onDismiss = { onDismiss() }
        )
    }
}

/**
 * Indents each item by 8 dp, then draws the bullet with 8 dp end padding, so the text starts 16 dp
 * plus the bullet's width from the row start. Alignment.Top keeps the bullet beside the first line
 * when the text wraps.
 */
@Composable
private fun BulletPoint(
    text: String, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.width(8.dp))
        Text(
            text = "•",
            modifier = Modifier.padding(end = 8.dp),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
        Text(
            text = text,
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
    }
}

@Composable
fun AdditionalDetailsBottomSheetContent(
    modifier: Modifier = Modifier,
    model: TosViewModel? = null,
    onDismiss: () -> Unit
) {
    // Background comes before padding in the chain, so the rounded gray1 fill covers the padded
    // area too. The two padding calls add large spacing only on the sides and bottom. With no top
    // padding, the close row sits at the top edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                ReliantTheme.colors.gray1,
                RoundedCornerShape(ReliantTheme.spacings.medium)
            )
            .padding(
                horizontal = ReliantTheme.spacings.large
            )
            .padding(
                bottom = ReliantTheme.spacings.large
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Arrangement.End pushes the single close icon to the right edge of the full-width
            // row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The clickable is applied after size, so the tappable area equals the icon's
                // large-spacing square.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(ReliantTheme.spacings.large)
                        .clickable(
                            onClick = { onDismiss() }
                        ),
                    tint = ReliantTheme.colors.gray8
                )
            }
            Spacer(Modifier.height(ReliantTheme.spacings.small))
            Text(
                text = stringResource(R.string.additional_details_and_restrictions),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4
            )
            // Spacing follows one pattern: 24 dp between sections, 12 dp between bullets, and 8 dp
            // under each section heading.
            Spacer(Modifier.height(24.dp))
            BulletPoint(stringResource(R.string.restrictions_info_1))
            Spacer(Modifier.height(12.dp))
            BulletPoint(stringResource(R.string.restrictions_info_2))
            Spacer(Modifier.height(12.dp))
            BulletPoint(stringResource(R.string.restrictions_info_3))
            Spacer(Modifier.height(12.dp))
            BulletPoint(stringResource(R.string.restrictions_info_4))
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.connection_fee),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header5
            )
            Spacer(Modifier.height(8.dp))
            // Three format arguments are passed, with tdspName in both the first and third
            // positions. With a null model, for example, this formats with "", 0.0 and "", so the
            // text still renders without a name or price.
            Text(
                text = stringResource(
                    R.string.connection_fee_details,
                    model?.tosAccountInfo?.tdspName ?: "",
                    model?.tosAccountInfo?.tdspAveragePrice ?: 0.0,
                    model?.tosAccountInfo?.tdspName ?: ""
                ),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.meter_access),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header5
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.meter_access_desc),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Shows the sheet with a null model and a trailing no-op onDismiss, so closing does nothing beyond
 * what BaseBottomSheet itself does.
 */
internal val additionalDetailsBottomSheetContent: @Composable () -> Unit = { AdditionalDetailsBottomSheet(null) {} }
