// Stand-in for the session-replay SDK's Heap data types (com.solraren.android.core.communication.HeapInterface).
package com.solraren.android.core.communication

interface HeapInterface {

    data class HeapMetadata(
        val sessionId: Long,
        val userId: Long,
        val environmentId: Long
    )
}
