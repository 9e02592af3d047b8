/*
 * Single offer page built on PlanListPage. The offer is picked by code from the offers the swap
 * view model provides, and the eligibility state decides where Continue leads.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.SwapViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel

/**
 * Details of one offer. With showContinueCTA the plan can be chosen here; continuing goes to other
 * services when the account is AMB-enrolled or the eligibility response lists products, else to
 * review (the stepper's rule for its other services step).
 */
@Composable
fun SinglePlanScreen(
    offerCode: String,
    onBackPressed: () -> Unit,
    onServiceSelected: () -> Unit,
    onReviewPageClick: () -> Unit,
    tosViewModel: TosViewModel?,
    tosSwapPlanViewModel: SwapViewModel?,
    showContinueCTA: Boolean = true
) {
    // The offer is null until the offers load, or when no offer has this code, and PlanListPage
    // then gets an empty list.
    val offer = rememberOffers(tosSwapPlanViewModel)?.find { it.offerCode == offerCode }
    val eligibleProducts = (tosViewModel?.tosEligibleProductsState?.collectAsState()?.value as? TosScreenState.Data)?.data
    // Only a Data state counts. Without AMB enrolment, a response with an errorCode, a missing
    // response, or one with both lists empty sends Continue to review.
    val showOtherServices = tosViewModel?.tosAccountInfo?.isAmbEnrolled == true || (eligibleProducts != null &&
        eligibleProducts.errorCode.isNullOrEmpty() &&
        (!eligibleProducts.tosEligibleProductsList.isNullOrEmpty() ||
            !eligibleProducts.tosNonEligibleProductsList.isNullOrEmpty()))

    // Keyed on the offer, so the effect runs again when the offer goes from null to found.
    // showContinueCTA is not a key, so a change to it alone does not rerun the effect. Selecting
    // here makes the shown offer the chosen one without a tap.
    LaunchedEffect(offer) {
        offer?.let {
            tosViewModel?.tosAnalyticsManager?.trackSinglePlanDetailsAnalytics(it)
            if (showContinueCTA) tosSwapPlanViewModel?.selectOffer(it)
        }
    }

    PlanListPage(
        title = stringResource(R.string.plan_details_txt),
        offers = listOfNotNull(offer),
        viewModel = tosViewModel,
        swapViewModel = tosSwapPlanViewModel,
        onBack = onBackPressed,
        onDetails = {},
        onContinue = { if (showOtherServices) onServiceSelected() else onReviewPageClick() },
        showDetails = true,
        showContinue = showContinueCTA
    )
}
