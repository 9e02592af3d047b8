package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

internal object ComposableSingletons {
    internal object HybridDashboardScreenKt {
        val lambda1: @Composable ()->Unit = @Composable {
            // Sample pending enrollment with all callbacks as no-ops, so taps have no effect. The
            // nav controller is remembered here, so it belongs to this lambda's composition.
            HybridDashboardScreen(
                navController = rememberNavController(),
                accountInfo = AccountInfo(
                    accountId = "12345",
                    accountZip = "77002",
                    accountAddress = "123 Main Street, Houston TX",
                    enrollment = Enrollment.PENDING
                ),
                onLoginClicked = {},
                onLogoutClicked = {},
                requestEnrollment = {},
                onAccountSwitchRequest = {},
                onEnrollAccountRequested = {},
                onSupportClicked = {},
                onHomeClicked = {}
            )
        }
    }
}
