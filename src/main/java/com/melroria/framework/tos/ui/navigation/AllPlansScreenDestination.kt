package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.AllPlansScreen

/** Content of the all plans destination. */
internal class AllPlansScreenDestination(
    private val tosViewModel: TosViewModelImpl,
    private val tosSwapPlanViewModel: SwapViewModelImpl,
    private val navController: NavHostController,
    private val stepperViewModel: TosStepperViewModelImpl
) {
    /**
     * Invoked as a composable destination body; scope and backStackEntry are accepted to match the
     * destination signature but are not read here.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Closing pops only this entry, so the previous screen on the back stack is shown again.
        AllPlansScreen(
            viewModel = tosViewModel,
            tosSwapViewModel = tosSwapPlanViewModel,
            onCloseButtonClick = { navController.popBackStack() },
            onCtaButtonClick = {
                if (it) {
                    // A true CTA flag routes to the other services flow; false skips it and goes
                    // straight to the review page.
                    navController.navigateToOtherServices()
                } else {
                    // The review route is pushed rather than replacing this entry, so back returns
                    // to the plan list.
                    navController.navigate(
                        TosNavRoute.TosReviewPage.route
                    )
                }
            },
            onImgClick = { offerCode: String ->
                navController.navigate(
                    TosNavRoute.SinglePlan(
                        offerCode = offerCode
                    )
                )
            },
            viewModelStepper = stepperViewModel,
        )
    }
}
