/*
 * Wires the all-plans stepper page into navigation by passing the shared TOS, swap and stepper
 * view models to AllPlansScreen and turning its callbacks into NavHostController moves. Close pops
 * the back stack, an image click opens the single-plan route for the clicked offer code, and the
 * CTA's Boolean picks the next step.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.AllPlansScreen

/** Content of the all plans destination. */
@Composable
internal fun AnimatedContentScope.allPlans(
    tosViewModel: TosViewModelImpl,
    tosSwapPlanViewModel: SwapViewModelImpl,
    navController: NavHostController,
    stepperViewModel: TosStepperViewModelImpl
) {
    AllPlansScreen(
        viewModel = tosViewModel,
        tosSwapViewModel = tosSwapPlanViewModel,
        onCloseButtonClick = { navController.popBackStack() },
        onCtaButtonClick = {
            if (it) {
                // When the CTA passes true, the user goes on to the other services step through
                // navigateToOtherServices.
                navController.navigateToOtherServices()
            } else {
                // When it passes false, other services is skipped and the review page is pushed by
                // its route string.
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
