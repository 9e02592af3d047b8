/*
 * Renders the FAQ details screen for a navigation entry, reading the FAQ id from the typed
 * FaqDetails route and passing a page-name tracking callback.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.presentation.screens.faq.FaqDetailsScreen

internal class FaqDetailsDestination(
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {
        // toRoute decodes the entry's arguments into FaqDetails, so this entry must have been
        // navigated to with that route type.
        val params = backstackEntry.toRoute<FaqDetails>()
        // The bound reference reads analyticsLogger.value during composition, so the logger is
        // resolved here before the screen calls it.
        FaqDetailsScreen(
            faqId = params.id,
            faqAnalytics = analyticsLogger.value::trackFaqAnalyticsPageName
        )
    }
}
