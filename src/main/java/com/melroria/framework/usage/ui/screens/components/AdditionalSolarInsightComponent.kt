/*
 * Shows a card with a solar energy title and description beside a fixed-size solar image, followed
 * by a secondary button. Pressing the button reports a click type to the caller through a single
 * callback, and the card itself holds no state. Spacing, shapes, colours and typography all come
 * from ReliantTheme, so the component must be rendered inside that theme, as the preview does.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.melroria.framework.usage.enums.ClickType
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonSecondary

/**
 * The callback defaults to a no-op, so callers such as the preview can place the card without
 * handling clicks.
 */
@Composable
internal fun AdditionalSolarInsightComponent(onViewAdditionalSolarInsightClicked:(ClickType)->Unit = {}) {
    // The card fills the available width and uses top padding to separate itself from whatever
    // sits above it.
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = ReliantTheme.spacings.large),
        shape = ReliantTheme.shapes.card,
        colors =
            CardDefaults.cardColors(
                containerColor = ReliantTheme.colors.gray1
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(ReliantTheme.spacings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weight of 1f makes the text column take whatever width the fixed 60 dp image
                // leaves, so a long description wraps rather than pushing the image out of the
                // row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.my_solar_energy),
                        style = ReliantTheme.typography.header4,
                        color = ReliantTheme.colors.gray10
                    )
                    Text(
                        text = stringResource(id = R.string.solar_energy_description),
                        modifier = Modifier.padding(top = ReliantTheme.spacings.small),
                        style = ReliantTheme.typography.paragraphRegular,
                        color = ReliantTheme.colors.gray10
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_solar_icon),
                    contentDescription = "Solar Icon",
                    modifier = Modifier
                        .width(60.dp)
                        .height(64.dp)
                )
            }
            // The spacer puts a medium gap between the text-and-image row and the button below it.
            Spacer(modifier = Modifier.size(ReliantTheme.spacings.medium))
            // The handler always passes ClickType.ViewAdditionalSolarInsightClick, so a caller
            // that shares one (ClickType)->Unit handler across several controls can tell this
            // press apart.
            ButtonSecondary(
                onClick = {
                    onViewAdditionalSolarInsightClicked(ClickType.ViewAdditionalSolarInsightClick)
                },
                label = stringResource(R.string.view_additional_solar_insight),
                style = ReliantTheme.typography.header5
            )
        }
    }
}

@Preview
@Composable
private fun AdditionalSolarInsightComponentPreview() {
    // The wrapper is needed because the component reads its spacings, shapes, colours and
    // typography from ReliantTheme.
    ReliantTheme {
        AdditionalSolarInsightComponent()
    }
}
