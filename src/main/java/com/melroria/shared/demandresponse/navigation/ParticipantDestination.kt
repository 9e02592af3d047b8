/*
 * Shows the participant screen as a navigation destination and connects its callbacks to the
 * host's finish callback, the lazily created analytics logger and the nav controller. Back
 * finishes the flow with 0, and an FAQ tap pushes an FAQ list route for the given code.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.hybrid.participant.ParticipantScreen

internal class ParticipantDestination(
    private val accountInfo: AccountInfo,
    private val onFinish: (Int) -> Unit,
    private val analyticsLogger: Lazy<AnalyticsLogger>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The two positional tracker arguments are bound references, so analyticsLogger.value is
        // read during composition and the Lazy initializes no later than the first render.
        ParticipantScreen(
            accountInfo = accountInfo,
            onBack = {
                onFinish(0)
            },
            analyticsLogger.value::trackEligibleThermostat,
            analyticsLogger.value::trackImportantDisclosure,
            trackCurrentScreen = remember(analyticsLogger, accountInfo) {
                { analyticsLogger.value.trackDashboardPage(accountInfo) }
            },
            onFaqClick = remember(navController) {
                { code: String ->
                    navController.navigate(
                        HybridFaqList(code, null)
                    )
                }
            }
        )
    }
}
