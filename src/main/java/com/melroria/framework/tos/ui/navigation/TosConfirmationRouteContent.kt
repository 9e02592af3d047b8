/*
 * Wires the confirmation page to three view models and turns its two callbacks into actions. Back
 * hands control to the view model's dashboard exit instead of the nav controller, and viewing plan
 * details pushes a typed single-plan destination.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.reviewandconfirmation.TosConfirmationPage

/**
 * Hosts the confirmation step. Its back callback leaves through the view model; the offer-code
 * route opens a single plan.
 */
@Composable
internal fun AnimatedContentScope.tosConfirmationPage(
    tosViewModel: TosViewModelImpl,
    stepperViewModel: TosStepperViewModelImpl,
    tosSwapPlanViewModel: SwapViewModelImpl,
    navController: NavHostController
) {
    // showContinueCTA is fixed to false for every plan opened from this page, so only the offer
    // code changes from one tap to the next.
    TosConfirmationPage(
        tosViewModel = tosViewModel,
        stepperViewModel = stepperViewModel,
        tosSwapPlanViewModel = tosSwapPlanViewModel,
        onBackClick = {
            tosViewModel.goBackToDashboard()
        },
        onClickViewPlanDetailsAction = { offerCode ->
            navController.navigate(TosNavRoute.SinglePlan(showContinueCTA = false, offerCode = offerCode))
        }
    )
}
