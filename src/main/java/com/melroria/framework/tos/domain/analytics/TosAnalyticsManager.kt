/*
 * Declares the analytics calls of the TOS flow: page views, click actions, contact events and plan
 * events, several of which take plan offers or the current plan so product data is reported with
 * the page. Default arguments let callers leave out the page extension, the click type, the page
 * name and its fallback.
 */
package com.melroria.framework.tos.domain.analytics

import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse

interface TosAnalyticsManager {
    fun trackPage(
        page: TosAnalyticsPage,
        pageExt: String? = null,
    )

    /**
     * Overrides cannot redeclare these defaults, so calls made through the interface get type
     * "Link", a null pageName and the given fallback unless the caller supplies them.
     */
    fun trackClickAction(
        type: String = "Link",
        pageName: TosAnalyticsPage? = null,
        pageNameFallback: String = "",
        cta: String,
    )

    fun trackAddressTypeAheadInitialLoad(page: TosAnalyticsPage)
    fun trackStartYourTransferClick()
    fun trackAddressCompleteAnalytics(
        isPlanChangeRequired: Boolean,
        currentPlan: TosCurrentPlanResponse? = null
    )

    fun trackDatesConfirmAnalytics(selectedEndDate: String)
    fun trackPlanSelectionPageAnalytics(planData: TosProductChartResponse.AffiliateOffer)
    fun trackAllPlansPageAnalytics(allPlanList: List<TosProductChartResponse.AffiliateOffer>)
    fun trackSinglePlanDetailsAnalytics(planData: TosProductChartResponse.AffiliateOffer)

    /**
     * A null planData is accepted; the click is still tracked without product data.
     */
    fun trackPlanConfirmAndContinueClick(planData: TosProductChartResponse.AffiliateOffer?)
    fun trackOtherServicesAnalytics(otherServices: String)
    /**
     * Tracks no page; it only asks the contract to clear the stored transferable-services
     * analytics.
     */
    fun clearTransferableServicesAnalytics()
    fun trackReviewPageAnalytics(
        transferableServices: String,
        selectedEndDate: String,
        planData: TosProductChartResponse.AffiliateOffer?
    )

    fun trackConfirmationPageAnalytics(
        transferableServices: String,
        selectedEndDate: String,
        selectedPlan: TosProductChartResponse.AffiliateOffer?
    )

    fun trackVhePromoAnalytics(isPromoClick: Boolean)
    fun trackClickToCall(phoneNumber: String, pageName: TosAnalyticsPage)
    fun trackClickToChat(pageName: TosAnalyticsPage)
}
