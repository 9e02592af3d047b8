/*
 * Shows the general error destination after an enrollment submit fails. The failure route is
 * decoded from the back stack entry, and its error code is logged once with a fixed localized
 * description. Both the up arrow and the primary button simply navigate up one entry.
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
import com.melroria.shared.demandresponse.presentation.screens.GeneralErrorScreen

internal class VivintErrorComposable(
    private val accountInfo: AccountInfo,
    private val navController: NavHostController,
    private val analyticsLogger: Lazy<AnalyticsLogger>,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val failure = backStackEntry.toRoute<VivintEnrollmentFailure>()

        // Remembering the lazily resolved logger gives the LaunchedEffect a stable key, so
        // recomposition does not log the same failure again.
        val logger: AnalyticsLogger = remember { analyticsLogger.value }

        // The description is read in composition because stringResource is composable and cannot
        // run inside the effect's coroutine.
        val errorDescription = stringResource(R.string.vivint_api_error_on_submit)
        LaunchedEffect(logger) {
            VivintErrorLogEffect(
                logger,
                failure,
                errorDescription,
                accountInfo,
            )(this)
        }

        val onBackClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
        val onPrimaryButtonClick: () -> Unit = remember(navController) { { navController.navigateUp() } }
        GeneralErrorScreen(
            onUp = onBackClick,
            onBack = onPrimaryButtonClick,
        )
    }
}
