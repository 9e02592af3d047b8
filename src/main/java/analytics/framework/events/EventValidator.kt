/*
 * Checks an AnalyticsEvent's tracker actions and throws IllegalStateException through check when a
 * rule fails. The session-store check runs first, so an event that breaks both rules reports the
 * missing store.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsSessionStoreType

object EventValidator {

  fun validate(event: AnalyticsEvent) {
    validateSessionStores(event)
    validateTrackActionOrState(event)
  }

  private fun validateSessionStores(event: AnalyticsEvent) {
    // Each of App, Page and Flow must appear in at least one UpdateSessionStep, and repeats of a
    // store type still pass.
    val storeSteps = event.trackerActions.filterIsInstance<UpdateSessionStep>()

    check(storeSteps.any { it.storeType == AnalyticsSessionStoreType.App }) {
      "AnalyticsEvent '${event.eventName}' must include TrackerAction.UpdateSession(AnalyticsSessionStoreType.App)"
    }
    check(storeSteps.any { it.storeType == AnalyticsSessionStoreType.Page }) {
      "AnalyticsEvent '${event.eventName}' must include TrackerAction.UpdateSession(AnalyticsSessionStoreType.Page)"
    }
    check(storeSteps.any { it.storeType == AnalyticsSessionStoreType.Flow }) {
      "AnalyticsEvent '${event.eventName}' must include TrackerAction.UpdateSession(AnalyticsSessionStoreType.Flow)"
    }
  }

  private fun validateTrackActionOrState(event: AnalyticsEvent) {
    val trackSteps = event.trackerActions.filter {
      it is TrackActionStep
          || it is TrackStateStep
          || it is AddPendingEventIdStep
    }
    // Zero such steps passes, but one TrackActionStep plus one AddPendingEventIdStep gives a size
    // of 2 and fails.
    check(trackSteps.size <= 1) {
      "Events should only ever call trackAction or trackState. Additionally, " +
          "events should not set pending eventIds and call trackAction or trackState."
    }
  }
}
