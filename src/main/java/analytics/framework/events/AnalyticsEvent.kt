/*
 * Describes a named event as a set of tracker actions and runs them as a pipeline. Actions are
 * sorted by order at construction. When recorded, each action is expanded into its
 * additionalActions followed by itself, and the result is sorted again. The list is then folded
 * from an empty map, so each action receives the map the previous one returned.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

class AnalyticsEvent(
    val eventName: String,
    val eventId: String = "",
    vararg trackerActions: TrackerAction,
) {
    internal val trackerActions = trackerActions.toList().sortedBy { it.order }
    constructor(
        eventName: String,
        eventId: String = "",
        trackerActions: Iterable<TrackerAction>,
    ) : this(
        eventName,
        eventId,
        *trackerActions.toList().toTypedArray(),
    )

    internal fun recordWithResult(context: AnalyticsContext): Map<String, String> {
        EventValidator.validate(this)
        // sortedBy is stable, so actions that share an order keep their expanded sequence. For
        // example, with actions at orders 7 and 6, the order-6 action runs first and its output
        // feeds the order-7 action.
        return trackerActions
            .flatMap { it.additionalActions + it }
            .sortedBy { it.order }
            .fold(emptyMap()) { contextData, trackerAction ->
                trackerAction.handleAction(context, contextData)
            }
    }

    /**
     * Runs the same pipeline as recordWithResult but discards the final map.
     */
    fun record(context: AnalyticsContext) {
        EventValidator.validate(this)
        trackerActions
            .flatMap { it.additionalActions + it }
            .sortedBy { it.order }
            .fold(emptyMap<String, String>()) { contextData, trackerAction ->
                trackerAction.handleAction(context, contextData)
            }
    }
}
