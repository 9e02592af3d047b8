/*
 * Hosts the support section's Compose navigation, starting on the support screen with a second
 * route for reporting an outage. The graph builder lambda is remembered against all five inputs.
 * NavHost therefore gets the same builder across recompositions and rebuilds the graph only when
 * one of them changes. Each screen goes back by popping the shared controller's back stack, and
 * the report screen also receives the manager, session and analytics tracker.
 */
package com.melroria.framework.support.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.support.managers.SupportManager
import com.melroria.framework.support.ui.SupportActivity
import com.melroria.framework.support.ui.screen.ReportOutageScreen
import com.melroria.framework.support.ui.screen.SupportScreen

@Composable
fun SupportNavGraph(
    navController: NavHostController,
    supportActivity: SupportActivity,
    supportManager: SupportManager,
    userSession: UserSession,
    analyticsTrackingManager: AnalyticsTrackingManager
) {
    NavHost(
        navController = navController,
        startDestination = SupportNavItem.Support.route,
        builder = remember<NavGraphBuilder.() -> Unit>(
            navController,
            supportActivity,
            supportManager,
            userSession,
            analyticsTrackingManager
        ) {
            {
                composable(route = SupportNavItem.Support.route) {
                    // rightAction is remembered per navController, so the screen keeps the same
                    // callback instance between recompositions.
                    SupportScreen(
                        navController = navController,
                        supportActivity = supportActivity,
                        rightAction = remember(navController) {
                            {
                                navController.popBackStack()
                            }
                        }
                    )
                }

                // Entered when something navigates to this route, for example SupportScreen
                // through the controller it is given. Its backAction returns to the previous
                // entry.
                composable(route = SupportNavItem.ReportOutage.route) {
                    ReportOutageScreen(
                        supportManager = supportManager,
                        supportActivity = supportActivity,
                        userSession = userSession,
                        analyticsTrackingManager = analyticsTrackingManager,
                        backAction = remember(navController) {
                            {
                                navController.popBackStack()
                            }
                        }
                    )
                }
            }
        }
    )
}
