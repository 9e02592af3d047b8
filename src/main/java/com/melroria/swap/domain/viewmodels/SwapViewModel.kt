/*
 * Declares what the swap screens observe and trigger. StateFlows expose the UI state, the offers
 * load, the submit result, rewards eligibility and an AutoPay flag map. Actions load offers, open
 * and dismiss pop-ups, enroll a plan or into rewards, and set analytics page names. Screens
 * collect the flows and call these methods; the interface holds no logic.
 */
package com.melroria.swap.domain.viewmodels

import analytics.framework.models.PageDescriptor
import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import com.melroria.swap.data.response.OfferSwapType
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.data.response.SwapSubmitResponse
import com.melroria.swap.domain.screenstate.OffersPageState
import com.melroria.swap.domain.screenstate.SwapUiState
import com.melroria.swap.screens.swapmain.SwapMainActivity
import kotlinx.coroutines.flow.StateFlow

interface SwapViewModel {
    val uiState: StateFlow<SwapUiState>
    val selectedPlan: OffersResponse.Offer?
    val offersStateFlow: StateFlow<OffersPageState<OffersResponse>>
    val swapConfirmation: StateFlow<OffersPageState<SwapSubmitResponse>>
    val offerSwapType: OfferSwapType
    val isRewardsEligible: StateFlow<Boolean>
    /**
     * Nullable map from a String key to an AutoPay flag. updateAutoPayVariableMap takes an offer
     * code and a flag, which ties entries to offer codes.
     */
    val autoPayVariableMapState : StateFlow<Map<String, Boolean>?>
    fun isAutoPayVariableEnabled(): Boolean

    fun loadOffers(offerCode: String)
    fun setSelectedOfferCode(selectedOfferCode: String)
    fun setCampaignCode(campaignCode: String)
    fun goBackToDashboard()
    fun onClickReliantRewardsCta()
    fun onClickAutoPayInfoCta()
    fun onDismissAutoPayInfoPopUp()
    fun onDismissReliantRewardsPopUp()
    fun enrollNewSwapPlan(enrolledPlan: OffersResponse.Offer)
    fun setCurrentAnalyticsPageName(page: PageDescriptor)
    fun capturedReviewImage(capturedImage: ImageBitmap)
    fun updateAutoPayVariableMap(offerCode: String, isEnabled: Boolean)
    fun onClickPriceDetailsCta()
    fun onDismissPriceDetailsPopUp()
    fun onClickReliantBenefitsCta()
    fun onDismissReliantBenefitsPopUp()
    /**
     * Returns three callbacks built for the given plan for the caller to invoke later. The plan
     * may be null.
     */
    fun onPlanDocsClickAction(context: Context, planData: OffersResponse.Offer?): Triple<() -> Unit, () -> Unit, () -> Unit>
    fun onLoyaltyTermsAndConditionsClickAction(context: Context)
    fun showVivintPromoScreen(activity: SwapMainActivity)
    fun showLoyaltyScreen(context: Context)
    fun enrollIntoRewards(isRewardsCheckBoxChecked: Boolean)
}
