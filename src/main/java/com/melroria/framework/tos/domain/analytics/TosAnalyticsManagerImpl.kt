/*
 * Turns TOS flow events into calls on TosAnalyticsContract, which does the reporting. Most
 * plan-related methods first build a product string from the relevant offers, tagged with a fixed
 * list of event codes, and only then track the page or click. When the plan is null the product
 * step is skipped, but the page or click is still tracked. Contact methods record a contact
 * initiation before the click action.
 */
package com.melroria.framework.tos.domain.analytics

import com.melroria.framework.tos.adapter.contract.TosAnalyticsContract
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse
import javax.inject.Inject

/**
 * The contract is a public val, and the class holds no other state, so every method only forwards
 * to it.
 */
class TosAnalyticsManagerImpl @Inject constructor(
    val tosAnalyticsContract: TosAnalyticsContract
) : TosAnalyticsManager {
    override fun trackPage(page: TosAnalyticsPage, pageExt: String?) {
        tosAnalyticsContract.trackAnalyticsPage(page, pageExt)
    }

    override fun trackClickAction(
        type: String,
        pageName: TosAnalyticsPage?,
        pageNameFallback: String,
        cta: String
    ) {
        tosAnalyticsContract.trackClickAction(type, pageName, pageNameFallback, cta)
    }

    override fun trackAddressTypeAheadInitialLoad(page: TosAnalyticsPage) {
        // Only the address form page also marks the flow as initiated. Every page passed in is
        // then tracked with no pageExt argument.
        if (page is TosAnalyticsPage.AddressTypeAheadFormPage) {
            tosAnalyticsContract.trackFlowInitiated()
        }
        tosAnalyticsContract.trackAnalyticsPage(analyticsPage = page)
    }

    /**
     * Fixed landing-page click: pageName is null, so the contract receives the literal fallback
     * name instead.
     */
    override fun trackStartYourTransferClick() {
        tosAnalyticsContract.trackClickAction(
            type = "Link",
            pageName = null,
            pageNameFallback = "APP: TOS Landing Page",
            cta = "TOS: Landing Page Next"
        )
    }

    override fun trackAddressCompleteAnalytics(
        isPlanChangeRequired: Boolean,
        currentPlan: TosCurrentPlanResponse?
    ) {
        // With true, the new-plan event and TosNewPlanPage are tracked. With false and a current
        // plan, its product string is built with e18 and e267 before TosSamePlanPage is tracked.
        // With false and a null plan, only TosSamePlanPage is tracked.
        if (isPlanChangeRequired) {
            tosAnalyticsContract.trackNewPlanPage()
            tosAnalyticsContract.trackAnalyticsPage(TosAnalyticsPage.TosNewPlanPage)
        } else {
            currentPlan?.let {
                val events = listOf("e18", "e267")
                tosAnalyticsContract.generateProductStringForCurrentPlan(
                    currentPlan = it,
                    productEventsList = events
                )
            }
            tosAnalyticsContract.trackAnalyticsPage(TosAnalyticsPage.TosSamePlanPage)
        }
    }

    override fun trackDatesConfirmAnalytics(selectedEndDate: String) {
        // The end date goes in the selectedEndDate field of the page data.
        tosAnalyticsContract.trackAnalyticsPage(
            TosAnalyticsPage.TosDatesConfirmation(selectedEndDate = selectedEndDate)
        )
    }

    override fun trackPlanSelectionPageAnalytics(planData: TosProductChartResponse.AffiliateOffer) {
        // The contract takes a list, so the single offer is wrapped in a one-element list.
        val events = listOf("e366")
        tosAnalyticsContract.generateProductStringAnalytics(
            plansList = listOf(planData),
            productEventsList = events
        )
        tosAnalyticsContract.trackAnalyticsPage(TosAnalyticsPage.TosPlanSelectionPage)
    }

    override fun trackAllPlansPageAnalytics(
        allPlanList: List<TosProductChartResponse.AffiliateOffer>
    ) {
        // The whole list goes into one product string call. An empty list is passed through as it
        // is, and the page is tracked either way.
        val events = listOf("e235", "event1")
        tosAnalyticsContract.generateProductStringAnalytics(
            plansList = allPlanList,
            productEventsList = events
        )
        tosAnalyticsContract.trackAnalyticsPage(TosAnalyticsPage.AllPlansProductChart)
    }

    override fun trackSinglePlanDetailsAnalytics(planData: TosProductChartResponse.AffiliateOffer) {

        val events = listOf("e236")
        tosAnalyticsContract.generateProductStringAnalytics(
            plansList = listOf(planData),
            productEventsList = events
        )
        tosAnalyticsContract.trackAnalyticsPage(TosAnalyticsPage.SinglePlanDetails)
    }

    /**
     * When planData is null, only the button click with the plan-selection fallback name is
     * tracked.
     */
    override fun trackPlanConfirmAndContinueClick(planData: TosProductChartResponse.AffiliateOffer?) {
        planData?.let {
            val events = listOf("e18")
            tosAnalyticsContract.generateProductStringAnalytics(
                plansList = listOf(planData),
                productEventsList = events
            )
        }
        tosAnalyticsContract.trackClickAction(
            type = "Button",
            pageName = null,
            pageNameFallback = "APP: TOS Plan Selection",
            cta = "TOS: Plan Selection Next"
        )
    }

    override fun trackOtherServicesAnalytics(otherServices: String) {
        tosAnalyticsContract.trackAnalyticsPage(
            TosAnalyticsPage.TosOtherServices(otherServices = otherServices)
        )
    }

    override fun clearTransferableServicesAnalytics() {
        tosAnalyticsContract.clearTransferableServicesAnalytics()
    }

    override fun trackReviewPageAnalytics(
        transferableServices: String,
        selectedEndDate: String,
        planData: TosProductChartResponse.AffiliateOffer?
    ) {
        planData?.let {
            val events = listOf("e238", "e269")
            tosAnalyticsContract.generateProductStringAnalytics(
                plansList = listOf(planData),
                productEventsList = events
            )
        }
        // The review page data carries the services text and the end date even when planData is
        // null.
        tosAnalyticsContract.trackAnalyticsPage(
            TosAnalyticsPage.TosReviewPage(
                transferableServices = transferableServices,
                selectedEndDate = selectedEndDate,
            )
        )
    }

    override fun trackConfirmationPageAnalytics(
        transferableServices: String,
        selectedEndDate: String,
        selectedPlan: TosProductChartResponse.AffiliateOffer?
    ) {
        selectedPlan?.let {
            val events = listOf("e239", "e240")
            tosAnalyticsContract.generateProductStringAnalytics(
                plansList = listOf(it),
                productEventsList = events
            )
        }
        // Flow confirmation is recorded after the product string and before the confirmation page
        // is tracked.
        tosAnalyticsContract.trackFlowConfirmation()
        tosAnalyticsContract.trackAnalyticsPage(
            TosAnalyticsPage.TosConfirmationPage(
                transferableServices = transferableServices,
                selectedEndDate = selectedEndDate,
            )
        )
    }

    override fun trackVhePromoAnalytics(isPromoClick: Boolean) {
        tosAnalyticsContract.trackVhePromoForTos(isPromoClick)
    }

    override fun trackClickToCall(phoneNumber: String, pageName: TosAnalyticsPage) {
        // The phone number goes both into the contact event and into the cta text, so a number
        // "123" gives the cta "TOS: Phone: 123".
        tosAnalyticsContract.trackContactInitiated(
            contactType = "Phone",
            phoneNumber = phoneNumber
        )
        // pageNameFallback is not passed here, so the contract's own default for it applies.
        tosAnalyticsContract.trackClickAction(
            type = "Button",
            pageName = pageName,
            cta = "TOS: Phone: $phoneNumber"
        )
    }

    override fun trackClickToChat(pageName: TosAnalyticsPage) {
        // Chat carries no phone number. Chat initiation is recorded between the contact event and
        // the "Live Chat" link click.
        tosAnalyticsContract.trackContactInitiated(
            contactType = "Chat",
            phoneNumber = ""
        )
        tosAnalyticsContract.trackChatInitiated()
        tosAnalyticsContract.trackClickAction(
            type = "Link",
            pageName = pageName,
            cta = "Live Chat"
        )
    }
}
