/*
 * Shows the hybrid dashboard screen as a navigation destination and turns the constructor's
 * dependencies into the callbacks that screen takes. Each call of invoke passes the controller and
 * account through, reports finish with code 0, sends events to the logger, and navigates to
 * enrollment or FAQ destinations.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.listener.ManualThermostatListener
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.hybrid.dashboard.HybridDashboardScreen
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import kotlin.Lazy

class DemandResponseDashboardRoute(
    private val navController: NavHostController,
    private val accountInfo: AccountInfo,
    private val onFinish: (Int) -> Unit,
    private val analyticsLogger: Lazy<AnalyticsLogger>,
    private val manualThermostatListener: ManualThermostatListener?,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Reading analyticsLogger.value here resolves the Lazy logger during composition, before
        // any callback runs.
        HybridDashboardScreen(
            navController,
            accountInfo,
            { onFinish.invoke(0) },
            analyticsLogger.value::trackEligibleThermostat,
            analyticsLogger.value::trackImportantDisclosure,
            { analyticsLogger.value.trackDashboardPage(accountInfo) },
            {
                // This does nothing when no listener is given. When there is one, the
                // OtherDeviceEnrollmentUrl replacement must hold a String, or the cast throws.
                manualThermostatListener?.openManualThermostatWebComponent(replacements[Replacements.OtherDeviceEnrollmentUrl] as String)
            },
            { thermostatCode ->
                analyticsLogger.value.trackThermostatSelectionForm()
                // The thermostat selection is tracked first, so it is logged even if navigation
                // fails.
                navController.navigate(
                    EnrollmentModalPage(
                        thermostatCode
                    )
                )
            },
            { code ->
                navController.navigate(HybridFaqList(code, Replacements.DASHBOARD.value))
            },
            analyticsLogger.value,
        )
    }
}
