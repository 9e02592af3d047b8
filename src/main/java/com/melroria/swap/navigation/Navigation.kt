/*
 * Builds the swap flow's navigation graph and turns each screen's callbacks into route changes.
 * The landing screen is the start destination; from it the user reaches one plan's details, the
 * full plan list or plan review, and review leads on to confirmation. Every screen gets the same
 * view model, analytics manager and contract account, so the plan picked on one screen is the
 * selectedPlan that later screens and analytics calls read. Each continue callback logs analytics
 * with its own page title before it navigates to review.
 */
package com.melroria.swap.navigation

import analytics.events.AnalyticsPageNames
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.swap.screens.planDetails.AllPlansScreen
import com.melroria.swap.screens.planDetails.SinglePlanScreen
import com.melroria.swap.screens.planconfirmation.PlanConfirmation
import com.melroria.swap.screens.planconfirmation.PlanReviewScreen
import com.melroria.swap.screens.swapmain.SwapLandingScreen
import com.melroria.swap.screens.swapmain.SwapMainActivity

/**
 * All movement between screens goes through navController; the activity is used only to finish the
 * flow from landing and to show the promo screen after confirmation.
 */
@Composable
fun SwapNavigation(
    swapActivity: SwapMainActivity,
    swapContractAccount: SwapContractAccount,
    swapViewModel: SwapViewModel,
    swapAnalyticsManager: SwapAnalyticsManager,
    navController: NavHostController,
) {
    val startDestination = SwapRoute.SwapMain

    // SinglePlan is registered by its class and reached with an instance that carries its
    // arguments, while the other destinations use route strings.
    NavHost(
        navController = navController,
        startDestination = startDestination.route
    ) {

        // Landing is the start destination with nothing below it on the back stack, so its close
        // action finishes the activity instead of navigating up.
        composable(route = SwapRoute.SwapMain.route,) {
            SwapLandingScreen(
                swapViewModel = swapViewModel,
                swapAnalyticsManager = swapAnalyticsManager,
                swapContractAccount = swapContractAccount,
                closeAction = { swapActivity.finishActivity() },
                onClickViewPlanDetailsAction = { offerCode ->
                    navController.navigate(
                        SwapRoute.SinglePlan(offerCode = offerCode)
                    )
                },
                onViewAllPlansClick = { navController.navigate(SwapRoute.AllPlans.route) },
                onContinue = {
                    swapAnalyticsManager.continueButtonClickAnalytics(
                        swapViewModel.selectedPlan,
                        AnalyticsPageNames.swapLeadofferScreen.pageTitle
                    )
                    navController.navigate(SwapRoute.PlanReview.route)
                },
            )
        }

        // toRoute rebuilds the SinglePlan instance from the back-stack entry's arguments, giving
        // both the offer code and the continue-button flag.
        composable<SwapRoute.SinglePlan> { backStackEntry ->
            val singlePlanData = backStackEntry.toRoute<SwapRoute.SinglePlan>()
            // The flag goes in positionally as the last argument. When it shows the button,
            // continuing logs the plan-details page title, so a review reached from here is
            // counted against this screen.
            SinglePlanScreen(
                offerCode = singlePlanData.offerCode,
                onClose = {
                    navController.navigateUp()
                },
                onContinueClick = {
                    swapAnalyticsManager.continueButtonClickAnalytics(
                        swapViewModel.selectedPlan,
                        AnalyticsPageNames.viewNewPlanDetailsScreen.pageTitle
                    )
                    navController.navigate(SwapRoute.PlanReview.route)
                },
                viewModel = swapViewModel,
                viewModelAnalytics = swapAnalyticsManager,
                singlePlanData.showContinueCTA
            )
        }

        composable(
            route = SwapRoute.AllPlans.route,
        ) {
            // Like landing, this screen opens details with only an offer code, so showContinueCTA
            // takes whatever default SwapRoute.SinglePlan declares rather than false.
            AllPlansScreen(
                swapViewModel = swapViewModel,
                onClose = { navController.navigateUp() },
                onContinue = {
                    swapAnalyticsManager.continueButtonClickAnalytics(
                        swapViewModel.selectedPlan,
                        AnalyticsPageNames.browsePlansScreen.pageTitle
                    )
                    navController.navigate(SwapRoute.PlanReview.route)
                },
                onClickViewPlanDetailsAction = { offerCode ->
                    navController.navigate(
                        SwapRoute.SinglePlan(offerCode = offerCode)
                    )
                },
                swapContractAccount = swapContractAccount,
                swapAnalyticsManager
            )
        }

        // Submitting pushes confirmation on top of review, so navigateUp from confirmation lands
        // back on this screen.
        composable(
            route = SwapRoute.PlanReview.route,
        ) {
            // Viewing the plan details opens SinglePlan with showContinueCTA false, so the user
            // returns here with navigateUp instead of pushing a second review. If no plan is
            // selected, the offer code is an empty string.
            PlanReviewScreen(
                account = swapContractAccount,
                swapViewModel = swapViewModel,
                swapAnalyticsManager = swapAnalyticsManager,
                onClose = { navController.navigateUp() },
                onSubmitButtonClick = { navController.navigate(SwapRoute.PlanConfirmation.route) },
                onClickViewPlanDetailsAction = { navController.navigate(SwapRoute.SinglePlan(showContinueCTA = false, offerCode = swapViewModel.selectedPlan?.offerCode.orEmpty())) },
            )
        }

        // The offer code for onEdit is read from selectedPlan when the callback fires, not when
        // this screen is composed, so it reflects the current selection.
        composable(
            route = SwapRoute.PlanConfirmation.route,
        ) {
            // onEdit here behaves the same as viewing plan details on the review screen. onContinue hands control to
            // the activity rather than to another destination, so confirmation is the last screen
            // in this graph.
            PlanConfirmation(
                account = swapContractAccount,
                viewModel = swapViewModel,
                manager = swapAnalyticsManager,
                onEdit = { navController.navigate(SwapRoute.SinglePlan(showContinueCTA = false, offerCode = swapViewModel.selectedPlan?.offerCode.orEmpty())) },
                onClose = { navController.navigateUp() },
                onContinue = { swapViewModel.showVivintPromoScreen(swapActivity) }
            )
        }
    }
}
