/*
 * Supplies the date selection destination by passing the shared stepper and main view models to
 * TosDateSelectionPage with two callbacks, one that opens the additional-details bottom sheet by
 * writing to the caller-owned activeModal state and one that pops the back stack.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.melroria.framework.tos.domain.screenstate.TosBottomSheetType
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.TosDateSelectionPage

/**
 * Builds the date selection destination.
 */
@Composable
internal fun AnimatedContentScope.tosDateSelectionPage(
    stepperViewModel: TosStepperViewModelImpl,
    tosViewModel: TosViewModelImpl,
    navController: NavHostController,
    activeModal: MutableState<TosBottomSheetType>
) {
    // Remembered without keys, so later recompositions keep writing to the first activeModal state
    // received.
    val onViewDetails: () -> Unit = remember {
        { activeModal.value = TosBottomSheetType.ViewAdditionalDetails }
    }
    // Rebuilt only if navController changes.
    val onBack: () -> Unit = remember(navController) {
        { navController.popBackStack() }
    }
    TosDateSelectionPage(
        stepperViewModel = stepperViewModel,
        tosViewModel = tosViewModel,
        onAdditionalDetailsClick = onViewDetails,
        onDismiss = onBack
    )
}
