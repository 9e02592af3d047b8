/*
 * Tracker action at order 6 that merges variables computed from the context into the accumulated
 * data. On a duplicate key the one-time value wins, because it is the right operand of +.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

data class AddOneTimeVariablesStep(
    internal val oneTimeVariables: (context: AnalyticsContext) -> Map<String, String>
) : TrackerAction(
    order = 6,
) {
    override fun handleAction(
        context: AnalyticsContext,
        contextData: Map<String, String>
    ): Map<String, String> {
        val oneTimeVariables = oneTimeVariables(context)
        return contextData + oneTimeVariables
    }
}
