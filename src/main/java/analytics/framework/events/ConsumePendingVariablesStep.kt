package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

/**
 * Clears the pending variables from the session and adds them to the context data.
 */
class ConsumePendingVariablesStep:TrackerAction(2) {
    /**
     * Moves pending variables into this event's data so that each value is sent once.
     */
    override fun handleAction(
        context: AnalyticsContext,
        contextData: Map<String, String>
    ): Map<String, String> = context.globalContextData.run {
        // The cleared pending values win on key clashes, because the right-hand map of + overrides
        // the left.
        contextData + clearSessionStore(AnalyticsSessionStoreType.PendingVariables)
    }
}
