/*
 * Shows the usage flow in ReliantTheme as a two-destination Compose navigation graph that opens at
 * the destination the caller chooses. Both screens share one manager, and only the breakdown
 * screen receives onClose.
 */
package com.melroria.framework.usage.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.ui.screens.UsageBreakDownScreen
import com.melroria.framework.usage.ui.screens.UsageScreen
import com.melroria.theme.ReliantTheme

@Composable
fun Usage(
    showWeeklyTabByDefault: Boolean,
    usageNavigationManager: UsageNavigationManager,
    initialNavigationType: UsageNavigationType,
    onClose: () -> Unit = {},
) {
    // Remembered, so the controller and its back stack survive recomposition.
    val navController = rememberNavController()

    ReliantTheme {
        // A new graph-builder lambda is made only when the manager, the weekly-tab flag or onClose
        // changes, so recompositions with the same arguments reuse it.
        val buildNavGraph = remember<NavGraphBuilder.() -> Unit>(usageNavigationManager, showWeeklyTabByDefault, onClose) {
            navGraph@ {
                composable<UsageNavigationType.Usage>() {
                    UsageScreen(
                        usageNavigationManager,
                        showWeeklyTabByDefault = showWeeklyTabByDefault,
                    )
                }
                composable<UsageNavigationType.UsageBreakDown>() {
                    // Closing the breakdown screen closes the whole flow through
                    // onClose rather than navigating within it.
                    UsageBreakDownScreen(usageNavigationManager, onClose = onClose)
                }
            }
        }

        // The start destination is an object instance. For example, passing UsageBreakDown opens
        // the breakdown screen first instead of the usage screen.
        NavHost(
            navController = navController,
            startDestination = initialNavigationType,
            builder = buildNavGraph
        )
    }
}
