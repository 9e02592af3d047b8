/*
 * Shows the FAQ list, logs a page view when the destination enters composition, and turns a
 * selected item into navigation to the details destination.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.presentation.screens.faq.FaqListScreen

internal class FaqListDestination(
    private val navController: NavHostController,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {
        // Runs once per visit, not on every recomposition; the logger is resolved lazily on
        // first use.
        LaunchedEffect(Unit) { analyticsLogger.value.trackFaqPage() }
        // Each selection pushes a FaqDetails route built from the id the screen passes back;
        // FaqDetailsDestination later decodes that id with toRoute, so both sides must agree on
        // the route type.
        FaqListScreen(
            onNavigate = { navController.navigate(FaqDetails(it)) }
        )
    }
}
