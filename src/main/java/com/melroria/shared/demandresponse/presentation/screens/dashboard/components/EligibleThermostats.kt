/*
 * Renders a dashboard card that lists the thermostat brands stored in the shared replacements map
 * as a horizontal row of brand cards. Below the list it adds an optional manual-enrollment row.
 * Brand taps are forwarded with the tapped brand to onThermostatBrandClick, and the manual row's
 * tap goes to onClick. The card is shown only when the brand list entry exists and is a List. The
 * preview wraps an empty body in the theme.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun EligibleThermostats(
    onClick: () -> Unit,
    onThermostatBrandClick: (ThermostatBrand) -> Unit,
) {
    // If the entry is absent or not a List, the function returns before emitting anything, so no
    // card, header or manual row appears at all.
    val thermostats = replacements[Replacements.SmartThermostatsItems] as? List<ThermostatBrand> ?: return
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape =  LocalShapes.current.card,
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.background
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
    ){
        Column(modifier = Modifier.padding(LocalSpacing.current.spacing3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            VSpacer(LocalSpacing.current.spacing3)
            Header4(Replacements.SmartThermostatsHeader)
            VSpacer(LocalSpacing.current.spacing3)
            Paragraph(Replacements.SmartThermostatsText)
            VSpacer(LocalSpacing.current.spacing3)
            LazyRow {
                items(thermostats) {
                    // Each card's lambda captures its own brand, so a tap reports exactly the
                    // brand shown on that card.
                    ThermostatBrandCard(it) { onThermostatBrandClick(it) }
                }
            }
            // Only the presence of the URL entry matters here; its value is never read, and
            // onClick receives no URL.
            replacements[Replacements.OtherDeviceEnrollmentUrl]?.let {
                ManualEnrollmentComponent(onClick = { onClick() })
            }
        }
    }
}

@Composable
fun ManualEnrollmentComponent(onClick: () -> Unit) {
    // The spacer and divider set the manual row apart from the brand list above it.
    VSpacer(LocalSpacing.current.spacing2)
    HorizontalDivider()
    VSpacer(LocalSpacing.current.spacing3)
    // The clickable modifier sits on the whole Row, so tapping either the text or the arrow
    // triggers onClick.
    Row(
        modifier = Modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights 9 and 1 split the row's width nine to one. A 300dp row gives the text 270dp and
        // the arrow 30dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Paragraph(Replacements.SmartThermostatNoBrand)
            VSpacer(LocalSpacing.current.spacing2)
            Subtext(Replacements.SmartThermostatNoBrandInfo)
        }
        Icon(
            painter = painterResource(R.drawable.keyboard_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        )
    }
}

@Preview
@Composable
fun EligibleThermostatsPreview() {
    // The theme wrapper has an empty body, so this preview draws nothing from this file.
    PreviewDemandResponseTheme {
    }
}
