// Stand-in for a Heap SDK pageview (io.heap.core.api.plugin.model.Pageview).
package io.heap.core.api.plugin.model

import java.util.Date

data class Pageview(
    val sessionId: String,
    val timestamp: Date,
    val properties: PageviewProperties,
    val sourceInfo: SourceInfo?
)
