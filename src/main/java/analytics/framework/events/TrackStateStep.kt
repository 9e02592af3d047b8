/*
 * Sends a state hit for this step's event ID and returns the context data extended with the state
 * variables.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

data class TrackStateStep(
  val eventId: String,
  val eventTypeDescription: String,
  val consumePendingEventIds: Boolean
) : TrackerAction(order = 7) {

  override fun handleAction(
    context: AnalyticsContext,
    contextData: FrameworkContextData
  ): FrameworkContextData {
    val eventIdsList = mutableListOf<String>()
    // Pending IDs are cleared only when some exist and the flag is set. They then appear in
    // p.eventId, while trackState itself receives only eventId.
    if (context.globalContextData.hasPendingEventIds()) {
      if (consumePendingEventIds) {
        eventIdsList.addAll(context.globalContextData.clearPendingEventIds())
      }
    }
    eventIdsList.add(eventId)
    val variablesToTrack = mapOf(
      "s.$eventTypeDescription" to "",
      "p.eventType" to "state",
      "p.eventId" to eventIdsList.joinToString(",")
    )
    context.tracker.trackState(eventId, contextData + variablesToTrack)
    return contextData + variablesToTrack
  }
}
