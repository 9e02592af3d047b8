/*
 * Renders one selectable thermostat brand as a full-width, bordered row inside a column, with a
 * radio button beside the brand's optional logo and product name. Selection is not held here: the
 * caller passes isSelected, which picks the border and the radio state. Taps on the box and on the
 * radio button both call the same onClick, so the caller should update its state in that callback.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalBorders
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.BrandRadioButton
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.components.RemoteImage

/**
 * The ColumnScope receiver is needed for the align(Alignment.CenterHorizontally) modifier on the
 * outer Box, so this can only be called from inside a Column.
 */
@Composable
fun ColumnScope.ThermostatOption(
    device: ThermostatBrand,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Padding comes before the border in the modifier chain, so the outer spacing lies outside the
    // border, and the clickable area lies inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(LocalSpacing.current.spacing1)
            .border(
                border = if (isSelected) LocalBorders.current.selectedThermostatDevice else LocalBorders.current.defaultThermostatDevice,
            )
            .clickable { onClick() }
            .clip(RectangleShape)
    ) {
        Row(
            modifier = Modifier.padding(LocalSpacing.current.spacing1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BrandRadioButton(
                selected = isSelected,
                onClick = onClick
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(LocalSpacing.current.spacing1)
                .align(Alignment.CenterVertically)
            ) {
                // A blank or whitespace-only URL skips both the image and its spacer, leaving the
                // product name between two spacers.
                if (device.selectionImgUrl.isNotBlank()) {
                    VSpacer(LocalSpacing.current.spacing1)
                    // The logo is fixed at 25 dp high with no content description, so screen
                    // readers rely on the product name.
                    RemoteImage(
                        url = device.selectionImgUrl,
                        contentDescription = null,
                        modifier = Modifier.height(25.dp)
                    )
                }
                VSpacer(LocalSpacing.current.spacing1)
                Paragraph(text = device.productName)
                VSpacer(LocalSpacing.current.spacing1)
            }
        }
    }
}
