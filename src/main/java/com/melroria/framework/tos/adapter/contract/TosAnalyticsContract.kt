/*
 * Declares the analytics hooks the TOS screens report through: click and page tracking, flow start
 * and confirmation, contact and chat starts, promo clicks, and product strings built from offers
 * or the current plan.
 */
package com.melroria.framework.tos.adapter.contract

import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse

/**
 * Contract interface for analytics tracking.
 */
interface TosAnalyticsContract {

    /**
     * pageName may be null, and pageNameFallback defaults to an empty string, so callers may omit
     * it.
     */
    fun trackClickAction(
        type: String,
        pageName: TosAnalyticsPage?,
        pageNameFallback: String = "",
        cta: String
    )

    fun trackAnalyticsPage(analyticsPage: TosAnalyticsPage, pageExt: String? = null)

    fun trackFlowInitiated()

    fun trackFlowConfirmation()

    fun trackContactInitiated(contactType: String, phoneNumber: String)

    fun trackChatInitiated()

    fun trackNewPlanPage()

    fun trackVhePromoForTos(isPromoClick: Boolean)

    /**
     * Builds a product string from the offered plans together with the supplied product event
     * names.
     */
    fun generateProductStringAnalytics(
        plansList: List<TosProductChartResponse.AffiliateOffer>,
        productEventsList: List<String>
    )

    fun generateProductStringForCurrentPlan(
        currentPlan: TosCurrentPlanResponse,
        productEventsList: List<String>
    )

    fun clearTransferableServicesAnalytics()
}
