/*
 * Shows the shared error screen for a failed step and logs the route's code and message once,
 * together with the account number. Both back and the primary action just navigate up from this
 * destination.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.GeneralErrorScreen

// Generic error destination; the error code and message come from the route arguments.
internal class SomethingWentWrongScreen(
    private val accountInfo: AccountInfo,
    private val navController: NavHostController,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        val someThingWentWrong: SomeThingWentWrong = it.toRoute<SomeThingWentWrong>()

        val onBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
        val primaryCta: () -> Unit = remember(navController) { { navController.navigateUp() } }

        // Remembering the logger keeps the effect key fixed, so the log runs once each time this
        // destination enters composition, not on every recomposition.
        val rememberedAnalyticsLogger = remember { analyticsLogger.value }
        val errorCode = someThingWentWrong.errorCode
        val errorDescription = someThingWentWrong.errorMessage
        LaunchedEffect(rememberedAnalyticsLogger) {
            rememberedAnalyticsLogger.trackVivintEnrollErroneousPage(
                errorCode,
                errorDescription,
                accountInfo.accountNumber
            )
        }

        // Only the callbacks are passed, so the screen draws its default message and content, and
        // the route's code and message appear only in analytics.
        GeneralErrorScreen(
            onBack = onBack,
            onUp = primaryCta,
        )
    }
}
