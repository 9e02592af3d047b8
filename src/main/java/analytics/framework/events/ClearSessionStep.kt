/*
 * Tracker step that empties one session store in the global context data and returns the incoming
 * context data unchanged.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

internal data class ClearSessionStep(
    internal val storeType: AnalyticsSessionStoreType
) : TrackerAction(order = 4) {
    override fun handleAction(
        context: AnalyticsContext,
        contextData: Map<String, String>
    ) = contextData.also { context.globalContextData.clearSessionStore(storeType) }
}
