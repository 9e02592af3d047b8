/*
 * Renders a bottom sheet body as list-style content that shows the sheet data's title and items
 * beside a fixed thermostat product image.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import com.melroria.vivinthbe.R

internal class VivintSmartThermostatListStyleContentSlot(
    private val data: SheetData,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ListStyleContent(
            title = data.title,
            pairs = data.items,
            imageRes = R.drawable.thermostat_product,
            onDownloadClickAction = {}
        )
    }
}
