/*
 * Sends an action hit named by any consumed pending event IDs joined with this step's own ID. It
 * returns the context data extended with the tracked variables.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

data class TrackActionStep(
  val eventId: String,
  val eventTypeDescription: String,
  val consumePendingEventIds: Boolean
) : TrackerAction(order = 7) {

  override fun handleAction(
    context: AnalyticsContext,
    contextData: FrameworkContextData
  ): FrameworkContextData {
    val eventIdsList = mutableListOf<String>()
    if (consumePendingEventIds) {
      eventIdsList.addAll(context.globalContextData.clearPendingEventIds())
    }
    // The step's own ID always comes last, so pending ["flowInitiated"] and eventId "save" give
    // "flowInitiated,save".
    eventIdsList.add(eventId)
    val variablesToTrack = mapOf(
      "a.$eventTypeDescription" to "",
      "p.eventType" to "action",
      "p.eventId" to eventIdsList.joinToString(",")
    )
    context.tracker.trackAction(eventIdsList.joinToString(","), contextData + variablesToTrack)
    return contextData + variablesToTrack
  }
}
