/*
 * Shows the single-plan step by decoding this back stack entry's typed route arguments and passing
 * them to SinglePlanScreen, whose callbacks pop the stack, open other services or push the review
 * page.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.SinglePlanScreen

@Composable
internal fun AnimatedContentScope.singlePlan(
    navController: NavHostController,
    tosViewModel: TosViewModelImpl,
    tosSwapPlanViewModel: SwapViewModelImpl,
    backStackEntry: NavBackStackEntry
) {
    // The entry must belong to a SinglePlan destination, since toRoute decodes its arguments into
    // that route class.
    val singlePlan: TosNavRoute.SinglePlan = backStackEntry.toRoute()
    val offerCode = singlePlan.offerCode
    val showContinueCTA = singlePlan.showContinueCTA

    // The review page is pushed on top of this entry, so backing out of it returns here.
    SinglePlanScreen(offerCode = offerCode,
        onBackPressed = { navController.popBackStack() },
        onServiceSelected = { navController.navigateToOtherServices() },
        onReviewPageClick = {
            navController.navigate(TosNavRoute.TosReviewPage.route)
        },
        tosViewModel = tosViewModel,
        tosSwapPlanViewModel = tosSwapPlanViewModel,
        showContinueCTA = showContinueCTA)
}
