/*
 * Draws the destination shown when a service address does not match. It decodes the route to get a
 * code and logs one analytics event through a launched effect. It then shows the no-service
 * screen, whose up action pops one entry and whose button returns to the dashboard.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint.NoServiceFoundScreen

internal class ServiceNotMatchedComposable(
    private val accountInfo: AccountInfo,
    private val navController: NavHostController,
    private val analyticsLogger: Lazy<AnalyticsLogger>,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val destination = backStackEntry.toRoute<VivintServiceNotMatched>()

        // Remembering keeps the same logger across recompositions, so the LaunchedEffect keyed on
        // it logs once while this entry stays in composition.
        val logger: AnalyticsLogger = remember { analyticsLogger.value }

        val errorCode = destination.code
        // Both strings are resolved here because stringResource is composable and cannot be called
        // inside the effect's coroutine.
        val errorDescription = stringResource(R.string.error)
        val errorMessage = stringResource(R.string.vivint_mismatched_service_address)
        LaunchedEffect(logger) {
            ServiceNotMatchedLogEffect(
                logger,
                errorDescription,
                errorMessage,
                accountInfo,
            )(this)
        }

        val onBackClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
        val onButtonClick = remember(navController) {
            {
                // Pops back to the existing Dashboard entry, and launchSingleTop reuses that entry
                // instead of stacking a second copy on top.
                navController.navigate(Dashboard) {
                    popUpTo(Dashboard)
                    launchSingleTop = true
                }
            }
        }
        NoServiceFoundScreen(
            accountInfo = accountInfo,
            code = errorCode,
            onUp = onBackClick,
            onBack = onButtonClick,
        )
    }
}
