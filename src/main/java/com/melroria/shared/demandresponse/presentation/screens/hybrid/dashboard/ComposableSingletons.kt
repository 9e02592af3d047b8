/*
 * Keeps one prebuilt composable lambda that draws HybridDashboardScreen for a sample account whose
 * enrollment is pending, with every callback a no-op.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

internal object ComposableSingletons {
    internal object HybridDashboardScreenKt {
        val lambda1: @Composable ()->Unit = @Composable {
            HybridDashboardScreen(
                navController = rememberNavController(),
                accountInfo = AccountInfo(
                    accountNumber = "12345",
                    zipCode = "77002",
                    address = "123 Main Street, Houston TX",
                    enrollment = Enrollment.PENDING
                ),
                onBack = {},
                trackEligibleThermostat = {},
                trackImportantDisclosure = {},
                trackCurrentScreen = {},
                onClick = {},
                onThermostatBrandClick = {},
                onFaqClick = {}
            )
        }
    }
}
