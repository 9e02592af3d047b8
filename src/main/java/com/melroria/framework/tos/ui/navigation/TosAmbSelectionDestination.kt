/*
 * Shows the AMB selection page of the stepper with the shared stepper and TOS view models. The
 * page does not move forward itself; its only effects are opening a bottom sheet and popping back.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.screenstate.TosBottomSheetType
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.TosAmbSelectionPage

/**
 * Content of the AMB selection destination; only the shared view models and controller drive
 * this page.
 */
@Composable
internal fun AnimatedContentScope.tosAmbSelectionPage(
    stepperViewModel: TosStepperViewModelImpl,
    tosViewModel: TosViewModelImpl,
    navController: NavHostController,
    activeModal: MutableState<TosBottomSheetType>
) {
    // The info click writes DeferredBalanceInfo into the caller's activeModal state, so whatever
    // composable reads that state shows the sheet. Dismiss pops this destination off the back
    // stack.
    TosAmbSelectionPage(stepperViewModel = stepperViewModel,
        viewModel = tosViewModel,
        onInfoClick = {
            activeModal.value =
                TosBottomSheetType.DeferredBalanceInfo
        },
        onDismiss = { navController.popBackStack() },
    )
}
