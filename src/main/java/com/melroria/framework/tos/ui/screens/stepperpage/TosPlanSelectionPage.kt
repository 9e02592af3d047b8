/*
 * Provides the plan step plus helpers for plan pages. rememberOffers reads the product chart from
 * the swap view model, selectOffer writes an offer's three codes into it, and PlanListPage draws
 * the cards and the Continue button. The chosen plan is stored only as selectedOfferCode in the
 * swap view model's uiState. PlanListPage then looks that code up in the list it is given, and
 * Continue is enabled only when a card in that list matches. TosPlanSelectionPage passes at most
 * the first offer and sends Continue either to other services or to review.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melroria.framework.tos.R
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.viewmodels.SwapViewModel
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.SwapPlanCard
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary
import com.melroria.theme.widgets.PageHeader

/**
 * Plan step when the new address needs a plan change: loads the offers for the new address, shows
 * the first (recommended) one, links to all plans and to a plan's details, and continues to other
 * services or review.
 */
@Composable
fun TosPlanSelectionPage(
    viewModel: TosViewModel?,
    tosSwapPlanFlowViewModel: SwapViewModel?,
    stepperViewModel: TosStepperViewModel?,
    onSinglePlan: (String) -> Unit,
    onBack: () -> Unit,
    onOtherServices: () -> Unit,
    onReview: () -> Unit,
    onAllPlans: () -> Unit
) {
    val newAddressData = viewModel?.newAddressData?.collectAsState()?.value
    // This is null until the chart reaches Data. A Data state without an offer list gives an empty
    // list.
    val offers = rememberOffers(tosSwapPlanFlowViewModel)
    val recommended = offers?.firstOrNull()
    // The stepper state decides whether Continue goes to other services or straight to review.
    val showOtherServices = stepperViewModel?.uiState?.collectAsState()?.value?.showOtherServicesTab == true

    // The swap view model skips the request when the same address is already loaded.
    LaunchedEffect(newAddressData) {
        tosSwapPlanFlowViewModel?.loadProductChartOffers(newAddressData)
    }
    // Keyed on the first offer, so the page-view analytics fire when it first appears or changes,
    // not on every recomposition.
    LaunchedEffect(recommended) {
        recommended?.let { viewModel?.tosAnalyticsManager?.trackPlanSelectionPageAnalytics(it) }
    }

    // Shows at most one card. With no offers and no loading, PlanListPage shows its no-plan text
    // instead.
    PlanListPage(
        title = stringResource(R.string.electricity_plan),
        offers = listOfNotNull(recommended),
        viewModel = viewModel,
        swapViewModel = tosSwapPlanFlowViewModel,
        onBack = onBack,
        onDetails = onSinglePlan,
        onContinue = { if (showOtherServices) onOtherServices() else onReview() },
        footer = {
            Text(
                text = stringResource(R.string.view_all_plans),
                modifier = Modifier
                    .padding(vertical = ReliantTheme.spacings.medium)
                    .clickable { onAllPlans() },
                color = ReliantTheme.colors.cyanUi,
                style = ReliantTheme.typography.labelMedium
            )
        }
    )
}

/** Offers of the loaded product chart; null while they are not loaded. */
@Composable
internal fun rememberOffers(swapViewModel: SwapViewModel?): List<TosProductChartResponse.AffiliateOffer>? {
    val state = swapViewModel?.productChartOffersState?.collectAsState()?.value
    // Returns null rather than an empty list, so callers can tell "not loaded" from "loaded with
    // no offers".
    return if (state is TosScreenState.Data) state.data?.affiliateOfferList.orEmpty() else null
}

/** Stores the chosen offer and the codes the submission sends with it. */
internal fun SwapViewModel.selectOffer(offer: TosProductChartResponse.AffiliateOffer) {
    // Missing codes are stored as empty strings, so a previously stored code is always overwritten
    // rather than kept.
    setSelectedOfferCode(offer.offerCode.orEmpty())
    setCampaignCode(offer.campaignCode.orEmpty())
    setPromoCode(offer.promoCode.orEmpty())
}

/**
 * A page of plan cards: tapping a card's radio selects its offer, its details link opens the
 * plan, and continuing (enabled once an offer is selected) tracks the choice before onContinue.
 */
@Composable
internal fun PlanListPage(
    title: String,
    offers: List<TosProductChartResponse.AffiliateOffer>,
    viewModel: TosViewModel?,
    swapViewModel: SwapViewModel?,
    onBack: () -> Unit,
    onDetails: (String) -> Unit,
    onContinue: () -> Unit,
    showDetails: Boolean = false,
    showContinue: Boolean = true,
    footer: @Composable () -> Unit = {}
) {
    // Loading comes from the swap view model's chart state, not from the offers passed in. A page
    // given a filtered list still shows the spinner.
    val isLoading = swapViewModel?.productChartOffersState?.collectAsState()?.value is TosScreenState.Loading
    val selectedCode = swapViewModel?.uiState?.collectAsState()?.value?.selectedOfferCode
    val autoPay = swapViewModel?.autoPayVariableMapState?.collectAsState()?.value
    // An offer with a null code never matches. If the stored code belongs to an offer outside this
    // list, nothing matches and Continue stays disabled. For example, stored code "B" with offers
    // [A] gives null.
    val selectedOffer = offers.find { it.offerCode != null && it.offerCode == selectedCode }
    // Shared by the bottom button and each card's own continue action. The card route can run with
    // no matching offer, in which case null is tracked.
    val onContinueClick = {
        viewModel?.tosAnalyticsManager?.trackPlanConfirmAndContinueClick(selectedOffer)
        onContinue()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        PageHeader(title = title, onBackClick = onBack)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ReliantTheme.spacings.medium)
        ) {
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            // The spinner does not hide the cards, so offers already in the list render below it.
            if (isLoading) {
                SpinningLoader(modifier = Modifier.fillMaxWidth())
            } else if (offers.isEmpty()) {
                Text(
                    text = stringResource(R.string.no_plan_selected),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
            }
            // Unticking a card's radio is ignored, so a selection can only be replaced, never
            // cleared. Autopay state is looked up by offer code, and a code-less offer gets null.
            offers.forEach { offer ->
                SwapPlanCard(
                    offer = offer,
                    isSelected = offer == selectedOffer,
                    onSelectedChange = { if (it) swapViewModel?.selectOffer(offer) },
                    showDetails = showDetails,
                    onSelect = onDetails,
                    autopay = offer.offerCode?.let { autoPay?.get(it) },
                    onToggle = { code, enabled -> swapViewModel?.updateAutoPayVariableMap(code, enabled) },
                    onContinue = onContinueClick
                )
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
            }
            footer()
        }
        // When hidden, continuing is only possible through a card's own continue action.
        if (showContinue) {
            ButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ReliantTheme.spacings.medium),
                onClick = onContinueClick,
                label = stringResource(R.string.continue_text),
                style = ReliantTheme.typography.header5,
                enabled = selectedOffer != null
            )
        }
    }
}
