// Stand-in for the Heap SDK session identity (io.heap.core.solraren.HeapGoldenTriplet):
// environment, user and session ids.
package io.heap.core.solraren

data class HeapGoldenTriplet(
    val environmentId: String,
    val userId: String,
    val sessionId: String
)
