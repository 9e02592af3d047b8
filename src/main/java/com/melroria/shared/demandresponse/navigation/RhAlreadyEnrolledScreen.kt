/*
 * Builds the already-enrolled error destination from its typed route, logs the error page, and
 * shows the route's header and text through the shared error screen. The screen offers a back
 * action and a primary action. The route is decoded from the back stack entry on every
 * composition, while the callbacks are remembered for each controller.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.GeneralErrorScreen

// Error destination shown when the account is already enrolled; logs the error page once per logger.
internal class RhAlreadyEnrolledScreen(
    private val accountInfo: AccountInfo,
    private val navController: NavHostController,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Reading the Lazy inside remember keeps one logger instance for this composition, so the
        // LaunchedEffect key stays stable and the page is not logged again on recomposition.
        val rememberedAnalyticsLogger = remember { analyticsLogger.value }
        // The logged title and body come from string resources, not from the route, so analytics
        // receives the localized default text even though the screen shows the route's header and
        // text.
        val bodyTitle = stringResource(R.string.rh_already_enrolled_error_code)
        val bodyText = stringResource(R.string.rh_already_enrolled_error_message)
        LaunchedEffect(rememberedAnalyticsLogger) {
            rememberedAnalyticsLogger.trackVivintEnrollErroneousPage(
                bodyTitle,
                bodyText,
                accountInfo.accountNumber
            )
        }


        val rhAlreadyEnrolled: RHAlreadyEnrolled = it.toRoute<RHAlreadyEnrolled>()
        val header = rhAlreadyEnrolled.header

        val onBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
        // This lambda is not remembered, so a new instance is created on each recomposition and
        // captures the route that was just decoded.
        val content: @Composable (() -> Unit) = { rhAlreadyEnrolled.alreadyEnrolledContent() }
        val primaryCta: () -> Unit = remember(navController) {
            {
                // The primary action returns to the dashboard. popUpTo pops the entries above
                // Dashboard and keeps Dashboard itself because inclusive is not set.
                // launchSingleTop then reuses that Dashboard entry instead of stacking a second
                // copy.
                navController.navigate(Dashboard) {
                    popUpTo(
                        Dashboard
                    )
                    launchSingleTop = true
                }
            }
        }
        GeneralErrorScreen(
            message = header,
            onBack = onBack,
            content = content,
            onUp = primaryCta,
        )
    }
}

/**
 * The route's text in the place of the general error message, drawn like that default content.
 */
@Composable
private fun RHAlreadyEnrolled.alreadyEnrolledContent() {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.gray10,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.paragraph,
    )
}
