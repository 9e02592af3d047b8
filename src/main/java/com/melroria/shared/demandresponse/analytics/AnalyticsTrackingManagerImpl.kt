/*
 * Records analytics events against the analyticsContext given to the base class, and remembers the
 * name of the last page tracked so that tracking the same page name twice in a row is skipped
 * until reset clears it. The single-argument trackPage does the page work: a controller-start
 * event, a screen tag through SolraRenAnalytics, trackTestEvent, and then storing the name. The
 * overloads that take extra events record those events first and then delegate to it. The click
 * methods each build a ClickActionDescription and record exactly one event.
 */
package com.melroria.shared.demandresponse.analytics

import analytics.enums.CampaignName
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.PageDescriptor
import analytics.implementation.BaseAnalyticsTrackerManagerImpl

internal class AnalyticsTrackingManagerImpl(analyticsContext: AnalyticsContext): BaseAnalyticsTrackerManagerImpl(analyticsContext),
    AnalyticsTrackingManager {

    /**
     * Purpose of this field is just to make sure a particular page is only tracked once.
     */
    override var latestPageTracked: String? = null

    override fun trackEvent(event: AnalyticsEvent) {
        event.record(analyticsContext)
    }

    override fun trackPage(page: PageDescriptor?) {
        // Compared by page name so the same page is not tracked twice in a row
        if (page?.newPageName != latestPageTracked && page != null) {
            CommonAnalyticsEvents
                .controllerStart(
                    pageDescriptor = page
                )
                .record(analyticsContext)
            SolraRenAnalytics.tagScreen(screenName = page.newPageName)
            trackTestEvent(pageName = page.newPageName)
            latestPageTracked = page.newPageName
        }
    }

    override fun trackPage(page: PageDescriptor?, analyticsEvent: AnalyticsEvent) {
        // With a null page this returns only while latestPageTracked is null; otherwise the event
        // is still recorded, and the inner trackPage call ignores the null page.
        if (page?.newPageName == latestPageTracked) return

        // Recorded before the controller-start event that trackPage records for the page.
        trackEvent(event = analyticsEvent)
        trackPage(page = page)
    }

    override fun trackPage(page: PageDescriptor?, analyticsEvents: List<AnalyticsEvent>) {
        if (page?.newPageName == latestPageTracked) return
        analyticsEvents.forEach {
            trackEvent(event = it)
        }
        trackPage(page = page)
    }

    override fun trackCampaignClicked(
        clickActionDescription: ClickActionDescription,
        campaignName: CampaignName
    ) {
        CommonAnalyticsEvents
            .internalCampaignClicked(
                clickActionDescription = clickActionDescription,
                campaignName = campaignName
            )
            .record(analyticsContext)
    }

    override fun trackClickAction(
        pageTitle: String,
        clickType: ClickType,
        cta: String,
        clickInteractionPlace: String
    ) {
        val clickActionDescription =
            ClickActionDescription(
                pageTitle = pageTitle,
                clickType = clickType,
                clickInteractionType = ClickInteractionType.ClickAction,
                cta = cta
            )

        // isNotBlank treats whitespace as empty, so a place of "  " records the plain clickAction
        // event without a place.
        if (clickInteractionPlace.isNotBlank()) {
            CommonAnalyticsEvents
                .clickActionOtherInteractionPlace(
                    clickActionDescription = clickActionDescription,
                    interactionPlace = clickInteractionPlace
                ).record(analyticsContext)
        } else {
            CommonAnalyticsEvents
                .clickAction(
                    clickActionDescription = clickActionDescription
                ).record(analyticsContext)
        }
    }

    override fun trackClickOtherInteraction(
        pageTitle: String,
        clickType: ClickType,
        clickInteractionType: ClickInteractionType,
        cta: String
    ) {
        // The caller supplies the interaction type here, whereas trackClickAction always uses
        // ClickInteractionType.ClickAction.
        CommonAnalyticsEvents
            .clickAction(
                clickActionDescription = ClickActionDescription(
                    pageTitle = pageTitle,
                    clickType = clickType,
                    clickInteractionType = clickInteractionType,
                    cta = cta
                )
            )
            .record(analyticsContext)
    }

    override fun reset() {
        // Clearing the name lets the next trackPage call record the same page again, so tracking
        // page A, then reset, then A again records A twice.
        latestPageTracked = null
    }
}
