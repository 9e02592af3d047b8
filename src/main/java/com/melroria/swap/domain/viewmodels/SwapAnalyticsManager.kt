/*
 * Declares the analytics calls for the swap flow, one per screen load or user action. Each call
 * takes the offer or offers involved, plus flags such as whether variable-rate AutoPay is enabled.
 * Callers depend only on this interface, and the implementation decides what is recorded.
 */
package com.melroria.swap.domain.viewmodels

import analytics.framework.models.PageDescriptor
import android.content.Context
import com.melroria.framework.common.analytics.ActionName
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.domain.screenstate.SwapUiState

interface SwapAnalyticsManager {
    fun swapTrackPage(page: PageDescriptor)
    /**
     * The offer is nullable, so implementations have to accept a missing offer.
     */
    fun swapLandingScreenLoadAnalytics(swapOffer: OffersResponse.Offer?, swapUiState: SwapUiState)
    fun swapAllPlanScreenLoadAnalytics(swapOffer: List<OffersResponse.Offer>?)
    fun swapSinglePlanScreenLoadAnalytics(swapOffer: OffersResponse.Offer?)
    fun continueButtonClickAnalytics(swapOffer: OffersResponse.Offer?, page: String)
    fun swapReviewScreenLoadAnalytics(selectedPlan: OffersResponse.Offer?, isAutoPayVariableRateEnabled: Boolean)
    fun swapConfirmationAnalytics(
        isRewardsSignupOpted: Boolean,
        rewardsSubmitted: Boolean,
        idocNumber: String?,
        swapOffer: OffersResponse.Offer?,
        isAutoPayVariableRateEnabled: Boolean
    )
    fun trackVivintPromoAnalytics(context: Context, actionName: ActionName)
    fun trackAutoPayToggleClickAction(page: PageDescriptor, isEnabled: Boolean)
    fun trackAutoPayInfoPage()
}
