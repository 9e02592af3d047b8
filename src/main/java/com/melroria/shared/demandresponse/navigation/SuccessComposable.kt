/*
 * Shows the success destination and ends the flow through the caller's onFinish when the user goes
 * back to the dashboard.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint.SuccessScreen
import kotlin.Lazy

internal class SuccessComposable(
    private val accountInfo: AccountInfo,
    private val onFinish: (cannotControlMessage: Int) -> Unit,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        entry: NavBackStackEntry
    ) {
        SuccessScreen(
            accountInfo = accountInfo,
            onBackToMyDashboard = remember(onFinish) {
                {
                    // Always passes -1 as cannotControlMessage; what that value triggers is
                    // decided by the onFinish supplied by the caller.
                    onFinish.invoke(-1)
                }
            },
            logger = analyticsLogger.value
        )
    }
}
