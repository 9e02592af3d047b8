/*
 * Builds the reusable AnalyticsEvent values for page starts, flows, logout and dashboard clicks,
 * each a named list of tracker steps. Nearly every event first updates the App, Page, Flow and
 * PendingVariables session stores, then adds its own steps. Some events only write pending
 * variables or queue pending event ids. controllerStart and clickActionOtherInteractionPlace
 * include ConsumePendingVariablesStep, which empties the PendingVariables store and merges its
 * contents into their context data. unknownControllerStart reuses controllerStart with a page name
 * of the form "app:<class name>:pageundefined", e.g. "app:HomeController:pageundefined".
 */
package analytics.framework.events

import analytics.enums.BlogContent
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardActionDescription
import analytics.enums.DashboardFeature
import analytics.enums.DashboardFeatureType
import analytics.events.AnalyticsPageNames
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.models.FlowDescriptor
import analytics.framework.models.PageDescriptor

/**
 * Provides a number of utility [AnalyticsEvent]s.
 */
@Suppress("FunctionName")
open class BaseAnalyticsEvents {
    /**
     * Standard context start
     */
    fun controllerStart(pageDescriptor: PageDescriptor): AnalyticsEvent = AnalyticsEvent(
        eventName = "controllerStart",
            trackerActions = listOf(
                UpdatePageNameStep(pageDescriptor),
                ConsumePendingVariablesStep(),
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
                TrackStateStep("controllerStart", "controllerStart", true)
            )
        )

          /**
     * When e.g. a parent controller doesn't set up an analytics context
     */
    fun unknownControllerStart(controllerClassName: String): AnalyticsEvent = controllerStart(
    PageDescriptor("app:$controllerClassName:pageundefined")
    )

    /**
     * Starting point for a transaction flow
     */
    fun flowInitiated(flowName: FlowDescriptor): AnalyticsEvent = AnalyticsEvent(
        eventName = "flowInitiated",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
            StartFlowStep(flowName)
        )
    )

    /**
     * Ending point for a transaction flow
     */
    fun flowConfirmation(
        flowName: String = ""
    ): AnalyticsEvent = AnalyticsEvent(
        eventName = "flowConfirmation",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
            EndFlowStep(flowName)
        )
    )

    /**
     * Sends no tracking call of its own. It records "e.loggedIn" = "Logged Out" through a
     * PendingVariables update, clears all four session stores, and queues "logOut" as a pending
     * event id.
     */
    fun logOut(): AnalyticsEvent = AnalyticsEvent(
        eventName = "logOut",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, { mapOf("e.loggedIn" to "Logged Out") }),
            ClearSessionStep(AnalyticsSessionStoreType.App),
            ClearSessionStep(AnalyticsSessionStoreType.Page),
            ClearSessionStep(AnalyticsSessionStoreType.Flow),
            ClearSessionStep(AnalyticsSessionStoreType.PendingVariables),
            AddPendingEventIdStep("logOut")
        )
    )

    /**
     * Generates a unique [AnalyticsEvent] for each [DashboardFeatureType].
     */
    fun dashboardTileClickInteraction(
        dashboardFeature: DashboardFeatureType
        ): AnalyticsEvent = AnalyticsEvent(
        eventName = "dashboardInteraction",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, {
                // The description pairs ClickAction with the feature, so each DashboardFeatureType
                // gives its own description string. The map is built inside a lambda, so its
                // values are computed when the step invokes it, not when the event is created.
                mapOf(
                    "p.clickActionDescription" to DashboardActionDescription(
                        ClickInteractionType.ClickAction,
                        dashboardFeature
                    ).toString(),
                    "p.dashboardFeature" to DashboardFeature(dashboardFeature).toString(),
                )
            }),
            AddPendingEventIdStep("dashboardInteraction", "clickAction")
        )
    )

    /**
     * Generates a unique [AnalyticsEvent] for each [DashboardFeatureType] and [ClickInteractionType].
     */
    fun dashboardTileOtherInteraction(
        dashboardFeature: DashboardFeatureType,
        tileInteractionType: ClickInteractionType
        ): AnalyticsEvent = AnalyticsEvent(
        eventName = "dashboardInteraction",
        trackerActions = listOf(
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, {
                // Same as the click variant, but the caller picks the ClickInteractionType. Only
                // "dashboardInteraction" is queued, without the extra "clickAction" id.
                mapOf(
                    "p.clickActionDescription" to DashboardActionDescription(
                        tileInteractionType,
                        dashboardFeature
                    ).toString(),
                    "p.dashboardFeature" to DashboardFeature(dashboardFeature).toString(),
                )
            }),
            AddPendingEventIdStep("dashboardInteraction")
        )
    )

    /**
     * Sets up an event to track a click of an underlying dashboard article link. The click
     * action description carries the blog title and the CTA, split by a | character.
     */
    fun dashboardBlogInteraction(
        blogTitle: String,
        cta: String
    ): AnalyticsEvent {
        // The last part joins title and CTA, e.g. blogTitle "Saving tips" and cta "Read more" give
        // "Saving tips|Read more". The page part is always the dashboard home page title, whatever
        // screen the article link sits on.
        val desc = ClickActionDescription(
            AnalyticsPageNames.dashboardHomePage.pageTitle,
            ClickType.Blog,
            ClickInteractionType.ClickAction,
            "$blogTitle|$cta"
        )
        // Tracked as a clickAction event.
        return AnalyticsEvent(
            eventName = "clickAction",
            trackerActions = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                AddOneTimeVariablesStep {
                    // The same description string fills both p.clickActionDescription and
                    // p.dashboardFeature. These are one-time variables tracked at once by
                    // TrackActionStep, not pending variables. This event has no PendingVariables
                    // update step, unlike the tile events.
                    mapOf(
                        "p.clickActionDescription" to desc.toString(),
                        "p.dashboardFeature" to desc.toString(),
                        "e.blogContent" to BlogContent(blogTitle).toString()
                    )
                },
                TrackActionStep("dashboardInteraction,clickAction", "Click Action", true)
            )
        )
    }

    /**
     * Builds a click event from an existing description but swaps its "|Page" place marker for the
     * given place.
     */
    fun clickActionOtherInteractionPlace(
        clickActionDescription: ClickActionDescription,
        interactionPlace: String
    ): AnalyticsEvent {
        // String.replace swaps every "|Page" substring, e.g. "a|Page" with interactionPlace
        // "Footer" becomes "a|Footer". "|Pages" would become "|Footers", and a string without
        // "|Page" stays unchanged.
        val newClickActionDescription =
            clickActionDescription.toString().replace("|Page", "|$interactionPlace")
        // ConsumePendingVariablesStep empties the PendingVariables store and adds its entries to
        // this event's context data. Variables queued by earlier pending-only events, such as the
        // dashboard tile events, therefore go out with this click action.
        return AnalyticsEvent(
            eventName = "clickAction",
            trackerActions = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                AddOneTimeVariablesStep { mapOf("p.clickActionDescription" to newClickActionDescription) },
                ConsumePendingVariablesStep(),
                TrackActionStep("clickAction", "Click Action", true)
            )
        )
    }
}
