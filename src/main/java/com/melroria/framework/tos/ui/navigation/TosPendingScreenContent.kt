/*
 * Shows the pending-status landing destination and turns each FAQ link into a navigation call. One
 * link opens the full FAQ list, and the other four open the OtherFaqs route built from a fixed key
 * string.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.landingpage.TosPendingScreen

@Composable
internal fun AnimatedContentScope.tosPendingScreen(
    tosViewModel: TosViewModelImpl,
    navController: NavHostController
) {
    // All five callbacks are remembered against navController alone, so they are created once per
    // controller. Each navigate call pushes a destination, which leaves the pending screen beneath
    // the FAQ page that was opened.
    TosPendingScreen(
        model = tosViewModel,
        navigateToFaqsPage = remember(navController) {
            { navController.navigate(TosNavRoute.FaqList.route) }
        },
        onClickCheckStatusFaq = remember(navController) {
            { navController.navigate(TosNavRoute.OtherFaqs.createRoute("CheckStatusFaq")) }
        },
        onClickTosCostFaq = remember(navController) {
            { navController.navigate(TosNavRoute.OtherFaqs.createRoute("TosCostFaq")) }
        },
        onClickDateFaq = remember(navController) {
            { navController.navigate(TosNavRoute.OtherFaqs.createRoute("DateFaq")) }
        },
        onClickMeterFaq = remember(navController) {
            { navController.navigate(TosNavRoute.OtherFaqs.createRoute("MeterFaq")) }
        },
    )
}
