/*
 * Shows the hybrid FAQ list for the injected account, logs a page view once per visit, and
 * navigates to hybrid FAQ details. The code and from values come from the HybridFaqList entry, and
 * from is carried unchanged into the details route.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.hybrid.faq.HybridFaqListScreen

internal class HybridFaqListDestination(
    private val accountInfo: AccountInfo,
    private val navController: NavHostController,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry
    ) {
        // Decoded first so params.from is in scope for the navigation lambda; the entry must have
        // been navigated to with a HybridFaqList route.
        val params = backstackEntry.toRoute<HybridFaqList>()
        // Tracks once per visit, not on every recomposition.
        LaunchedEffect(Unit) { analyticsLogger.value.trackFaqPage() }
        // The screen supplies the chosen item's id and code for the details route, so the list's
        // own params.code is not reused there.
        HybridFaqListScreen(
            accountInfo = accountInfo,
            code = params.code,
            screen = params.from,
            onNavigate = { id, code ->
                navController.navigate(HybridFaqDetails(id, code, params.from))
            }
        )
    }
}
