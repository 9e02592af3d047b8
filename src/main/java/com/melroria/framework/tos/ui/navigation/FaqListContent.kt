/*
 * Hosts the FAQ list screen, where a tapped item's index drives both navigation to its answer
 * route and an analytics call, and back pops one entry.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.landingpage.faq.FaqListScreen

@Composable
internal fun AnimatedContentScope.faqList(
    navController: NavHostController,
    tosViewModel: TosViewModelImpl
) {
    FaqListScreen(onFaqsItemClick = { index ->
        navController.navigate(TosNavRoute.FaqAnswer.createRoute(index))
        callFaqsItemAnalyticsPage(index, tosViewModel.tosAnalyticsManager)
    }, backAction = {
        navController.popBackStack()
    })
}
