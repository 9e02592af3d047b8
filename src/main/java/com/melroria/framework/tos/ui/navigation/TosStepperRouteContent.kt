/*
 * Supplies the eligible-address stepper destination: it collects the stepper view model's UI
 * state, reacts to a reset flag stored on the back-stack entry, and hands TosStepperMainPage six
 * callbacks. The review callback picks its target from the current tab flags, while the rest
 * navigate, pop the back stack, open the additional-details sheet through activeModal, or do
 * nothing.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melroria.framework.tos.domain.screenstate.TosBottomSheetType
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.TosStepperMainPage

@Composable
internal fun AnimatedContentScope.tosEligibleAddress(
    stepperViewModel: TosStepperViewModelImpl,
    tosViewModel: TosViewModelImpl,
    navController: NavHostController,
    activeModal: MutableState<TosBottomSheetType>,
    backStackEntry: NavBackStackEntry
) {
    val uiState by stepperViewModel.uiState.collectAsState()
    // An absent key reads as false, and the effect below still runs once on first composition with
    // that value.
    val resetStepper = backStackEntry.savedStateHandle.get<Boolean>("RESET_STEPPER") ?: false

    // Re-runs whenever the saved "RESET_STEPPER" flag changes
    LaunchedEffect(resetStepper) {
        resetStepper(
            resetStep = resetStepper,
            stepperViewModel = stepperViewModel,
            backStackEntry = backStackEntry
        )
    }

    val onAddressTypeAhead: (Boolean?) -> Unit = remember(navController) {
        { isShowAll -> navController.navigate(TosNavRoute.AddressTypeAheadFormPage.createRoute(isShowAll)) }
    }

    val onBack: () -> Unit = remember(navController) {
        { navController.popBackStack() }
    }

    val onDateSelection: () -> Unit = remember(navController) {
        { navController.navigate(TosNavRoute.TosDateSelectionPage.route) }
    }

    // Also keyed on uiState, so a fresh lambda is passed down each time the stepper state changes.
    val onReview: () -> Unit = remember(uiState, navController) {
        {
            // Checks run in order: with both tab flags true the user goes to plan selection, with
            // only showOtherServicesTab true to other services, and with neither to the review
            // page.
            when {
                uiState.showElectricityPlanTab -> navController.navigate(TosNavRoute.TosPlanSelectionPage.route)
                uiState.showOtherServicesTab -> navController.navigateToOtherServices()
                else -> navController.navigate(TosNavRoute.TosReviewPage.route)
            }
        }
    }

    val onViewDetails: () -> Unit = remember {
        { activeModal.value = TosBottomSheetType.ViewAdditionalDetails }
    }

    val onNothing: () -> Unit = remember { {} }

    // Arguments are positional and five share the () -> Unit type, so reordering them would still
    // compile but wire the wrong actions.
    TosStepperMainPage(
        stepperViewModel,
        tosViewModel,
        onAddressTypeAhead,
        onBack,
        onDateSelection,
        onReview,
        onViewDetails,
        onNothing
    )
}
