/*
 * Requests the swap offer screen by posting OnRequestSwapOffersActivityEvent on the activity's
 * eventBus, and records analytics for a renew-now tap. The two goToSwapReviewPage overloads differ
 * in where the codes come from: a passed offer code, or both codes from the stored
 * swapOfferDetails.
 */
package com.melroria.framework.common

import analytics.enums.SwapPlan
import analytics.events.AnalyticsFlowNames
import analytics.events.CommonAnalyticsEvents
import com.melroria.framework.common.events.OnRequestSwapOffersActivityEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.ocs.OCSType

object ReliantAccountLibraryUtils {

    @JvmStatic
    fun goToSwapReviewPage(
        baseActivity: BaseActivity,
        offerCode: String?,
        renewalType: OCSType,
        isFromNewPlansPage: Boolean = false,
        gridPosition: Int = 0
    ) {
        // A null offerCode is sent as an empty string, and the campaign code is always empty on
        // this path.
        baseActivity.eventBus.post(
            OnRequestSwapOffersActivityEvent(baseActivity, offerCode ?: "", "")
        )
    }

    @JvmStatic
    @JvmOverloads
    fun goToSwapReviewPage(
        baseActivity: BaseActivity
    ) {
        // A null swapOfferDetails or code yields empty strings, so the event is posted either way.
        val offerCode = baseActivity.commonSharedPreferences.swapOfferDetails?.primaryOfferCode ?: ""
        val campaignCode = baseActivity.commonSharedPreferences.swapOfferDetails?.primaryCampaignCode ?: ""
        baseActivity.eventBus.post(
            OnRequestSwapOffersActivityEvent(baseActivity, offerCode, campaignCode)
        )
    }

    @JvmStatic
    fun renewNowClickedAnalytics(
        baseActivity: BaseActivity,
        isFromNewPlansPage: Boolean = false
    ) {
        // From the new plans page only the flow start is tracked; otherwise a
        // oneClickSwapInitiated event with an empty SwapPlan is recorded first.
        if (!isFromNewPlansPage) {
            CommonAnalyticsEvents
                .oneClickSwapInitiated(SwapPlan.empty())
                .record(CommonLibraryComponent.get().analyticsContext())
        }

        baseActivity.analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.sWAP, true)
    }
}
