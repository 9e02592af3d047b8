/*
 * Builds the Compose navigation host for the swap flow, with the review screen as its start
 * destination and the confirmation screen as its second destination. Both screens share one record
 * and one OCSViewModel. Terms, plan-document and view-details actions go to the view model along
 * with the activity, while submit and earn-points clicks go back to the caller.
 */
package com.melroria.framework.account.ui.swapoffers.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.melroria.framework.account.ui.swapoffers.screen.SwapConfirmationScreen
import com.melroria.framework.account.ui.swapoffers.screen.SwapOffersActivity
import com.melroria.framework.account.ui.swapoffers.screen.SwapOffersReviewScreen
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.ocs.OCSViewModel

@Composable
fun SwapNavGraph(
    navController: NavHostController,
    swapActivity: SwapOffersActivity,
    record: ProfileAccountRecord,
    ocsViewModel: OCSViewModel,
    onSubmitSwapOffer: () -> Unit,
    onClickEarnMorePointsButton: () -> Unit
) {
    // This is a plain call in the composable body rather than an effect, so it runs again on every
    // recomposition.
    ocsViewModel.setContractInfo(swapActivity)
    return NavHost(navController, startDestination = SwapNavItem.SwapReviewPage.screenRoute) {
        composable(SwapNavItem.SwapReviewPage.screenRoute) {
            // planDocsClickAction is called during composition and its result becomes the handler,
            // while the other callbacks are lambdas that reach the view model only when clicked.
            SwapOffersReviewScreen(
                record = record,
                model =ocsViewModel,
                onClickTermsAndConditions = {
                    ocsViewModel.showTermsAndConditionsInfo(swapActivity)
                },
                planDocumentsPdfClick = ocsViewModel.planDocsClickAction(swapActivity),
                onSubmitButtonClick = {
                    onSubmitSwapOffer()
                },
                onViewDetailsButtonClick = {
                    ocsViewModel.onClickViewDetailsCta(swapActivity)
                }
            )
        }
        // No navigate call appears in this graph, so reaching this destination depends on whoever
        // holds the navController.
        composable(SwapNavItem.SwapConfirmationPage.screenRoute) {
            SwapConfirmationScreen(
                record = record,
                ocsViewModel = ocsViewModel,
                onPlanDocsClickAction = ocsViewModel.planDocsClickAction(swapActivity),
                onClickEarnMoreRewardPointButton = {
                    onClickEarnMorePointsButton()
                },
                onClickViewDetailsCta = {
                    ocsViewModel.onClickViewDetailsCta(swapActivity)
                }
            )
        }
    }
}
