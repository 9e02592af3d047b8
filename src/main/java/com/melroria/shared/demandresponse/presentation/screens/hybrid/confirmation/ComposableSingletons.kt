/*
 * Keeps one prebuilt composable lambda that draws HybridSuccessScreen with sample account data, an
 * empty thermostat id and a back action that does nothing.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.confirmation

import androidx.compose.runtime.Composable

import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

internal object ComposableSingletons {
    internal object HybridSuccessScreenKt {
        /**
         * Because it is held in a val, every caller gets the same lambda instance rather than a
         * new one each time.
         */
        val lambda1: @Composable ()->Unit = @Composable {
            HybridSuccessScreen(
                accountInfo = AccountInfo(
                    accountNumber = "12345678-9",
                    address = "123 Main St apt. 215 Houston, TX",
                    zipCode = "77045",
                    enrollment = Enrollment.NOT_ENROLLED,
                    company = "RE",
                    emailAddress = "sample.user@mail.example"
                ),
                thermostatId = "",
                onBackToMyDashboard = {}
            )
        }
    }
}
