package com.melroria.shared.demandresponse.analytics

import analytics.enums.CampaignName
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.PageDescriptor

/**
 * Sends analytics to the tracking backend and remembers the last page sent, so click actions can
 * name the screen they came from.
 */
internal interface AnalyticsTrackingManager {
    /**
     * Latest tracked page.
     */
    var latestPageTracked: String?

    /**
     * Tracks a page with events.
     * @param page is a descriptor of a screen.
     * @param analyticsEvents contains campaign tracking params associated to trackPage functionality.
     */
    fun trackPage(page: PageDescriptor?, analyticsEvents: List<AnalyticsEvent>)

    /**
     * Tracks a page with an event.
     * @param page is a descriptor of a screen.
     * @param analyticsEvent contains campaign tracking params associated to trackPage functionality.
     */
    fun trackPage(page: PageDescriptor?, analyticsEvent: AnalyticsEvent)

    /**
     * Tracks a page.
     * @param page is a descriptor of a screen.
     */
    fun trackPage(page: PageDescriptor?)

    /**
     * Tracks a click action.
     * @param pageTitle part of the complex message which determines which screen is tracked. This should be the previous page name.
     * @param clickType kind of event (button, link, etc.).
     * @param cta name of the CTA that has been clicked.
     * @param clickInteractionPlace optional. Place from where user is interacting.
     */
    fun trackClickAction(pageTitle: String, clickType: ClickType, cta: String, clickInteractionPlace: String = "")

    /**
     * Tracks a click action related to a digital campaign.
     * @param clickActionDescription the description which defines a tap target in DRs.
     * @param campaignName the name of the campaign.
     */
    fun trackCampaignClicked(clickActionDescription: ClickActionDescription, campaignName: CampaignName)

    /**
     * Tracks a other type of interaction (tap on content of the screen)
     * @param pageTitle part of the complex message which determines which screen is tracked. This should be the previous page name.
     * @param clickType kind of event (button, link, etc.).
     * @param clickInteractionType kind of interaction.
     * @param cta name of the CTA that has been clicked.
     */
    fun trackClickOtherInteraction(
        pageTitle: String,
        clickType: ClickType,
        clickInteractionType: ClickInteractionType,
        cta: String,
    )

    /**
     * Reset analytics, ready for next analytics event
     */
    fun reset()

    /**
     * Tracks an event.
     * @param event contains campaign tracking params related.
     */
    fun trackEvent(event: AnalyticsEvent)

    /**
     * Tracks a test event for the given page.
     */
    fun trackTestEvent(pageName: String)
}
