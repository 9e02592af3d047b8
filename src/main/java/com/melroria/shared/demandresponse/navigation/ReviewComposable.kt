/*
 * Shows the review destination without reading any route arguments. Going up pops the back stack
 * with navigateUp. Confirming starts enrollment through the caller's onVivintEnroll with
 * EnrollAction.USER_CLICK.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.events.EnrollEvent
import com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint.ReviewScreen
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.EnrollAction
import kotlin.Lazy

internal class ReviewComposable(
    private val accountInfo: AccountInfo,
    private val navController: NavHostController,
    private val onVivintEnroll: (action: EnrollAction, displayText: String, onResult: (event: EnrollEvent) -> Unit) -> Unit,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        entry: NavBackStackEntry
    ) {
        // Both callbacks are remembered so the screen receives stable instances between
        // recompositions.
        ReviewScreen(
            accountInfo = accountInfo,
            onUp = remember(navController) {
                { navController.navigateUp() }
            },
            onConfirmSignUp = remember(onVivintEnroll) {
                {
                    // The display text is an empty string, and the result callback does nothing,
                    // so any EnrollEvent reported back is not handled on this screen.
                    onVivintEnroll(EnrollAction.USER_CLICK, "") { }
                }
            },
            logger = analyticsLogger.value
        )
    }
}
