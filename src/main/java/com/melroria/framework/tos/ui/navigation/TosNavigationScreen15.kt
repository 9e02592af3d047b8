package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.landingpage.faq.FaqListScreen

internal class TosNavigationScreen15(
    private val navController: NavHostController,
    private val tosViewModel: TosViewModelImpl,
) {

    /**
     * Scope and entry go unused here. The signature matches the other screen hosts so they can be
     * called the same way.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Navigates first, then records analytics with the same index. A navigate that throws
        // would skip the analytics call.
        FaqListScreen(navigateToFaqDetail = { index ->
            navController.navigate(TosNavRoute.FaqAnswer.createRoute(index))
            callFaqsItemAnalyticsPage(index, tosViewModel.tosAnalyticsManager)
        }, onBackClick = {
            navController.popBackStack()
        })
    }
}
