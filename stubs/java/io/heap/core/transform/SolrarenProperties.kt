// Stand-in for the Heap SDK session-replay event properties (io.heap.core.transform.SolrarenProperties).
package io.heap.core.transform

data class SolrarenProperties(
    val projectId: String,
    val pageviewNumber: String,
    val sessionNumber: String,
    val relativeTime: String,
    val visitorId: String
)
