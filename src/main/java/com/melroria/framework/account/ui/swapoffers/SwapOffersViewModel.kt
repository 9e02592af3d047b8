/*
 * Holds the swap-offer pop-up's UI state and reports pop-up analytics. Screens observe uiState, a
 * read-only view of _uiState, and each handler replaces that state with a modified copy. The
 * remind-later handlers also write session flags to CommonSharedPreferences. The tracking methods
 * read the stored swap offer and loyalty eligibility from the same preferences and pass campaign
 * and click descriptions to AnalyticsTrackingManager. Dismissing the pop-up records the close
 * event before the state changes.
 */
package com.melroria.framework.account.ui.swapoffers

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.Visibility
import analytics.framework.models.CampaignList

import android.content.Context

import androidx.lifecycle.ViewModel

import com.melroria.framework.account.R
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.models.OfferSwapType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SwapOffersViewModel @Inject constructor(
    val prefs: CommonSharedPreferences,
    private val analyticsTrackingManager: AnalyticsTrackingManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(SwapOffersUiState())
    val uiState: StateFlow<SwapOffersUiState> = _uiState.asStateFlow()

    fun onSwapPopUpDismissed(context: Context) {
        trackPopUpCloseAnalytics(context)
        // Positional copy: this sets SwapOffersUiState's first two constructor parameters to false
        // and true, so reordering that class's parameters changes what this line sets.
        _uiState.value = _uiState.value.copy(false, true)
    }

    fun onSwapDialogDismiss() {
        _uiState.value = _uiState.value.copy(
            showConfirmationModal = false
        )
    }

    /**
     * Declining the reminder clears both preference flags, while onRemindLaterConfirmation sets
     * both; either way the confirmation modal is hidden.
     */
    fun onRemindLaterDismiss() {
        _uiState.value = _uiState.value.copy(
            showConfirmationModal = false
        )
        prefs.showSwapOfferPopUpThisSession = false
        prefs.isSwapRemindLaterConfirmed = false
    }

    fun onRemindLaterConfirmation() {
        _uiState.value = _uiState.value.copy(
            showConfirmationModal = false
        )
        prefs.showSwapOfferPopUpThisSession = true
        prefs.isSwapRemindLaterConfirmed = true
    }

    fun trackSwapPopUpAnalytics(
        context: Context,
        actionName: ActionName,
        promoType: PromoType,
        ctaDescription: String,
        pageTitle: String = "Dashboard Swap Modal",
        appendPageTitle: Boolean = true
    ) {
        // This is null when no swap offer details are stored, which yields an empty description
        // and an empty page-title suffix below.
        val offerType = prefs.swapOfferDetails?.offerSwapType
        val campaignList = arrayListOf(
            Campaign(
                pageName = pageTitle,
                purpose = Purpose.Promo,
                description = if (prefs.isLoyaltyRewardsEligible) {
                    context.getString(R.string.swap_loyalty_title_text)
                } else
                    getSwapDescriptionForAnalytics(
                        context = context,
                        offerType = offerType
                    ),
                cta = ctaDescription,
                promoType = promoType,
                carouselPromoPosition = context.getString(com.melroria.framework.common.R.string.integer_one),
                carouselTotalPromoCount = context.getString(com.melroria.framework.common.R.string.integer_one),
                placement = "P" + context.getString(com.melroria.framework.common.R.string.integer_one),
                visibility = Visibility.Visible
            )
        )

        val actionDescription = context.getString(com.melroria.framework.common.R.string.swap_button_text)

        // With the defaults and an offer named "X", this gives "Dashboard Swap Modal:X"; with no
        // offer it gives "Dashboard Swap Modal:" with a trailing colon.
        val ctaPageTitle = if (appendPageTitle) {
            "$pageTitle:" + (offerType?.offerName ?: "")
        } else {
            pageTitle
        }

        val clickActionDescription = ClickActionDescription(
            pageTitle = ctaPageTitle,
            clickType = ClickType.Button,
            clickInteractionType = ClickInteractionType.ClickAction,
            cta = actionDescription
        )

        // INTERNAL_CAMPAIGN_SHOWN is sent as a campaign interaction with an empty page title, and
        // clickActionDescription is not used. Any other action is sent as a click, and actionName
        // itself is not passed on.
        when (actionName) {
            ActionName.INTERNAL_CAMPAIGN_SHOWN -> {
                analyticsTrackingManager.trackCampaignListInteraction(
                    actionName, pageTitle = "", campaignList = CampaignList(campaignList)
                )
            }
            else ->
                analyticsTrackingManager.trackCampaignListClicked(
                    campaignList = CampaignList(campaignList),
                    clickActionDescription = clickActionDescription,
                )
        }
    }

    private fun getSwapDescriptionForAnalytics(
        context: Context,
        offerType: OfferSwapType?
    ): String {
        // A null offer type and any type not listed here both produce an empty description.
        return when (offerType) {
            null -> ""

            OfferSwapType.MTM_CONVERSIONS ->
                context.getString(com.melroria.framework.common.R.string.swap_popup_mtm_title)

            OfferSwapType.REGULAR_RENEWAL ->
                context.getString(com.melroria.framework.common.R.string.swap_popup_regular_renewal_title)

            OfferSwapType.EARLY_TOUCH_RENEWAL ->
                context.getString(com.melroria.framework.common.R.string.swap_popup_renew_early_title)

            OfferSwapType.BLEND_AND_EXTEND ->
                context.getString(com.melroria.framework.common.R.string.swap_popup_blend_extend_title)

            OfferSwapType.MIDTERM ->
                context.getString(com.melroria.framework.common.R.string.swap_popup_midterm_title)

            else -> return ""
        }
    }

    /**
     * The page is built the same way as ctaPageTitle with appendPageTitle true, and the CTA is
     * always "Close".
     */
    fun trackPopUpCloseAnalytics(context: Context, pageTitle: String = "Dashboard Swap Modal") {
        val offerType = prefs.swapOfferDetails?.offerSwapType
        analyticsTrackingManager.trackOnClickAction(
            ClickType.Button,
            page = pageTitle + ":" + (offerType?.offerName ?: ""),
            cta = "Close"
        )
    }
}
