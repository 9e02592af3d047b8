package analytics.framework.events

import analytics.framework.context.AnalyticsContext

/**
 * Base class for different actions the [Tracker] can take. Order property is used to ensure actions
 * are executed in correct order.
 */
abstract class TrackerAction(internal val order: Int) {

  /**
   * Extra actions a step brings along, taken from its descriptor in the page and flow steps.
   */
  open val additionalActions: List<TrackerAction> = emptyList()

  /**
   * Actions should return the appropriate contextData to be tracked.
   */
  abstract fun handleAction(
    context: AnalyticsContext,
    contextData: FrameworkContextData
  ): FrameworkContextData
}
