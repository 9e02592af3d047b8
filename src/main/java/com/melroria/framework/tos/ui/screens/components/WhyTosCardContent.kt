/*
 * Builds the body of an explanatory card: a heading, a short paragraph, then three benefit rows,
 * each given an icon and a title and description resolved from string resources. Colors, type
 * styles and gaps all come from the app theme.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melroria.framework.tos.R
import com.melroria.theme.ReliantTheme

/**
 * Typed as a ColumnScope extension so a caller can pass it as column content, but it ignores that
 * scope and emits its own padded Column, so the caller places just one child.
 */
val whyTosCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(ReliantTheme.spacings.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.why_transfer_your_service),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.header4
        )
        // Gaps grow down the card: small under the heading, medium before the first benefit, large
        // between benefits.
        Spacer(
            Modifier.height(
                ReliantTheme.spacings.small
            )
        )
        Text(
            text = stringResource(R.string.why_tos_desc),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
        Spacer(
            Modifier.height(
                ReliantTheme.spacings.medium
            )
        )
        // Arguments are positional (icon, title, description), so reordering them changes what
        // each BenefitItem receives.
        BenefitItem(
            R.drawable.ic_no_early_termination_fees,
            stringResource(R.string.no_early_termination_fees_title),
            stringResource(R.string.no_early_termination_fees_desc)
        )
        Spacer(
            Modifier.height(
                ReliantTheme.spacings.large
            )
        )
        BenefitItem(
            R.drawable.ic_no_deposit_required,
            stringResource(R.string.no_deposit_required_title),
            stringResource(R.string.no_deposit_required_desc)
        )
        Spacer(
            Modifier.height(
                ReliantTheme.spacings.large
            )
        )
        BenefitItem(
            R.drawable.ic_seamless_transition,
            stringResource(R.string.seamless_transition_title),
            stringResource(R.string.seamless_transition_desc)
        )
    }
}
