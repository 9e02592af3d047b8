/*
 * Hosts the review page, where back pops one entry, submit moves on to the confirmation route, and
 * plan details opens a single-plan destination with the continue option turned off.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.reviewandconfirmation.TosReviewPage

@Composable
internal fun AnimatedContentScope.tosReviewPage(
    tosViewModel: TosViewModelImpl,
    stepperViewModel: TosStepperViewModelImpl,
    tosSwapPlanViewModel: SwapViewModelImpl,
    navController: NavHostController
) {
    TosReviewPage(
        tosViewModel = tosViewModel,
        stepperViewModel = stepperViewModel,
        tosSwapPlanViewModel = tosSwapPlanViewModel,
        onBackClick = {
            navController.popBackStack()
        },
        onSubmitClick = {
            navController.navigate(TosNavRoute.TosConfirmationPage.route) {
                // When the landing route is on the stack, every entry above it, this review page
                // among them, is cleared before confirmation is pushed, so the stack reads landing
                // then confirmation.
                popUpTo(TosNavRoute.TosLandingScreen.route) {
                    // False keeps the landing entry itself on the stack, and true would remove it
                    // as well.
                    inclusive = false
                }
            }
        },
        onClickViewPlanDetailsAction = { offerCode ->
            navController.navigate(TosNavRoute.SinglePlan(showContinueCTA = false, offerCode = offerCode))
        },
    )
}
