/*
 * Builds a Compose cost breakdown from fixed text, string resources and theme values, with no
 * state or callbacks. WhatsCostBottomSheet stacks a carded price section, a header row with a free
 * label, and then the same price section again. WhatsCostBottomSection lays out three hard-coded
 * price rows. InfoRow puts a label and description on the left and a highlighted price above a
 * struck-through price on the right. isReview only chooses which description string resource the
 * header shows.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

/**
 * isReview defaults to false, so callers that omit it, such as the preview, get the non-review
 * description.
 */
@Composable
fun WhatsCostBottomSheet(
    isReview: Boolean = false
) {
    // The gray1 background spans the full width, and every vertical gap between sections uses the
    // theme's medium spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = ReliantTheme.shapes.card
        ) {
            WhatsCostBottomSection()
        }
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) makes this column take whatever width is left after the unweighted free
            // label is measured. The label keeps its natural width at the right edge, and long
            // description text wraps instead of pushing it out.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.vivint_home_essentials),
                    style = ReliantTheme.typography.header4,
                    color = ReliantTheme.colors.gray10
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                Text(
                    text = if (isReview) {
                        stringResource(R.string.review_cost_screen_text)
                    } else {
                        stringResource(R.string.cost_screen_text)
                    },
                    style = ReliantTheme.typography.subText,
                    color = ReliantTheme.colors.gray8
                )
            }
            // green6 comes from a color resource rather than the theme palette, the same color
            // InfoRow uses for its highlight.
            Text(
                text = stringResource(R.string.free),
                style = ReliantTheme.typography.labelMedium,
                color = colorResource(R.color.green6)
            )
        }
        Spacer(modifier = Modifier.height(height = ReliantTheme.spacings.medium))
        // This second call draws the same three price rows straight on the gray1 background,
        // without the Card that wraps the first one.
        WhatsCostBottomSection()
    }
}

@Composable
fun WhatsCostBottomSection() {
    // The small spacing value doubles as the corner radius, and the gray2 container sets the
    // section apart from the gray1 sheet.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(ReliantTheme.spacings.small),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray2)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            InfoRow(
                label = "License Fee",
                value = "Per Panel Alarm System Monitoring Service",
                highlight = "$11/Month",
                strikethrough = "$240"
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xMedium))

            InfoRow(
                label = "Home Protection Coverage",
                value = "Breakdown & Damage",
                highlight = "$9/mo",
                strikethrough = "$240"
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xMedium))

            // With empty value and strikethrough, the lower Text in each column shows nothing, but
            // both Text composables are still emitted.
            InfoRow(
                label = "Total Monthly Savings:",
                value = "",
                highlight = "$251/mo to $20/mo",
                strikethrough = ""
            )
            // This spacer adds room under the last row inside the card, because the Column has no
            // padding of its own.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

        }
    }
}

/**
 * The suppression silences the IDE inspection that flags a parameter when every call site passes
 * it the same argument.
 */
@Composable
@Suppress("SameParameterValue")
private fun InfoRow(label: String, value: String, highlight: String, strikethrough: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                style = ReliantTheme.typography.labelMedium,
                color = ReliantTheme.colors.gray10
            )
            Text(
                text = value,
                style = ReliantTheme.typography.subText,
                color = ReliantTheme.colors.gray8
            )
        }
        // End alignment lines up the highlight and the struck price on their right edges.
        // textAlign End matters only when the highlight wraps.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = highlight,
                style = ReliantTheme.typography.labelMedium,
                textAlign = TextAlign.End,
                color = colorResource(R.color.green6)
            )
            Text(
                text = strikethrough,
                style = ReliantTheme.typography.subText.copy(textDecoration = TextDecoration.LineThrough),
                color = ReliantTheme.colors.gray8
            )
        }
    }
}

/**
 * showSystemUi draws the preview inside a device frame with system bars, showing the default
 * non-review text.
 */
@Preview(showSystemUi = true)
@Composable
fun WhatsCostBottomSheetPreview() {
    WhatsCostBottomSheet()
}
