package com.melroria.framework.account.managers

import android.content.Context
import com.melroria.framework.account.models.myplan.PromoClickState
import com.melroria.framework.account.models.myplan.PromoState
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.api.models.response.CurrentPlanResponse
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.uicomponents.enums.VivintPromoState

/**
 * Manager class for Analytics in the My Plan page
 */
interface MyPlanPageAnalyticsManager {

    /**
     * Tracks the event when the My Plan page is loaded.
     * @param planData The current plan data
     * @param record profile account data
     */
    fun trackMyPlanPageLoadAnalytics(planData: CurrentPlanResponse, record: ProfileAccountRecord)

    /**
     * Tracks the event of the click of a button and sends the Analytics data.
     * @param context The context.
     * @param ctaText The CTA text.
     */
    fun trackClickActionAnalytics(context: Context, ctaText: String)

    /**
     * Tracks the event when a my plan promo, vivint promo or an account update is tapped/actioned upon
     * @param context The context
     * @param actionName Name of the action (click/dismiss)
     * @param myPlanPromoState State of the plan promos
     * @param myPlanPromoClickState State of the plan promo click
     * @param vivintPromoState State of vivint promos
     *
     * */
    fun trackMyPlanPromosAnalytics(context: Context,
                                   actionName: ActionName,
                                   myPlanPromoState: PromoState,
                                   myPlanPromoClickState: PromoClickState,
                                   vivintPromoState: VivintPromoState)

    /**
     * Tracks the event at any step of a journey on the My Plan page
     * @param pageName Name of the page
     * */
    fun trackMyPlanPageFlow(pageName: String)
}
