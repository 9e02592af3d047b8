/*
 * Renders one thermostat brand as a card: a fixed square tile showing the brand's carousel image,
 * with the brand's product name beneath it. Only the tile responds to taps, calling the supplied
 * onClick; the name and the outer padding do not.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.DemandResponseTheme
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.components.RemoteImage

@Composable
fun ThermostatBrandCard(
    brand: ThermostatBrand,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(LocalSpacing.current.spacing2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tile is a 130dp square centered in the column, while the name below stays
        // start-aligned. Because clickable comes after the size modifiers, the tap area matches
        // the tile exactly.
        Box(
            modifier = Modifier
                .background(color = LocalAppColors.current.backgroundAlt)
                .height(130.dp)
                .width(130.dp)
                .align(Alignment.CenterHorizontally)
                .clickable {
                    onClick()
                },
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Fit shrinks the image to fit within the tile minus spacing3 padding on
            // every side, keeping its aspect ratio without cropping. The null contentDescription
            // leaves the image unlabeled for accessibility services.
            RemoteImage(
                url = brand.carouselImgUrl,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(LocalSpacing.current.spacing3),
                scale = ContentScale.Fit,
            )
        }
        VSpacer(LocalSpacing.current.spacing3)
        Subtext(brand.productName)
    }
}

@Preview
@Composable
fun ThermostatBrandPreview() {
    // The theme wrapper is required because the card reads LocalAppColors and LocalSpacing, which
    // come from this theme.
    DemandResponseTheme {
        ThermostatBrandCard(
            brand = ThermostatBrand(
                productName = "Nest",
                selectionImgUrl = "https://sample.example",
                image = "https://sample.example",
                carouselImgUrl = "https://thermostats.example/logo/Nest.gif",
                manufacturePartNo = "https://thermostats.example/logo/Nest.gif",
            ),
            onClick = {}
        )
    }
}
