/*
 * Begins a new flow by resetting the Flow session store and queuing the new flow name as a pending
 * variable. It also queues a flowInitiated pending event ID, then passes the context data through
 * unchanged.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.models.FlowDescriptor

data class StartFlowStep(
  val descriptor: FlowDescriptor
) : TrackerAction(order = 3) {
  override val additionalActions: List<TrackerAction>
    get() = descriptor.additionalActions

  override fun handleAction(
    context: AnalyticsContext,
    contextData: FrameworkContextData
  ): FrameworkContextData {
    // Clearing first keeps variables from an earlier flow out of the new one.
    context.globalContextData.clearSessionStore(AnalyticsSessionStoreType.Flow)
    context.globalContextData.updateSessionVariables(
      storeType = AnalyticsSessionStoreType.PendingVariables,
      variablesToAdd = mapOf("e.flowName" to descriptor.newFlowName),
      variablesToRemove = emptySet()
    )
    context.globalContextData.addPendingEventIds(listOf("flowInitiated"))
    return contextData
  }
}
