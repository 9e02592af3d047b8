/*
 * Draws a one-row header for a usage period, with a back arrow, a centred period label and a
 * forward arrow. Everything shown comes from one CurrentPeriodUsageLabelInfo. Arrow taps are
 * passed to the two callbacks. Each arrow sits in a fixed 24dp box that is laid out even when its
 * arrow is hidden, so the label keeps the same place whichever arrows are shown.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.CurrentPeriodUsageLabelInfo
import com.melroria.theme.ReliantTheme
import com.melroria.theme.typography.effraFamily

/**
 * Holds no period state, so the caller must respond to the callbacks by passing a new info for the
 * label or arrows to change.
 */
@Composable
internal fun UsageDateControls(
    info: CurrentPeriodUsageLabelInfo,
    onPreviousClicked: () -> Unit,
    onNextClicked: () -> Unit,
) {

    // The 24dp row height matches the arrow boxes, so the arrows fill the row height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(ReliantTheme.colors.gray1)
            .padding(horizontal = ReliantTheme.spacings.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This box is laid out even without previous data, keeping a 24dp slot on each side so the
        // label stays centred in the row.
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
            // When hasPreviousData is false no image is drawn, so there is nothing to tap in this
            // slot.
            if (info.hasPreviousData)
                // The unbounded 24dp ripple spreads past the 24dp box, and the SrcIn tint
                // recolours the drawable's opaque pixels with gray8.
                Image(
                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = stringResource(R.string.previous_button_description),
                    modifier = Modifier.clickable(
                        indication = ripple(radius = 24.dp, bounded = false),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onPreviousClicked
                    ),
                    colorFilter = ColorFilter.tint(
                        color = ReliantTheme.colors.gray8,
                        blendMode = BlendMode.SrcIn
                    )
                )
        }

        // weight(1F) gives the label all the width left after the two 24dp boxes and the
        // horizontal padding.
        Text(
            modifier = Modifier.weight(1F),
            text = buildAnnotatedString {
                append(info.periodLabel)
                // noOfDays is a string, and an empty one leaves only periodLabel with no suffix.
                if (info.noOfDays.isNotEmpty())
                    withStyle(
                        SpanStyle(
                            color = ReliantTheme.colors.gray8,
                            fontFamily = effraFamily,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        // With periodLabel "Aug 3 - Sep 1, 2025" and noOfDays "30" the text reads
                        // "Aug 3 - Sep 1, 2025 (30 days)". The suffix uses 13sp normal gray8, and
                        // the rest uses labelMedium in gray10.
                        append(" (${info.noOfDays} days)")
                    }
            },
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.labelMedium,
            textAlign = TextAlign.Center
        )

        // Mirrors the left box, so the two slots stay the same width.
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
            if (info.hasNextData)
                // The left chevron, rotated to point right
                Image(
                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = stringResource(R.string.next_button_description),
                    modifier = Modifier
                        .rotate(180F)
                        .clickable(
                            indication = ripple(radius = 24.dp, bounded = false),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = onNextClicked
                        ),
                    colorFilter = ColorFilter.tint(
                        color = ReliantTheme.colors.gray8,
                        blendMode = BlendMode.SrcIn
                    )
                )
        }

    }

}

/**
 * The preview passes no-op callbacks, so tapping an arrow here changes nothing.
 */
@Preview
@Composable
fun UsageDateControlsPreview() {
    val info = CurrentPeriodUsageLabelInfo("Aug 3 - Sep 1, 2025", "30", true, true)
    UsageDateControls(info, {}, {})
}
