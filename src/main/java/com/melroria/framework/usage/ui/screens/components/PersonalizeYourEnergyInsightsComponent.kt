/*
 * Renders a themed card that invites the user to personalize their energy insights, with a heading
 * and description beside a bulb image and a full-width secondary button below. The composable
 * holds no state; its only outward behavior is the onUpdateNowClick callback fired by the button,
 * so the caller decides what happens next. Colors, shapes, spacing and text styles all come from
 * ReliantTheme, and the previews render it on phone and tablet in light and dark modes.
 */
package com.melroria.framework.usage.ui.screens.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.usage.R
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonSecondary

/**
 * The default empty lambda lets callers and previews omit the handler, in which case tapping the
 * button does nothing.
 */
@Composable
fun PersonalizeYourEnergyInsightsComponent(
    onUpdateNowClick: () -> Unit = {}
) {
    // wrapContentHeight lets the card grow with its text, which may wrap onto several lines on
    // narrow screens.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = ReliantTheme.shapes.card,
        colors = CardDefaults.cardColors(
            containerColor = ReliantTheme.colors.gray1
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            modifier = Modifier.padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this column all row width left after the 64dp image and the
                // small gap, so long text wraps instead of pushing the image out of the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(ReliantTheme.spacings.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.personalize_your_energy_insights),
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.header4
                    )
                    Text(
                        text = stringResource(R.string.personalize_your_energy_insights_dec),
                        color = ReliantTheme.colors.gray10,
                        style = ReliantTheme.typography.paragraphRegular
                    )
                }
                // With top alignment the image stays level with the heading even when the
                // description runs taller than 64dp; its content description reuses the heading
                // string.
                Image(
                    painter = painterResource(id = R.drawable.ic_bulb_icon),
                    contentDescription = stringResource(R.string.personalize_your_energy_insights),
                    modifier = Modifier.size(64.dp)
                )
            }
            // The outer column has no spacedBy, so this spacer alone separates the text row from
            // the button.
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
            ButtonSecondary(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onUpdateNowClick() },
                label = stringResource(R.string.update_now),
                style = ReliantTheme.typography.header5
            )
        }
    }
}

/**
 * Phone and tablet widths in light and night modes show how the weighted text column wraps at each
 * size.
 */
@Preview(name = "Phone - Light", device = Devices.PIXEL_4)
@Preview(
    name = "Phone - Dark",
    device = Devices.PIXEL_4, uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(name = "Tablet - Light", device = Devices.TABLET)
@Preview(
    name = "Tablet - Dark",
    device = Devices.TABLET, uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PersonalizeYourEnergyInsightsComponentPreview() {
    // Relies on the default no-op callback, so the preview needs no handler.
    PersonalizeYourEnergyInsightsComponent()
}
