package com.melroria.shared.demandresponse.presentation.screens.hybrid.participant

import androidx.compose.runtime.Composable
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

// Shows the screen with sample account data and no-op callbacks.
internal val participantScreenPreviewContent: @Composable () -> Unit =
    {
        ParticipantScreen(
            accountInfo = AccountInfo(
                accountNumber = "12345",
                address = "123 Main Street, Houston TX",
                zipCode = "77002",
                enrollment = Enrollment.PENDING
            ),
            trackCurrentScreen = {},
            trackEligibleThermostat = {},
            trackImportantDisclosure = {},
            onFaqClick = {},
            onBack = {}
        )
    }
