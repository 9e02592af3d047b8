package com.melroria.shared.demandresponse.presentation.screens.hybrid.confirmation

import androidx.compose.runtime.Composable

import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

/**
 * Holds composable lambdas as single objects, so they are created once rather than on each
 * recomposition.
 */
internal object ComposableSingletons {
    internal object HybridSuccessScreenKt {
        val lambda1: @Composable ()->Unit = @Composable {
            // Fixed sample account with an empty support link and a no-op callback, so the screen
            // renders without live data.
            HybridSuccessScreen(
                accountInfo = AccountInfo(
                    accountId = "12345678-9",
                    accountAddress = "123 Main St apt. 215 Houston, TX",
                    accountZip = "77045",
                    enrollment = Enrollment.NOT_ENROLLED,
                    accountType = "RE",
                    msoCustomerEmail = "sample.user@mail.example"
                ),
                enrollSupportLink = "",
                onDashboard = {}
            )
        }
    }
}
