/*
 * Contract between plan-swap screens and their state holder. The UI reads three StateFlows plus
 * tosAccountInfo, and it reports offer, promo and campaign choices, rewards enrollment, a captured
 * review image, autopay toggles and popup open and dismiss events through the functions.
 * MockSwapViewModel implements it with fixed values.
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

import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for SwapViewModel behavior.
 * Provides TOS plan details, navigation callbacks, and state flows for UI layers.
 */
interface SwapViewModel {

    val uiState: StateFlow<SwapPlanUiState>
    val productChartOffersState: StateFlow<TosScreenState<TosProductChartResponse?>>
    /**
     * The nullable map is keyed by offer code; MockSwapViewModel always supplies a non-null map.
     */
    val autoPayVariableMapState: StateFlow<Map<String, Boolean>?>
    val tosAccountInfo: TosAccountInfo


    fun loadProductChartOffers(newAddressData: TosNewAddressData?)
    fun setSelectedOfferCode(selectedOfferCode: String)
    fun setTosNavigationManager(tosNavigationManager: TosNavigationManager)
    fun setPromoCode(promoCode: String)
    fun setCampaignCode(campaignCode: String)
    /**
     * Returns a flow rather than a plain Boolean, so callers collect eligibility instead of
     * reading it once.
     */
    fun isRewardsEligible(): StateFlow<Boolean>
    fun enrollIntoRewards(isRewardsCheckBoxChecked: Boolean)
    fun capturedReviewImage(capturedImage: ImageBitmap)
    fun updateAutoPayVariableMap(offerCode: String, isEnabled: Boolean)
    fun onClickReliantBenefitsCta()
    fun onDismissReliantBenefitsPopUp()
    /**
     * Returns three no-argument actions for the given offer, which may be null; MockSwapViewModel
     * returns three empty ones.
     */
    fun onPlanDocsClickAction(
        context: Context,
        planData: TosProductChartResponse.AffiliateOffer?
    ): Triple<() -> Unit, () -> Unit, () -> Unit>

    fun onClickPriceDetailsCta()
    fun onDismissPriceDetailsPopUp()
    fun onClickAutoPayInfoCta()
    fun onDismissAutoPayInfoPopUp()
}
