/*
 * Stands in for SwapViewModel with fixed state: the product chart flow sits at Idle, uiState holds
 * a default SwapPlanUiState, and three offer codes map to autopay off. Every action is a no-op, so
 * none of these flows ever changes after construction.
 */
package com.melroria.framework.tos.domain.viewmodels

import android.content.Context

import androidx.compose.ui.graphics.ImageBitmap

import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.domain.model.TosNewAddressData
import com.melroria.framework.tos.domain.screenstate.SwapPlanUiState
import com.melroria.framework.tos.domain.screenstate.TosScreenState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Mocked implementation of [SwapViewModel].
 * Returns predefined static values instead of fetching real data.
 */
class MockSwapViewModel : SwapViewModel {
    /**
     * Typed as MutableStateFlow, which narrows the interface's StateFlow, so code holding the mock
     * type can set values directly; nothing in this class moves it off Idle.
     */
    override val productChartOffersState: MutableStateFlow<TosScreenState<TosProductChartResponse?>> =
        MutableStateFlow(
            value = TosScreenState.Idle
        )

    override val uiState: MutableStateFlow<SwapPlanUiState> =
        MutableStateFlow(
            value = SwapPlanUiState()
        )

    /**
     * A non-null map satisfies the interface's nullable type; every entry is false, and
     * updateAutoPayVariableMap leaves it as it is.
     */
    override val autoPayVariableMapState: MutableStateFlow<Map<String, Boolean>> =
        MutableStateFlow(
            mapOf(
                "56987507" to false,
                "56966814" to false,
                "57049819" to false
            )
        )
    override val tosAccountInfo: TosAccountInfo
        get() = TODO()

    override fun loadProductChartOffers(newAddressData: TosNewAddressData?) {}

    override fun setTosNavigationManager(tosNavigationManager: TosNavigationManager) {
    }

    override fun setSelectedOfferCode(selectedOfferCode: String) {}
    override fun setPromoCode(promoCode: String) {}
    override fun setCampaignCode(campaignCode: String) {}
    /**
     * Builds a fresh flow holding true on each call rather than sharing one instance, so
     * eligibility always reads true.
     */
    override fun isRewardsEligible(): StateFlow<Boolean> = MutableStateFlow(true)
    override fun enrollIntoRewards(isRewardsCheckBoxChecked: Boolean) {}
    override fun capturedReviewImage(capturedImage: ImageBitmap) {}
    override fun updateAutoPayVariableMap(offerCode: String, isEnabled: Boolean) {}
    override fun onClickReliantBenefitsCta() {}
    override fun onDismissReliantBenefitsPopUp() {}
    /**
     * All three returned callbacks are empty lambdas, so whichever one the caller invokes does
     * nothing.
     */
    override fun onPlanDocsClickAction(
        context: Context,
        planData: TosProductChartResponse.AffiliateOffer?
    ): Triple<() -> Unit, () -> Unit, () -> Unit> = Triple(
        first = {},
        second = {},
        third = {}
    )

    override fun onClickPriceDetailsCta() {}
    override fun onDismissPriceDetailsPopUp() {}
    override fun onClickAutoPayInfoCta() {}
    override fun onDismissAutoPayInfoPopUp() {}
}
