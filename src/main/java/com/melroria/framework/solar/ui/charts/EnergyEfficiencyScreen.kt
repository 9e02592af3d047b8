package com.melroria.framework.solar.ui.charts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.framework.solar.R

/**
 * Explains the energy-efficiency figure of the production view. Dismissing it, by its button or
 * outside it, calls onClose.
 */
@Composable
fun EnergyEfficiencyScreen(onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(stringResource(R.string.energy_efficiency_title)) },
        text = { Text(stringResource(R.string.energy_efficiency_message)) },
        confirmButton = {
            TextButton(onClick = onClose) { Text(stringResource(R.string.energy_efficiency_close)) }
        }
    )
}
