/*
 * Renders a card promoting average monthly billing, with an icon beside a column holding a
 * heading, a description that depends on the amount, and a tappable learn-more link. Data flows
 * one way. The caller supplies AverageMonthlyBillingData, whose amount string picks the
 * description, and the card reports taps back through onAmbLearnMoreClicked. The composable keeps
 * no state of its own, so it recomposes purely from its parameters.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.framework.usage.domain.model.AverageMonthlyBillingData
import com.melroria.framework.usage.enums.ClickType
import com.melroria.theme.ReliantTheme

/**
 * The card itself never reacts to clicks; only the learn-more text invokes the callback, and it
 * always passes ClickType.AmbLearnMoreClick.
 */
@Composable
fun AverageMonthlyBillingComponent(
    averageMonthlyBillingData: AverageMonthlyBillingData,
    onAmbLearnMoreClicked: (clickType: ClickType) -> Unit,
) {
    // Top padding separates the full-width card from whatever sits above it in the parent layout.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = ReliantTheme.spacings.large),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.gray1,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(all = ReliantTheme.spacings.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_average_billing_monthly_icon),
                contentDescription = "Average Monthly Billing",
            )
            // Start padding spaces the text column away from the icon, and fillMaxWidth lets the
            // column take the rest of the row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = ReliantTheme.spacings.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.enjoy_more_predictable_bills),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header4,
                )

                // The amount arrives as a string, and parsing returns null for non-numeric text
                // such as "abc". In that case the description line is skipped entirely, while the
                // heading and the link still show.
                val amountValue = averageMonthlyBillingData.amount.toFloatOrNull()
                amountValue?.let {
                    // For example, "125.50" parses to 125.5, which is above zero, so the
                    // description formats the original string rather than the parsed float. "0" or
                    // "-3" falls through to the signup prompt.
                    val ambDescription = if (it > 0f) {
                        stringResource(
                            id = R.string.usage_amb_description,
                            averageMonthlyBillingData.amount
                        )
                    } else {
                        stringResource(R.string.usage_average_monthly_billing_signup)
                    }

                    Text(
                        text = ambDescription,
                        modifier = Modifier
                            .padding(top = ReliantTheme.spacings.xSmall),
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.paragraphRegular,
                    )
                }

                // Only this text is clickable, so the tap target is limited to the link's own
                // bounds.
                Text(
                    text = stringResource(R.string.usage_amb_learn_more),
                    modifier = Modifier
                        .padding(top = ReliantTheme.spacings.xSmall)
                        .clickable { onAmbLearnMoreClicked(ClickType.AmbLearnMoreClick) },
                    color = ReliantTheme.colors.cyanUi,
                    style = ReliantTheme.typography.labelMedium,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AverageMonthlyBillingComponentPreview() {
    ReliantTheme {
    }
}
