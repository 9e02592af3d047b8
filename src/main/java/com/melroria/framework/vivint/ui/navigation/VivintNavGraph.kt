/*
 * Builds the navigation host for the Vivint flow, whose only destination, the Vivint screen, is
 * also the start route. The screen receives the customer flag, the activity, the analytics manager
 * and a back callback that calls the activity's onBackPressed.
 */
package com.melroria.framework.vivint.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.vivint.ui.VivintActivity
import com.melroria.framework.vivint.ui.screen.VivintScreen

@Composable
fun VivintNavGraph(
    navController: NavHostController,
    vivintCustomer: Boolean,
    vivintActivity: VivintActivity,
    analyticsTrackingManager: AnalyticsTrackingManager
) {
    NavHost(navController = navController, startDestination = VivintNavItem.Vivint.route) {
        composable(route = VivintNavItem.Vivint.route) {
            // Keyed on the activity, so recompositions reuse one lambda unless the activity
            // instance changes.
            val onBackPressedCallback = remember(vivintActivity) {
                {
                    vivintActivity.onBackPressed()
                }
            }
            VivintScreen(vivintCustomer, vivintActivity, analyticsTrackingManager, onBackPressedCallback)
        }
    }
}
