/*
 * Turns swap-flow screen loads and clicks into analytics records. The screen-load, continue and
 * confirmation methods build a product string and an event string for their offers through
 * generateProductStringAnalytics, which calls generateProductString for each offer. Most of them
 * then record CommonAnalyticsEvents built from the SwapPlan that getAnalyticsPlan makes, and
 * finish by reporting the page or click through AnalyticsTrackingManager. Account details such as
 * the contract account number and rewards flags are read from the injected SwapContractAccount at
 * call time. Every recorded event fetches its analytics context from CommonLibraryComponent.get().
 */
package com.melroria.swap.domain.viewmodels

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.RateType
import analytics.enums.SwapPlan
import analytics.enums.Visibility
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.CampaignList
import analytics.framework.models.PageDescriptor
import analytics.products.EventStringGenerator
import analytics.products.ProductEvent
import analytics.products.ProductStringData
import analytics.products.ProductStringGenerator
import android.content.Context
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.swap.R
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.domain.screenstate.SwapUiState
import javax.inject.Inject

/**
 * Both dependencies are injected public vals. swapContractAccount is read inside each method, so
 * rewards flags and the contract account number reflect its state at the moment of the call.
 */
class SwapAnalyticsManagerImpl @Inject constructor(
    val analyticsTrackingManager: AnalyticsTrackingManager,
    val swapContractAccount: SwapContractAccount
) : SwapAnalyticsManager {

    /**
     * Records the landing load in this order: the lead-offer product string, the one-click swap
     * initiated event, the swap flow start, then the page view. A null offer still records the
     * product event, with an empty product string.
     */
    override fun swapLandingScreenLoadAnalytics(swapOffer: OffersResponse.Offer?, swapUiState: SwapUiState) {
        // O1C Product string and event
        generateProductStringAnalytics(listOf(swapOffer), listOf(ProductEvent.SwapLeadOfferView))

        val plan = getAnalyticsPlan(swapOffer)
        CommonAnalyticsEvents.oneClickSwapInitiated(
            plan
        ).record(CommonLibraryComponent.get().analyticsContext())

        analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.sWAP, true)
        analyticsTrackingManager.trackPage(AnalyticsPageNames.swapLeadofferScreen)
    }
    /**
     * The page argument is passed through unchanged as the click's page name, and the click label
     * is always Swap Start.
     */
    override fun continueButtonClickAnalytics(swapOffer: OffersResponse.Offer?, page: String) {
        // O1C string and event
        generateProductStringAnalytics(listOf(swapOffer), listOf(ProductEvent.SwapPlanEnrollStarts))

        val plan = getAnalyticsPlan(swapOffer)
        CommonAnalyticsEvents.swapInitiated(
            plan
        ).record(CommonLibraryComponent.get().analyticsContext())
        analyticsTrackingManager.trackOnClickAction(
            ClickType.Button,
            page,
            "Swap Start"
        )
    }

    /**
     * Reports two product events for the detail view, so the event string names both while the
     * product string covers only this offer at grid position 1.
     */
    override fun swapSinglePlanScreenLoadAnalytics(swapOffer: OffersResponse.Offer?) {
        // Product string
        generateProductStringAnalytics(
            listOf(swapOffer),
            listOf(ProductEvent.SwapPlanDetailViews, ProductEvent.ProductDetailsView())
        )

        CommonAnalyticsEvents.swapPlanDetailsView.record(CommonLibraryComponent.get().analyticsContext())
        analyticsTrackingManager.trackPage(AnalyticsPageNames.viewNewPlanDetailsScreen)
    }

    override fun swapAllPlanScreenLoadAnalytics(swapOffer: List<OffersResponse.Offer>?) {
        // Product string
        swapOffer?.let {
            // Grid positions follow list order, so the first offer reports position 1 and a null
            // entry leaves a gap in the numbering.
            generateProductStringAnalytics(
                swapOffer,
                listOf(ProductEvent.SwapPlanGridViews, ProductEvent.ProductGridView)
            )
        }

        CommonAnalyticsEvents.swapProductChartView.record(CommonLibraryComponent.get().analyticsContext())
        analyticsTrackingManager.trackPage(AnalyticsPageNames.browsePlansScreen)
    }


    /**
     * Unlike the earlier screens, this passes isProductPriceFinalised as true along with the
     * AutoPay flag, so the product data for this step carries both flags.
     */
    override fun swapReviewScreenLoadAnalytics(selectedPlan: OffersResponse.Offer?, isAutoPayVariableRateEnabled: Boolean) {
        val plan = getAnalyticsPlan(selectedPlan)

        //Product String
        val products = listOf(
            ProductEvent.SwapPlanEnrollVerifications,
            ProductEvent.SwapPlanEnrollStarts
        )
        generateProductStringAnalytics(listOf(selectedPlan), products, isAutoPayVariableRateEnabled, true)

        CommonAnalyticsEvents.swapVerify(
            plan,
            swapContractAccount.contractAccountNumber
        ).record(CommonLibraryComponent.get().analyticsContext())

        // The loyalty verify event fires only for accounts that are eligible for rewards but not
        // yet enrolled. Enrolled or ineligible accounts skip it.
        if (swapContractAccount.isRewardsEligible && !swapContractAccount.isRewardsEnrolled) {
            CommonAnalyticsEvents.rewardsProgramVerify("Loyalty Program")
                .record(CommonLibraryComponent.get().analyticsContext())
        }

        // Recorded after the verify events and before the page view, and the second argument is
        // always an empty string here.
        CommonAnalyticsEvents.contractVariables(
            swapContractAccount.contractAccountNumber,
            ""
        ).record(CommonLibraryComponent.get().analyticsContext())

        analyticsTrackingManager.trackPage(AnalyticsPageNames.planSignupScreen
            )
    }

    override fun swapConfirmationAnalytics(
        isRewardsSignupOpted: Boolean,
        rewardsSubmitted: Boolean,
        idocNumber: String?,
        swapOffer: OffersResponse.Offer?,
        isAutoPayVariableRateEnabled: Boolean
    ) {
        // Product String
        val products = mutableListOf(
            ProductEvent.SwapTotalSwapConfirm,
            ProductEvent.SwapConfirm
        )
        // The event list is mutable so this event can be added. With AutoPay on, three product
        // events are reported instead of two, and the same flag is also set in each product's
        // data.
        if(isAutoPayVariableRateEnabled){
            products.add(ProductEvent.SwapAutoPayVariableConfirm)
        }

        generateProductStringAnalytics(listOf(swapOffer), products, isAutoPayVariableRateEnabled, true)

        val plan = getAnalyticsPlan(swapOffer)
        // A null idocNumber is sent as an empty string.
        CommonAnalyticsEvents.swapConfirm(
            idocNumber ?: "",
            plan,
            swapContractAccount.contractAccountNumber
        ).record(CommonLibraryComponent.get().analyticsContext())

        CommonAnalyticsEvents.totalSwapConfirm(plan)
            .record(CommonLibraryComponent.get().analyticsContext())

        // Completes AnalyticsFlowNames.swapSignUp, which is a different flow name from the sWAP
        // flow started on the landing screen.
        analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.swapSignUp, true)

        CommonAnalyticsEvents.contractVariables(
            swapContractAccount.contractAccountNumber,
            ""
        ).record(CommonLibraryComponent.get().analyticsContext())

        // Rewards confirmation depends only on the caller's opt-in flag, not on the account
        // eligibility flags checked at review.
        if (isRewardsSignupOpted) {
            CommonAnalyticsEvents.rewardsProgramConfirm("Loyalty Program")
                .record(CommonLibraryComponent.get().analyticsContext())
        }

        analyticsTrackingManager.trackPage(AnalyticsPageNames.swapConfirmationScreen)
    }

    /**
     * Builds a one-campaign list that describes the promo banner on the confirmation page, then
     * reports it as an impression or a click depending on actionName. All text comes from string
     * resources, so the Context must be able to resolve this module's resources.
     */
    override fun trackVivintPromoAnalytics(context: Context, actionName: ActionName) {
        val listOfCampaigns = mutableListOf<Campaign>()
        listOfCampaigns.add(
            Campaign(
                AnalyticsPageNames.swapConfirmationScreen.newPageName,
                Purpose.Promo,
                context.getString(R.string.vivint_home_base_essentials_offer),
                context.getString(R.string.vivint_view_offer),
                PromoType.Banner,
                context.getString(R.string.integer_one),
                context.getString(R.string.integer_one),
                "P" + context.getString(R.string.integer_one),
                Visibility.Visible
            )
        )

        val clickActionDescription = ClickActionDescription(
            AnalyticsPageNames.swapConfirmationScreen.newPageName,
            ClickType.Promo,
            ClickInteractionType.ClickAction,
            context.getString(R.string.vivint_home_base_essentials_offer)
        )
        // Only INTERNAL_CAMPAIGN_SHOWN is treated as an impression. Every other ActionName is
        // reported as a click carrying clickActionDescription.
        when(actionName){
            ActionName.INTERNAL_CAMPAIGN_SHOWN -> {
                analyticsTrackingManager.trackCampaignListInteraction(
                    actionName,
                    "",
                    CampaignList(listOfCampaigns)
                )
            }
            else -> {
                analyticsTrackingManager.trackCampaignListClicked(
                    CampaignList(listOfCampaigns),
                    clickActionDescription
                )
            }
        }
    }

    /**
     * Pass-through that lets callers report any page through this manager.
     */
    override fun swapTrackPage(page: PageDescriptor) {
        analyticsTrackingManager.trackPage(page)
    }

    /**
     * Reports the toggle as a link click on the page's newPageName, labelled AutoPay rate:on or
     * AutoPay rate:off according to isEnabled.
     */
    override fun trackAutoPayToggleClickAction(page: PageDescriptor, isEnabled: Boolean) {
        analyticsTrackingManager.trackOnClickAction(
            ClickType.Link,
            page.newPageName,
            "AutoPay rate:${if(isEnabled) "on" else "off"}"
        )
    }

    /**
     * Builds a fixed PageDescriptor on each call; there is no shared page-name constant for this
     * page.
     */
    override fun trackAutoPayInfoPage() {
        analyticsTrackingManager.trackPage(
            PageDescriptor(
                "app:swap:support:autopay",
                "Support Autopay",
                "Swap",
                emptyList()
            )
        )
    }

    /**
     * Analytics helper functions
     */
    private fun generateProductStringAnalytics(
        plansList: List<OffersResponse.Offer?>,
        productEventsList: List<ProductEvent>,
        isAutoPayVariableRateEnabled: Boolean = false,
        isProductPriceFinalised: Boolean = false
    ) {
        var productStringList = mutableListOf<ProductStringData>()

        // The index comes from the full list, nulls included. For [A, null, B] the offers get grid
        // positions 1 and 3, and null offers are dropped without shifting the others.
        plansList.forEachIndexed { index, plan ->
            plan?.let {
                val productString =
                    generateProductString(it, index, isAutoPayVariableRateEnabled = isAutoPayVariableRateEnabled, isProductPriceFinalised = isProductPriceFinalised)
                productString?.let { item ->
                    productStringList.add(item)
                }
            }
        }

        var prodStr = ""
        // Joins the product strings with commas and no trailing separator, each generated against
        // the same event list; two offers give strA,strB.
        productStringList.forEachIndexed { idx, elem ->
            prodStr += ProductStringGenerator.generate(elem,productEventsList)
            prodStr += if (idx < productStringList.size - 1) "," else ""
        }

        // The event string depends only on the events, so it is the same whichever offers are
        // passed.
        val prodEvents = EventStringGenerator.generate(productEventsList).let {
            "$it"
        }

        // Exactly one record is made per call, even when no offer survived and the product string
        // is empty.
        CommonAnalyticsEvents.productStringAndEvents(prodEvents, prodStr)
            .record(CommonLibraryComponent.get().analyticsContext())
    }

    /**
     * Maps one offer to ProductStringData. Missing prices and the cancellation fee become "0";
     * missing EFL rates, category, SKU and incentive become empty text. The per-unit rate and the
     * product price both come from averagePrice2000, and the price is passed through DataHelper's
     * cents display format.
     */
    private fun generateProductString(
        swapOffer: OffersResponse.Offer,
        gridPosition: Int = 0,
        isAutoPayVariableRateEnabled: Boolean = false,
        isProductPriceFinalised: Boolean = false
    ): ProductStringData? {
        // Keeps only ASCII letters, digits and spaces, so "Plan-12 (Green)" becomes "Plan12
        // Green". A null name becomes UNKNOWN, and the result serves as both plan name and site
        // area.
        val planName = swapOffer.planName?.replace("[^a-zA-Z0-9 ]".toRegex(),"") ?: "UNKNOWN"
        val l500 = swapOffer.averagePrice500 ?: "0"
        val l1000 = swapOffer.averagePrice1000 ?: "0"
        var l2000 = swapOffer.averagePrice2000 ?: "0"
        val electricityPrice = swapOffer.averagePrice2000 ?: "0"

        // The rank is compared as text. A rank "1" offer gets Featured ahead of its CMS features;
        // other offers report their CMS features as they are, or an empty list when there are
        // none.
        val features = if (swapOffer.offerRank == "1") {
            mutableListOf<String>()
                .apply {
                    add("Featured")
                    swapOffer.aemContentOffer?.cmsFeatures?.let { addAll(it) }
                }
        } else {
            // Swap plans
            swapOffer.aemContentOffer?.cmsFeatures
        }

        // Same term-to-rate mapping as getAnalyticsPlan. A term that parses to 0 (also the default
        // passed) is Unknown and 1 is Variable. Any other value, such as 12 or -1, is Fixed.
        val rateType: RateType = NumberUtils.safeParseInteger(swapOffer.contractTerm, 0).run {
            when (this) {
                0 -> RateType.Unknown
                1 -> RateType.Variable
                else -> {
                    RateType.Fixed
                }
            }
        }
        val eFL500 = swapOffer.averageEFLPrice500 ?: ""
        val eFL1000 = swapOffer.averageEFLPrice1000 ?: ""
        val eFL2000 = swapOffer.averageEFLPrice2000 ?: ""
        if (l2000 == "0") l2000 = electricityPrice

        // contractTerm is parsed again here with toIntOrNull and a fallback of 0. The grid
        // position becomes 1-based, so index 0 reports 1.
        return ProductStringData(
            contractRate500 = l500,
            contractRate1000 = l1000,
            contractRate2000 = l2000,
            contractRatePerUnit = electricityPrice,
            contractTerm = swapOffer.contractTerm?.toIntOrNull() ?: 0,
            isElectricityPlan = true,
            swapPlanName = planName,
            planRateType = rateType.displayName,
            productCategory = "Res. Electricity SWAP",
            productCategoryEcommerce = swapOffer.offerCategory.orEmpty(),
            productGridPosition = gridPosition + 1,
            productIncentive = swapOffer.incentiveCd.orEmpty(),
            productSiteArea = planName,
            productPrice =  DataHelper.toElectricityCostInCentsDisplayFormat(electricityPrice),
            productSku = swapOffer.offerCode.orEmpty(),
            terminationFee = swapOffer.cancellationFee ?: "0",
            productIncentiveBillCredit = swapOffer.incentiveCd.orEmpty(),
            productFlags = features.orEmpty(),
            isAutoPayVariableRateEnabled = isAutoPayVariableRateEnabled,
            contractEflRate500 = eFL500,
            contractEflRate1000 = eFL1000,
            contractEflRate2000 = eFL2000,
            isProductPriceFinalised = isProductPriceFinalised
        )
    }

    /**
     * Builds the SwapPlan used by the landing, continue, review and confirmation events. For a
     * null offer the term is 0 and the rate type is Unknown. Kotlin's toString on null then gives
     * plan name and SKU the text "null". The final ElectricityPlan argument is fixed at 0.0.
     */
    private fun getAnalyticsPlan(swapOffer: OffersResponse.Offer?): SwapPlan {
        val rate = NumberUtils.safeParseInteger(swapOffer?.contractTerm, 0)
        val rateType: RateType = when (rate) {
            0 -> RateType.Unknown
            1 -> RateType.Variable
            else -> {
                RateType.Fixed
            }
        }
        return SwapPlan(
            ElectricityPlan(
                planName = swapOffer?.planName.toString(),
                sku = swapOffer?.offerCode.toString(),
                planType = PlanType.Electricity,
                rateType = rateType,
                term = rate,
                0.0
            )
        )
    }
}
