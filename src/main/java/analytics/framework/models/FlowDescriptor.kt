/*
 * Pairs a new flow name with extra tracker actions, both defaulting to empty; it is a type
 * distinct from CampaignDescriptor.
 */
package analytics.framework.models

import analytics.framework.events.TrackerAction

data class FlowDescriptor(
    val newFlowName: String = "",
    val additionalActions: List<TrackerAction> = emptyList()
)
