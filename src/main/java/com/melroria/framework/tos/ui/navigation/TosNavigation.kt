/*
 * Builds the navigation graph for the TOS flow in Compose and chooses which bottom sheet sits on
 * top of it. TosNavigation creates one NavController and four Hilt view models, and hands the
 * navigation manager to two of them. It then registers every screen route inside the theme and
 * draws a bottom sheet picked by a shared activeModal state that screens set and the sheet manager
 * clears. NavController extensions pick the next screen after address validation and pass one-time
 * boolean flags to the target screen through its back stack entry's SavedStateHandle. A helper
 * maps FAQ ids to analytics pages.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.domain.analytics.TosAnalyticsManager
import com.melroria.framework.tos.domain.model.ValidateAddressResult
import com.melroria.framework.tos.domain.screenstate.TosBottomSheetType
import com.melroria.framework.tos.domain.viewmodels.AddressTypeAheadViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.bottomsheets.AdditionalDetailsBottomSheet
import com.melroria.framework.tos.ui.screens.bottomsheets.DeferredBalanceInfoBottomSheet
import com.melroria.framework.tos.ui.screens.bottomsheets.HowToEnrollDodBottomSheet
import com.melroria.framework.tos.ui.screens.bottomsheets.WhyServicesNotOfferedBottomSheet
import com.melroria.theme.ReliantTheme

    @Composable
    fun TosNavigation(tosNavigationManager: TosNavigationManager) {
        // The controller is remembered, so the same back stack survives recompositions and every
        // route lambda below works on one shared stack.
        val navController = rememberNavController()
        // hiltViewModel is called outside NavHost, so these view models belong to the enclosing
        // owner and not to each destination. Every screen gets the same instances, which lets
        // state carry from step to step through the flow.
        val tosViewModel: TosViewModelImpl = hiltViewModel()
        val addressTypeAheadViewModel: AddressTypeAheadViewModelImpl = hiltViewModel()
        val stepperViewModel: TosStepperViewModelImpl = hiltViewModel()
        val tosSwapPlanViewModel: SwapViewModelImpl = hiltViewModel()
        val startDestination = TosNavRoute.TosMainScreen.route
        // This is shared sheet state. None means no sheet is shown. Screens that receive
        // activeModal set a sheet type, and TosBottomSheetManager reads activeModal.value, so a
        // change recomposes the sheet area.
        val activeModal = remember { mutableStateOf<TosBottomSheetType>(TosBottomSheetType.None) }

        // These setters run on every composition of TosNavigation, before the NavHost content is
        // built. Only the main and swap view models get the manager; the typeahead and stepper
        // models do not.
        tosViewModel.setTosNavigationManager(tosNavigationManager)
        tosSwapPlanViewModel.setTosNavigationManager(tosNavigationManager)

        // The theme wraps both the NavHost and the bottom sheet manager, so screens and sheets
        // share the same styling.
        ReliantTheme {
            NavHost(navController = navController, startDestination = startDestination) {
                composable(TosNavRoute.TosMainScreen.route) {
                    tosMainScreen(tosViewModel = tosViewModel, navController = navController)
                }
                composable(TosNavRoute.TosPendingScreen.route) {
                    tosPendingScreen(tosViewModel = tosViewModel, navController = navController)
                }
                composable(TosNavRoute.TosLandingScreen.route) {
                    tosLandingScreen(tosViewModel = tosViewModel, navController = navController, activeModal = activeModal)
                }
                composable(
                    TosNavRoute.AddressTypeAheadFormPage.route,
                    arguments = listOf(
                        navArgument("isBillingAddressChange") {
                            // The argument is a nullable string with a null default. The form
                            // route can be opened without it, and the screen then reads null from
                            // the backStackEntry passed below.
                            type = NavType.StringType
                            nullable = true
                            defaultValue = null
                        })
                ) {
                    // The backStackEntry is passed on so the form can read the optional
                    // isBillingAddressChange argument.
                    addressTypeAheadFormPage(
                        tosViewModel = tosViewModel,
                        navController = navController,
                        addressTypeAheadViewModel = addressTypeAheadViewModel,
                        backStackEntry = it
                    )
                }
                // The back stack entry is passed here because navigateToEligibleAddress writes a
                // RESET_STEPPER flag into this entry's SavedStateHandle for the screen to read.
                composable(TosNavRoute.TosEligibleAddress.route) {
                    tosEligibleAddress(
                        stepperViewModel = stepperViewModel,
                        tosViewModel = tosViewModel,
                        navController = navController,
                        activeModal = activeModal,
                        backStackEntry = it
                    )
                }
                composable(TosNavRoute.TosDateSelectionPage.route) {
                    tosDateSelectionPage(
                        stepperViewModel = stepperViewModel,
                        tosViewModel = tosViewModel,
                        navController = navController,
                        activeModal = activeModal
                    )
                }
                composable(TosNavRoute.TosPlanSelectionPage.route) {
                    tosPlanSelectionPage(
                        tosViewModel = tosViewModel,
                        tosSwapPlanViewModel = tosSwapPlanViewModel,
                        stepperViewModel = stepperViewModel,
                        navController = navController
                    )
                }
                // Unlike the string routes, this destination is registered by the SinglePlan type,
                // so its arguments come from that class through the back stack entry.
                composable<TosNavRoute.SinglePlan> {
                    singlePlan(
                        navController = navController,
                        tosViewModel = tosViewModel,
                        tosSwapPlanViewModel = tosSwapPlanViewModel,
                        backStackEntry = it
                    )
                }
                composable(TosNavRoute.AllPlans.route) {
                    allPlans(
                        tosViewModel = tosViewModel,
                        tosSwapPlanViewModel = tosSwapPlanViewModel,
                        navController = navController,
                        stepperViewModel = stepperViewModel
                    )
                }
                // The back stack entry carries the LOAD_AMB flag set by navigateToOtherServices.
                composable(TosNavRoute.TosOtherServicesScreen.route) {
                    tosOtherServicesScreen(
                        tosViewModel = tosViewModel,
                        stepperViewModel = stepperViewModel,
                        tosSwapPlanViewModel = tosSwapPlanViewModel,
                        navController = navController,
                        activeModal = activeModal,
                        backStackEntry = it
                    )
                }
                composable(TosNavRoute.TosAmbSelectionPage.route) {
                    tosAmbSelectionPage(
                        stepperViewModel = stepperViewModel,
                        tosViewModel = tosViewModel,
                        navController = navController,
                        activeModal = activeModal
                    )
                }
                composable(TosNavRoute.TosReviewPage.route) {
                    tosReviewPage(
                        tosViewModel = tosViewModel,
                        stepperViewModel = stepperViewModel,
                        tosSwapPlanViewModel = tosSwapPlanViewModel,
                        navController = navController,
                    )
                }
                composable(TosNavRoute.TosConfirmationPage.route) {
                    tosConfirmationPage(
                        tosViewModel = tosViewModel,
                        stepperViewModel = stepperViewModel,
                        tosSwapPlanViewModel = tosSwapPlanViewModel,
                        navController = navController
                    )
                }
                composable(TosNavRoute.FaqList.route) {
                    faqList(
                        navController = navController,
                        tosViewModel = tosViewModel
                    )
                }
                composable(
                    TosNavRoute.OtherFaqs.route,
                    arguments = listOf(navArgument("tag") {
                        // The tag is a string with no default and no nullable flag, so every
                        // navigation to OtherFaqs has to supply it.
                        type = NavType.StringType
                    })
                ) {
                    // The FAQ screens get the navigation manager instead of the main view model.
                    otherFaqs(tosNavigationManager = tosNavigationManager, navController = navController, backStackEntry = it)
                }
                composable(TosNavRoute.ServiceNotAvailableError.route) {
                    serviceNotAvailableError(
                        tosViewModel = tosViewModel,
                        navController = navController
                    )
                }
                composable(TosNavRoute.ServiceAlreadyExistError.route) {
                    serviceAlreadyExistError(
                        tosViewModel = tosViewModel,
                        navController = navController
                    )
                }
                composable(TosNavRoute.InvalidAddressError.route) {
                    invalidAddressError(
                        tosViewModel = tosViewModel,
                        navController = navController
                    )
                }
                composable(TosNavRoute.BusinessAddressError.route) {
                    businessAddressError(
                        tosViewModel = tosViewModel,
                        navController = navController
                    )
                }
                composable(
                    TosNavRoute.FaqAnswer.route,
                    arguments = listOf(navArgument("id") {
                        // The id is parsed as an Int, so the route only matches when the value in
                        // that position is an integer.
                        type = NavType.IntType
                    })
                ) {
                    faqAnswer(tosNavigationManager = tosNavigationManager, navController = navController, backStackEntry = it)
                }
            }
            //SetUp Modal Bottom Sheets
            TosBottomSheetManager(
                model = tosViewModel,
                manager = tosNavigationManager,
                bottomSheetType = activeModal.value,
                hideSheet = { activeModal.value = TosBottomSheetType.None })
        }
    }

/**
 * Shows at most one sheet, chosen by bottomSheetType. Each case records its analytics page and
 * then draws its sheet, passing hideSheet. Dismissing resets the shared state to None, and the
 * next composition draws nothing. When model is null, the safe calls skip tracking and the sheet
 * still renders.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TosBottomSheetManager(
    model: TosViewModel? = null,
    manager: TosNavigationManager? = null,
    bottomSheetType: TosBottomSheetType,
    hideSheet: () -> Unit
) {
    when (bottomSheetType) {
        // None renders nothing, which closes any sheet that was open.
        TosBottomSheetType.None -> {}
        TosBottomSheetType.ViewAdditionalDetails -> {
            // The trackPage call sits in the composable body, so it runs each time this branch
            // composes.
            model?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.AdditionalDetailsBottomSheet)
            AdditionalDetailsBottomSheet(model = model, onDismiss = hideSheet)
        }

        TosBottomSheetType.DeferredBalanceInfo -> {
            model?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosDeferredBalanceInfo)
            DeferredBalanceInfoBottomSheet(model = model, hideBottomSheet = hideSheet)
        }

        TosBottomSheetType.WhyServicesNotOfferedInfo -> {
            model?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosServicesNotOfferedInfo)
            // This sheet takes the navigation manager instead of the view model.
            WhyServicesNotOfferedBottomSheet(manager = manager, hideBottomSheet = hideSheet)
        }

        TosBottomSheetType.HowToEnrollInfo -> {
            model?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosDodInfo)
            // This sheet needs neither the model nor the manager, only the dismiss callback.
            HowToEnrollDodBottomSheet(hideBottomSheet = hideSheet)
        }
    }
}

// depends on the result of address validation we navigation to different screens
internal fun NavController.navigateFromTypeAheadForm(
    result: ValidateAddressResult
) {
    // Every branch first pops back to the landing screen, with inclusive false and saveState
    // false, so landing stays on top and the form and anything above it are dropped. Example: the
    // stack Main, Landing, Form with a NoMatch result becomes Main, Landing, InvalidAddressError,
    // and pressing back returns to Landing. If landing is not on the stack, popBackStack returns
    // false and nothing is popped, but the navigate still runs.
    when (result) {
        is ValidateAddressResult.NoMatch,
        is ValidateAddressResult.InvalidApartmentNumber -> {
            popBackStack(TosNavRoute.TosLandingScreen.route, false, false)
            navigate(TosNavRoute.InvalidAddressError.route)
        }

        is ValidateAddressResult.OutOfServiceAreaError -> {
            popBackStack(TosNavRoute.TosLandingScreen.route, false, false)
            navigate(TosNavRoute.ServiceNotAvailableError.route)
        }

        is ValidateAddressResult.ServiceAlreadyExistError -> {
            popBackStack(TosNavRoute.TosLandingScreen.route, false, false)
            navigate(TosNavRoute.ServiceAlreadyExistError.route)
        }

        is ValidateAddressResult.PartialMatch -> {
            // A partial match goes to the same eligible address screen as a perfect match, with
            // the stepper reset flag set.
            popBackStack(TosNavRoute.TosLandingScreen.route, false, false)
            navigateToEligibleAddress()
        }

        is ValidateAddressResult.PerfectMatch,
        is ValidateAddressResult.PlanChangeRequired -> {
            popBackStack(TosNavRoute.TosLandingScreen.route, false, false)
            navigateToEligibleAddress()
        }

        is ValidateAddressResult.BusinessAddressError -> {
            popBackStack(TosNavRoute.TosLandingScreen.route, false, false)
            navigate(TosNavRoute.BusinessAddressError.route)
        }
    }
}

/**
 * Opens the other services screen and marks its entry with LOAD_AMB set to true, for that screen
 * to read.
 */
internal fun NavController.navigateToOtherServices() =
    navigateToRouteWithFlag(
        route = TosNavRoute.TosOtherServicesScreen.route,
        flagKey = "LOAD_AMB"
    )

internal fun NavController.navigateToEligibleAddress() {
    // Opens the eligible address screen and sets RESET_STEPPER to true on its new entry.
    navigateToRouteWithFlag(
        route = TosNavRoute.TosEligibleAddress.route,
        flagKey = "RESET_STEPPER"
    )
}

private fun NavController.navigateToRouteWithFlag(
    route: String,
    flagKey: String
) {
    // The navigate call has to come first. Before it, no entry for the route exists, and
    // getBackStackEntry would throw IllegalArgumentException.
    navigate(route)
    // getBackStackEntry returns the topmost entry for the route, which is the one just pushed, so
    // the flag reaches the new screen and not an older copy further down.
    val handle = getBackStackEntry(route).savedStateHandle
    // The flag is only ever set to true here. Reading it or clearing it is left to the destination
    // screen.
    handle[flagKey] = true
}

/**
 * Maps an FAQ id to the analytics page it tracks. Several ids share a page: 3 and 4, 6 and 7, 10
 * and 11, and 14 and 15. For example, faqId 7 tracks CostFaq. Ids outside 1 to 15 match no branch
 * and track nothing.
 */
internal fun callFaqsItemAnalyticsPage(faqId: Int, tosAnalyticsManager: TosAnalyticsManager) {
    when (faqId) {
        1 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsScheduleTransfer)
        2 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsAccountManagement)
        3 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsReenrollBilling)
        4 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsReenrollBilling)
        5 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.CheckStatusFaq)
        6 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.CostFaq)
        7 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.CostFaq)
        8 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.StopGuaranteedDateFaq)
        9 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsElectricityAlreadyOn)
        10 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsAverageBill)
        11 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsAverageBill)
        12 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.AccessToMeterFaq)
        13 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsHistoricalUsageData)
        14 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsOutOfTexas)
        15 -> tosAnalyticsManager.trackPage(TosAnalyticsPage.TosFaqsOutOfTexas)
    }
}
