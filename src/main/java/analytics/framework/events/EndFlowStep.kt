/*
 * Ends a flow by clearing the Flow session store, recording the flow name as pending variable
 * "e.flowName" and queuing "flowConfirmation" as a pending event id.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

class EndFlowStep(private val flowName: String):TrackerAction(order = 3) {
    override fun handleAction(
        context: AnalyticsContext,
        contextData: Map<String, String>
    ):Map<String, String> {
        context.globalContextData.run {
            clearSessionStore(AnalyticsSessionStoreType.Flow)
            // An empty flowName, the default in flowConfirmation, is still written.
            updateSessionVariables(AnalyticsSessionStoreType.PendingVariables, mapOf("e.flowName" to flowName), setOf())
            addPendingEventIds(listOf("flowConfirmation"))
        }
        // Context data passes through unchanged.
        return contextData
    }
}
