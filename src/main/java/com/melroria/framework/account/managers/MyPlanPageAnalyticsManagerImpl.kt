/*
 * Builds and sends the analytics events for the My Plan screen: promo impressions and clicks, the
 * page load with the customer's plan details, link clicks and page views. The promo method works
 * out which of the two promos (swap and Vivint) are visible and builds a Campaign for each through
 * the private factory helpers. Both helpers get the same shown count, so the positions and totals
 * stay consistent. It then reports either the whole visible list as shown or only the clicked
 * campaign. The page-load path turns the plan response and account record into an ElectricityPlan,
 * pairs it with an empty GasPlan, and records a controller start whose page descriptor writes both
 * into the app session store. The swap offer type and loyalty eligibility are read from shared
 * preferences on each call.
 */
package com.melroria.framework.account.managers

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.enums.PlanType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.RateType
import analytics.enums.Visibility
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.CampaignList
import analytics.framework.models.PageDescriptor

import android.content.Context

import com.melroria.framework.account.R
import com.melroria.framework.account.models.myplan.PromoClickState
import com.melroria.framework.account.models.myplan.PromoState
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.api.models.response.CurrentPlanResponse
import com.melroria.framework.common.helpers.AnalyticsHelpers
import com.melroria.framework.common.models.OfferSwapType
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.uicomponents.enums.VivintPromoState

import javax.inject.Inject

class MyPlanPageAnalyticsManagerImpl @Inject constructor(
    private val analyticsTrackingManager: AnalyticsTrackingManager,
    private val analyticsContext: AnalyticsContext,
    private val prefs: CommonSharedPreferences
) : MyPlanPageAnalyticsManager {

    override fun trackMyPlanPromosAnalytics(
        context: Context,
        actionName: ActionName,
        myPlanPromoState: PromoState,
        myPlanPromoClickState: PromoClickState,
        vivintPromoState: VivintPromoState
    ) {
        // If no swap offer details are stored, this is null and the swap description falls to the
        // empty-string branch, unless the user is loyalty-rewards eligible.
        val swapOfferType = prefs.swapOfferDetails?.offerSwapType
        val isSwapPromoShown = myPlanPromoState.isSwapPromoShown
        val isVivintPromoShown = myPlanPromoState.isVivintPromoShown

        // The number of visible promos, 0 to 2. It becomes the carousel total for every campaign
        // built in this call.
        val promoiCount = listOf(isSwapPromoShown, isVivintPromoShown).count { it }
        val myPlanSwapCampaigns = mutableListOf<Campaign>()
        val myPlanSwapClickedCampaigns = mutableListOf<Campaign>()
        if (isSwapPromoShown) {
            myPlanSwapCampaigns.add(createSwapPromoCampaign(context, swapOfferType, promoiCount, prefs))
        }
        if (isVivintPromoShown) {
            myPlanSwapCampaigns.add(createVivintPromoCampaign(context, promoiCount, isSwapPromoShown, vivintPromoState))
        }

        // The INTERNAL_CAMPAIGN_SHOWN action reports impressions of all visible promos. Any other
        // action is treated as a click and is resolved by the click state.
        when (actionName) {
            ActionName.INTERNAL_CAMPAIGN_SHOWN -> {
                // Nothing is sent when no promo is visible, so an empty campaign list is never
                // reported.
                if (isSwapPromoShown || isVivintPromoShown) {
                    analyticsTrackingManager.trackCampaignListInteraction(
                        actionName,
                        "",
                        CampaignList(myPlanSwapCampaigns)
                    )
                }
            }
            else -> {
                // Only REWARDS and VIVINT clicks are reported. Every other click state records
                // nothing.
                when (myPlanPromoClickState) {
                    PromoClickState.REWARDS -> {
                        val clickActionDescription = ClickActionDescription(
                            pageTitle = ANALYTICS_MY_PLAN_PAGE_LOCATION,
                            clickType = ClickType.Button,
                            clickInteractionType = ClickInteractionType.ClickAction,
                            cta = context.getString(R.string.swap_button_text)

                        )
                        // The clicked swap campaign is rebuilt with the same shown count, so its
                        // total matches the impression that was sent earlier.
                        myPlanSwapClickedCampaigns.add(createSwapPromoCampaign(context, swapOfferType, promoiCount, prefs))
                        analyticsTrackingManager.trackCampaignListClicked(
                            CampaignList(myPlanSwapClickedCampaigns),
                            clickActionDescription
                        )
                    }
                    PromoClickState.VIVINT -> {
                        val clickActionDescription = ClickActionDescription(
                            pageTitle = ANALYTICS_MY_PLAN_PAGE_LOCATION,
                            clickType = ClickType.Promo,
                            clickInteractionType = ClickInteractionType.ClickAction,
                            cta = context.getString(R.string.vivint_home_base_essentials_analytics)

                        )
                        myPlanSwapClickedCampaigns.add(createVivintPromoCampaign(context, promoiCount, isSwapPromoShown, vivintPromoState))
                        analyticsTrackingManager.trackCampaignListClicked(
                            CampaignList(myPlanSwapClickedCampaigns),
                            clickActionDescription
                        )
                    }
                    else -> {

                    }
                }

            }
        }

    }

    override fun trackMyPlanPageLoadAnalytics(planData: CurrentPlanResponse, accountDetails: ProfileAccountRecord) {
        val planName = planData.planName.orEmpty()
        val electricityPlanSku = accountDetails?.electricityPlanSku.orEmpty()
        val electricityPlanType =
            RateType.valueOf(
                AnalyticsHelpers.getPlanRateTypeString(
                    accountDetails?.electricityPlanType
                ).orEmpty()
            )
        // Non-numeric or missing terms become 0. For example, "12" gives 12 and null gives 0.
        val electricityContractTerm = planData.contractTerm?.toIntOrNull() ?: 0
        val electricityContractedPrice = planData.averagePrice ?: 0.0

        val electricityPlan = ElectricityPlan(
            planName,
            electricityPlanSku,
            PlanType.Electricity,
            electricityPlanType,
            electricityContractTerm,
            electricityContractedPrice
        )

        // No gas plan is derived here, so the session always receives an empty gas plan from this
        // screen.
        val gasPlan = GasPlan.empty()
        // Builds the page descriptor with both plans, then records the controller-start event
        // against the injected analytics context.
        CommonAnalyticsEvents.controllerStart(myPlanScreen(electricityPlan, gasPlan)).record(analyticsContext)
    }

    /**
     * Reports a link click, using the plan screen title string as the page and the caller's CTA
     * text.
     */
    override fun trackClickActionAnalytics(context: Context, ctaText: String) {
        analyticsTrackingManager.trackOnClickAction(
            ClickType.Link,
            context.getString(R.string.plan_screen_title),
            ctaText
        )
    }

    /**
     * Only the page name varies. The title and site section are fixed, and no extra actions are
     * attached.
     */
    override fun trackMyPlanPageFlow(pageName: String) {
        analyticsTrackingManager.trackPage(
            PageDescriptor(pageName, "My Plan Page", "Account", emptyList())
        )
    }

    /**
     * The Vivint promo goes second only when the swap promo is also shown. For example, both shown
     * gives count 2, position "2" and placement "P2". Vivint alone gives count 1, position "1" and
     * placement "P1".
     */
    private fun createVivintPromoCampaign(
        context: Context,
        count: Int,
        isSwapPromoShown: Boolean,
        vivintPromoState: VivintPromoState
    ): Campaign =
        Campaign(
            pageName = ANALYTICS_MY_PLAN_PAGE_LOCATION,
            purpose = Purpose.Promo,
            description = vivintPromoState.analyticsLabelRes?.let {
                // The description joins the base Vivint label and the state-specific label with a
                // space. If the state has no analytics label, the description is empty.
                context.getString(R.string.vivint_home_base_essentials_analytics) + " " + context.getString(it)
            }
                .orEmpty(),
            cta = vivintPromoState.buttonLabelRes?.let { context.getString(it) }.orEmpty(),
            promoType = PromoType.Banner,
            carouselPromoPosition = if (count == 2 && isSwapPromoShown) "2" else "1",
            carouselTotalPromoCount = count.toString(),
            placement = if (count == 2 && isSwapPromoShown) "P2" else "P1",
            visibility = Visibility.Visible
        )

    /**
     * The swap promo always sits first: its position and placement come from the integer_one
     * string resource, and the placement is prefixed with "P".
     */
    private fun createSwapPromoCampaign(
        context: Context,
        primarySwapOfferType: OfferSwapType?,
        count: Int,
        prefs: CommonSharedPreferences
    ) = Campaign(
        pageName = ANALYTICS_MY_PLAN_PAGE_LOCATION,
        purpose = Purpose.Promo,
        description = if (prefs.isLoyaltyRewardsEligible) {
            // Loyalty eligibility takes priority over the offer type for the description.
            context.getString(R.string.swap_loyalty_title_text)
        } else {
            getSwapDescriptionForAnalytics(
                context,
                primarySwapOfferType
            )
        },
        cta = context.getString(R.string.swap_button_text),
        promoType = PromoType.Banner,
        carouselPromoPosition = context.getString(R.string.integer_one),
        carouselTotalPromoCount = count.toString(),
        placement = "P" + context.getString(R.string.integer_one),
        visibility = Visibility.Visible
    )

    /**
     * Maps each supported swap offer type to its popup title. A null or unlisted type gives an
     * empty description.
     */
    private fun getSwapDescriptionForAnalytics(context: Context, offerType: OfferSwapType?) =
        when (offerType) {
            OfferSwapType.MTM_CONVERSIONS -> context.getString(R.string.swap_popup_mtm_title)
            OfferSwapType.REGULAR_RENEWAL -> context.getString(R.string.swap_popup_regular_renewal_title)
            OfferSwapType.EARLY_TOUCH_RENEWAL -> context.getString(R.string.swap_popup_renew_early_title)
            OfferSwapType.BLEND_AND_EXTEND -> context.getString(R.string.swap_popup_blend_extend_title)
            OfferSwapType.MIDTERM -> context.getString(R.string.swap_popup_midterm_title)
            else -> ""
        }

    /**
     * The descriptor carries a session step that writes the string forms of both plans under the
     * electricity and gas session keys.
     */
    private fun myPlanScreen(electricityPlan: ElectricityPlan, gasPlan: GasPlan) = PageDescriptor(
        newPageName = ANALYTICS_MY_PLAN_PAGE_LOCATION,
        pageTitle = "My Plan Electricity",
        pageSiteSection = "Account",
        additionalActions = listOf(
            //Session
            UpdateSessionStep(AnalyticsSessionStoreType.App, {
                mapOf(
                    ANALYTICS_EVENTS_ELECTRICITY_PLAN to electricityPlan.toString(),
                    ANALYTICS_EVENTS_GAS_PLAN to gasPlan.toString()
                )
            })
        )
    )

    /**
     * These are the session keys for the plan values and the page location shared by every
     * campaign and page descriptor in this class.
     */
    private companion object {
        const val ANALYTICS_EVENTS_ELECTRICITY_PLAN = "e.electricityPlan"
        const val ANALYTICS_EVENTS_GAS_PLAN = "e.gasPlan"
        const val ANALYTICS_MY_PLAN_PAGE_LOCATION = "app:account:myplan"
    }
}
