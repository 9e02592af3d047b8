package com.melroria.shared.demandresponse.presentation.screens.enrollment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melroria.shared.demandresponse.models.AccountInfo

/**
 * Sample data on a white column aligned top-start, so the modal is shown as it would appear on a
 * plain background.
 */
val enrollmentModalScreenSample: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Option "2" is fixed and all three callbacks are empty, so taps here change nothing.
        EnrollmentModalScreen(
            accountInfo =  AccountInfo(
                accountNumber = "12345678-9",
                address = "123 Main St apt. 215 Houston, TX, 77045",
                zipCode = "77452"
            ),
            initialSelectedId = "2",
            manualThermostatSelected = {},
            onClose = {},
            onEnrollmentSelected = {}
        )
    }
}
