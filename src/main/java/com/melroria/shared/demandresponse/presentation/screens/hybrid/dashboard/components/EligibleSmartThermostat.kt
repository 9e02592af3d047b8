/*
 * Lays out one icon and one remote image for each entry of the thermostat items list, in a single
 * full-width row with even spacing. Each entry's image url serves both as the key into the icons
 * map and as the url that RemoteImage loads.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.melroria.shared.demandresponse.hybridmodel.Items
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.icons
import com.melroria.shared.demandresponse.utils.replacements

@Composable
fun EligibleSmartThermostat() {
    // If the entry is missing or is not a List, the function returns before composing anything.
    val images = replacements[Replacements.IntroductionIncentiveThermostatItemsImages] as? List<Items> ?: return

    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // The index is ignored, so items render in list order.
        images.forEachIndexed { _, images ->

            FontIcon(icons[images.image.url], fontSize = 24.sp)
            RemoteImage(
                url = images.image.url,
                contentDescription = null,
            )
        }
    }

}
