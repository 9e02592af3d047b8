/*
 * Renders a full-width card holding a heading, a body paragraph and then the included-items block,
 * all drawn from string resources and theme tokens. The three click callbacks are not used here.
 * They are passed unchanged to IncludedItemsSection.
 */
package com.melroria.vivinthbe.ui.screens.landingpage.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R

@Composable
fun DescriptionSection(
    onVivintDoorBellClick: () -> Unit,
    onVivintThermostatClick: () -> Unit,
    onSeeHowItWorksClick: () -> Unit
) {

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.gray1
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        // Start, top and end padding use the medium spacing, but the bottom padding is zero, so
        // the space below the included items comes from IncludedItemsSection itself.
        Column(
            modifier = Modifier
                .padding(
                    ReliantTheme.spacings.medium,
                    ReliantTheme.spacings.medium,
                    ReliantTheme.spacings.medium,
                    0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.smart_home_Title),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.header4
            )

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

            Text(
                text = stringResource(id = R.string.smart_home_Text),
                color = ReliantTheme.colors.gray10,
                style = ReliantTheme.typography.paragraphRegular
            )

            // This medium gap before the items is larger than the small gap under the title.
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))

            // The callbacks are passed by position in the order doorbell, thermostat, then
            // see-how-it-works. Reordering these arguments changes which handler each parameter
            // receives.
            IncludedItemsSection(
                onVivintDoorBellClick,
                onVivintThermostatClick,
                onSeeHowItWorksClick
            )
        }
    }
}

/**
 * The preview passes empty lambdas, so the card renders and every click does nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDescriptionSection() = DescriptionSection({},{},{})
