/*
 * Builds a card where the user starts a move. It shows a heading and description, a "Moving from"
 * field holding the current address, an arrow divider, a "Moving to" field with placeholder text,
 * and a line of text with a highlighted link. The card keeps no state of its own. Each user action
 * goes back to the caller through one of three callback parameters, so the caller owns the address
 * data and any navigation. The switch-address link appears only when isMultiCa is true.
 */
package com.melroria.framework.tos.ui.screens.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.utils.toTitleCase
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.common.ClickableHighlightedText

/**
 * The caller's modifier comes first and fillMaxWidth is chained after it, so the card always
 * stretches to the available width. With every default left in place, the current-address field
 * gets an empty string and each tap does nothing.
 */
@Composable
fun AddressSectionCard(
    modifier: Modifier = Modifier,
    isMultiCa: Boolean = false,
    currentAddress: String = "",
    onNewAddressClick: () -> Unit = {},
    onViewAdditionalDetailsClick: () -> Unit = {},
    onSwitchAddressCtaClick: () -> Unit = {},
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ReliantTheme.spacings.medium),
        colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        Column(
            modifier = Modifier.padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.moving_in_texas),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4
            )
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

            Text(
                text = stringResource(R.string.moving_in_texas_desc),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.labelMedium
            )

            // The large gap sets the intro text apart from the address section below it, while the
            // other spacers between related items use smaller steps.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

            // ---- Moving From ----
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Moving from",
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.labelMedium
                )
                // Only when isMultiCa is true does the row get a second child. Otherwise
                // SpaceBetween has just the label to place, and it stays at the start.
                if (isMultiCa) {
                    Text(
                        modifier = Modifier.clickable {
                            onSwitchAddressCtaClick()
                        },
                        text = stringResource(R.string.switch_address),
                        color = ReliantTheme.colors.cyanUi,
                        style = ReliantTheme.typography.labelMedium
                    )
                }
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))

            // The current address goes through toTitleCase before display. The placeholder is null
            // because a value is always supplied. No onClick is passed, so this field gets no tap
            // handler here.
            OutlinedAddressField(
                value = toTitleCase(currentAddress),
                placeholder = null,
                leadingIcon = R.drawable.ic_old_address,
                leadingIconDescription = "Current address",
                textColor = ReliantTheme.colors.gray7,
                backgroundColor = ReliantTheme.colors.gray2
            )

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            // ---- Divider with Arrow ----
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both dividers take weight 1f, so they split the width left after the padded icon
                // equally, which keeps the arrow centered at any card width.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = ReliantTheme.colors.gray5
                )
                Icon(
                    painter = painterResource(R.drawable.ic_tos_down_arrow),
                    contentDescription = "Moving direction",
                    tint = ReliantTheme.colors.gray8,
                    modifier = Modifier.padding(horizontal = ReliantTheme.spacings.medium)
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = ReliantTheme.colors.gray5
                )
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

            // ---- Moving To ----
            Text(
                text = "Moving to",
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.labelMedium
            )

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))

            // This field has no value and shows only placeholder text. Tapping it calls
            // onNewAddressClick, so the card never collects the new address itself; the caller
            // must supply that flow.
            OutlinedAddressField(
                value = null,
                placeholder = "Enter your new service address",
                leadingIcon = R.drawable.ic_new_address,
                leadingIconDescription = "New address",
                textColor = ReliantTheme.colors.gray8,
                backgroundColor = ReliantTheme.colors.gray1,
                onClick = onNewAddressClick
            )

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            // fullText is the whole sentence and clickableText is the part shown as a link. A tap
            // on the link forwards to onViewAdditionalDetailsClick.
            ClickableHighlightedText(
                fullText = stringResource(R.string.view_additional_details_text),
                clickableText = stringResource(R.string.view_additional_details_text_highlighted),
                textAlign = TextAlign.Center,
                onClick = {
                    onViewAdditionalDetailsClick()
                }
            )
        }
    }
}

@Preview
@Composable
private fun AddressSectionCardPreview() {
    ReliantTheme {

    }
}
