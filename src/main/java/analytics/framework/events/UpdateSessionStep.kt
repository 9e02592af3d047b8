/*
 * Applies additions and removals to one session store, working both out from the context when the
 * step runs. It merges the store update's result into the returned context data.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

data class UpdateSessionStep(
  internal val storeType: AnalyticsSessionStoreType,
  internal val sessionVariables: (context: AnalyticsContext) -> Map<String, String> = { emptyMap() },
  internal val unsetSessionVariables: (context: AnalyticsContext) -> Set<String> = { emptySet() }
) : TrackerAction(order = 5) {

  override fun handleAction(
    context: AnalyticsContext,
    contextData: FrameworkContextData
  ): FrameworkContextData {
    // Both lambdas default to empty, so a bare UpdateSessionStep(storeType) satisfies
    // EventValidator while adding and removing no variables.
    val variables = sessionVariables(context)
    val unsetVariables = unsetSessionVariables(context)
    return contextData + context.globalContextData.updateSessionVariables(
      storeType = storeType,
      variablesToAdd = variables,
      variablesToRemove = unsetVariables
    )
  }
}
