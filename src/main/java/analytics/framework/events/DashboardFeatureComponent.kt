/*
 * Holds, for one dashboard feature, five prebuilt events from CommonAnalyticsEvents: one click
 * event and four others, one per ClickInteractionType.
 */
package analytics.framework.events

import analytics.enums.ClickInteractionType
import analytics.enums.DashboardFeatureType
import analytics.events.CommonAnalyticsEvents

@Deprecated("Use the generated events directly, so each Tile class in the app just needs to hold onto the enum")
class DashboardFeatureComponent(dashboardFeature: DashboardFeatureType) {
    /**
     * All five properties are created in the constructor, so the events exist for the component's
     * lifetime even if never sent.
     */
    val clickAction = CommonAnalyticsEvents.dashboardTileClickInteraction(dashboardFeature)
    val addAction =
        CommonAnalyticsEvents.dashboardTileOtherInteraction(dashboardFeature, ClickInteractionType.AddAction)
    val removeAction =
        CommonAnalyticsEvents.dashboardTileOtherInteraction(dashboardFeature, ClickInteractionType.RemoveAction)
    val moveAction =
        CommonAnalyticsEvents.dashboardTileOtherInteraction(dashboardFeature, ClickInteractionType.MoveAction)
    val moveToTopAction =
        CommonAnalyticsEvents.dashboardTileOtherInteraction(dashboardFeature, ClickInteractionType.MoveToTopAction)
}
