/*
 * Tracker action at order 7 that queues event IDs in the session's pending list and passes the
 * accumulated data through unchanged. IDs must be split beforehand: the init block's check throws
 * IllegalStateException if any ID contains a comma.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

class AddPendingEventIdStep(
    val eventIds: List<String>
) : TrackerAction(
    order = 7,
) {

    constructor(eventId: String) : this(listOf(eventId))
    constructor(vararg eventIds: String) : this(eventIds.toList())

    init {
        eventIds.forEach {
            check(!it.contains(",")) {
                "Event IDs should not contain commas, they should be split to individual IDs first"
            }
        }
    }

    override fun handleAction(
        context: AnalyticsContext,
        contextData: Map<String, String>
    ): Map<String, String> {
        context.globalContextData.addPendingEventIds(eventIds)
        return contextData
    }
}
