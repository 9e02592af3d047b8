/*
 * Holds a preview lambda that draws the dashboard with a fixed sample account in pending
 * enrollment and with empty callbacks, so the screen renders without live data or side effects.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard

import androidx.compose.runtime.Composable
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment

/**
 * Dashboard with a sample account in pending enrollment and no-op callbacks.
 */
@Suppress("ktlint")
internal object ComposableSingletons {
  /**
   * Being a val on an object, this lambda is created once and reused on every read.
   */
  val dashboardScreenPreview: @Composable () -> Unit = {
    DashboardScreen(
        accountInfo = AccountInfo("12345", "123 Main Street, Houston TX", "77002", Enrollment.PENDING),
        onBack = {},
        trackEligibleThermostat = {},
        trackImportantDisclosure = {},
        trackCurrentScreen = {},
        onClick = {},
        onThermostatBrandClick = {}
    )
  }
}
