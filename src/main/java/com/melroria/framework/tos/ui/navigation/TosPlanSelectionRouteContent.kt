/*
 * Supplies the plan selection destination by handing the main, swap-plan and stepper view models
 * to TosPlanSelectionPage along with five navigation callbacks. Each callback is remembered
 * against navController, so the page receives the same lambda instances across recompositions
 * until the controller changes.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.TosPlanSelectionPage

@Composable
internal fun AnimatedContentScope.tosPlanSelectionPage(
    tosViewModel: TosViewModelImpl,
    tosSwapPlanViewModel: SwapViewModelImpl,
    stepperViewModel: TosStepperViewModelImpl,
    navController: NavHostController
) {
    // The offer code is passed as the typed SinglePlan route's offerCode, unlike the string
    // routes below.
    val onSinglePlan: (String) -> Unit = remember(navController) {
        { offerCode -> navController.navigate(TosNavRoute.SinglePlan(offerCode = offerCode)) }
    }
    // Returns to whatever destination sits below this one on the back stack.
    val onBack: () -> Unit = remember(navController) {
        { navController.popBackStack() }
    }
    // Goes through the navigateToOtherServices extension instead of a route string.
    val onOtherServices: () -> Unit = remember(navController) {
        { navController.navigateToOtherServices() }
    }
    // The review and all-plans destinations are reached by their string route value.
    val onReview: () -> Unit = remember(navController) {
        { navController.navigate(TosNavRoute.TosReviewPage.route) }
    }
    val onAllPlans: () -> Unit = remember(navController) {
        { navController.navigate(TosNavRoute.AllPlans.route) }
    }

    // The swap-plan view model is passed under the tosSwapPlanFlowViewModel parameter name.
    TosPlanSelectionPage(
        viewModel = tosViewModel,
        tosSwapPlanFlowViewModel = tosSwapPlanViewModel,
        stepperViewModel = stepperViewModel,
        onSinglePlan = onSinglePlan,
        onBack = onBack,
        onOtherServices = onOtherServices,
        onReview = onReview,
        onAllPlans = onAllPlans
    )
}
