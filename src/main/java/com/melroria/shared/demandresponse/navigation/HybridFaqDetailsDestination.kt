/*
 * Renders the hybrid FAQ details screen, combining the injected account info with the id, code and
 * origin decoded from the HybridFaqDetails route. It also hands the screen a callback that reports
 * the FAQ page name to analytics.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.hybrid.faq.HybridFaqDetailsScreen

internal class HybridFaqDetailsDestination(
    private val accountInfo: AccountInfo,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {
        // The entry must come from a HybridFaqDetails route; its from value is the one
        // HybridFaqListDestination copied from its own route.
        val params = backstackEntry.toRoute<HybridFaqDetails>()
        // from is passed on as topic, and the bound reference resolves the logger while this
        // composes.
        HybridFaqDetailsScreen(
            accountInfo = accountInfo,
            faqId = params.id,
            code = params.code,
            topic = params.from,
            faqAnalytics = analyticsLogger.value::trackFaqAnalyticsPageName
        )
    }
}
