/*
 * Draws a rounded gray card headed "How it works" that lists four steps, each loaded from string
 * resources. HowTosWorks owns the card layout and the dividers between steps, while the private
 * StepItem lays out one step as a check icon beside a title and description. A preview composable
 * renders the card with outer padding. Colors, spacings and text styles come from ReliantTheme.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
fun HowTosWorks (
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so any padding it adds lands outside the card. The
    // background is applied before the padding, so the rounded fill covers the whole card and the
    // padding only insets the content; swapping them would shrink the fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1, shape = RoundedCornerShape(ReliantTheme.spacings.medium))
            .padding(ReliantTheme.spacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            modifier = Modifier
                .padding(bottom = ReliantTheme.spacings.large),
            text = "How it works",
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header4
        )

        // Steps and dividers alternate, so four steps get three dividers and no rule below the
        // last; adding a step means adding a divider before it.
        StepItem(
            title = stringResource(R.string.step_1_title),
            description = stringResource(R.string.step_1_desc)
        )

        // The column has no spacing of its own, so this vertical padding, medium above and below
        // the 1 dp line, is the only gap between steps.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = ReliantTheme.spacings.medium),
            thickness = 1.dp,
            color = ReliantTheme.colors.gray5
        )

        StepItem(
            title = stringResource(R.string.step_2_title),
            description = stringResource(R.string.step_2_desc)
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = ReliantTheme.spacings.medium),
            thickness = 1.dp,
            color = ReliantTheme.colors.gray5
        )

        StepItem(
            title = stringResource(R.string.step_3_title),
            description = stringResource(R.string.step_3_desc)
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = ReliantTheme.spacings.medium),
            thickness = 1.dp,
            color = ReliantTheme.colors.gray5
        )

        StepItem(
            title = stringResource(R.string.step_4_title),
            description = stringResource(R.string.step_4_desc)
        )
    }
}

@Composable
private fun StepItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The icon and the text column are top-aligned, so a long wrapped description grows downward
    // while the icon stays level with the title.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.medium),
        verticalAlignment = Alignment.Top
    ) {
        // A null content description marks the icon as decorative for accessibility services, and
        // an unspecified tint keeps the drawable's own colors instead of applying the content
        // color.
        Icon(
            painter = painterResource(R.drawable.ic_task_done),
            contentDescription = null,
            modifier = Modifier.size(ReliantTheme.spacings.large),
            tint = Color.Unspecified
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.labelMedium
            )

            Text(
                text = description,
                color = ReliantTheme.colors.gray8,
                style = ReliantTheme.typography.subText
            )
        }
    }
}

@Composable
@Preview
private fun HowTosWorksPreview() {
    HowTosWorks(
        modifier = Modifier
            .padding(ReliantTheme.spacings.medium)
    )
}
