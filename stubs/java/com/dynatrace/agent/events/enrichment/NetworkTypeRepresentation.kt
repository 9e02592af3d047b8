// Stand-in for the Dynatrace agent's event enrichment helper
// (com.dynatrace.agent.events.enrichment.getStringRepresentation): the network type as sent with events.
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.common.connectivity.NetworkType

fun NetworkType.getStringRepresentation(): String = name.lowercase()
