/*
 * Builds the module's Paddings value, padding every button kind equally on all four sides: 8dp
 * small, 15dp large, 4dp selection.
 */
package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.Paddings

internal val paddingsToExport = Paddings(
    smallButton = PaddingValues(
        all = 8.dp
    ),
    largeButton = PaddingValues(
        all = 15.dp
    ),
    selectionButton = PaddingValues(
        all = 4.dp
    )
)
