/*
 * Shows the learn-more screen, closing it by navigating up and reporting carousel position changes
 * to analytics.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.presentation.screens.learnmore.LearnMoreScreen

internal class LearnMoreDestination(
    private val navController: NavHostController,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {
        // navigateUp returns to the previous destination; the carousel callback is a bound
        // reference, so analyticsLogger.value is resolved as soon as this composes.
        LearnMoreScreen(
            onClose = { navController.navigateUp() },
            currentCarouselPosition = analyticsLogger.value::trackHowItWorksCarousel
        )
    }
}
