/*
 * Hosts the other services step. It reads a LOAD_AMB flag from this destination's saved state and
 * passes it to the screen as loadConfirmPage, and confirming the AMB writes the flag back as
 * false. Info icons map string keys to bottom sheet types in the shared activeModal state.
 * Continue opens AMB selection, the CTA opens review, and exit pops back.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.screenstate.TosBottomSheetType
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.stepperpage.TosOtherServicesScreen

/** Content of the other services destination. */
@Composable
internal fun AnimatedContentScope.tosOtherServicesScreen(
    tosViewModel: TosViewModelImpl,
    stepperViewModel: TosStepperViewModelImpl,
    tosSwapPlanViewModel: SwapViewModelImpl,
    navController: NavHostController,
    activeModal: MutableState<TosBottomSheetType>,
    backStackEntry: NavBackStackEntry
) {
    // A missing key counts as false, so the confirm page is requested only when LOAD_AMB holds
    // true on this back stack entry.
    val loadConfirmPage: Boolean = backStackEntry
        .savedStateHandle.get<Boolean>("LOAD_AMB") ?: false
    // onConfirmAmb stores false under the same LOAD_AMB key, so later reads of that key on this
    // entry return false.
    TosOtherServicesScreen(
        viewModel = tosViewModel,
        stepperViewModel = stepperViewModel,
        loadConfirmPage = loadConfirmPage,
        tosSwapViewModel = tosSwapPlanViewModel,
        onConfirmAmb = {
            backStackEntry.savedStateHandle["LOAD_AMB"] = false
        },
        onContinueClick = {
            navController.navigate(
                TosNavRoute.TosAmbSelectionPage.route
            )
        },
        onInfoIconClick = { s ->
            when (s) {
                "deferred_balance_info" -> {
                    // Keys must match exactly. Any other string falls to the empty else branch and
                    // leaves activeModal as it was.
                    activeModal.value =
                        TosBottomSheetType.DeferredBalanceInfo
                }
                "why_services_not_offered" -> {
                    activeModal.value =
                        TosBottomSheetType.WhyServicesNotOfferedInfo
                }
                "how_to_enroll_info" -> {
                    activeModal.value =
                        TosBottomSheetType.HowToEnrollInfo
                }
                else -> {}
            }
        },
        onCta = {
            navController.navigate(
                TosNavRoute.TosReviewPage.route
            )
        },
        onExitStepper = { navController.popBackStack() },
    )
}
