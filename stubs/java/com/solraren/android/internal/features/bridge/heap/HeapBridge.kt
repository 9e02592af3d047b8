// Stand-in for the session-replay SDK's Heap bridge (com.solraren.android.internal.features.bridge.heap.HeapBridge):
// Heap registers here, hands over its pageviews and session starts, and keeps its last metadata here.
package com.solraren.android.internal.features.bridge.heap

import com.solraren.android.Solraren
import com.solraren.android.core.communication.HeapInterface

object HeapBridge {

    var lastSavedHeapMetadata: HeapInterface.HeapMetadata? = null

    /** Session timeout Heap should use, in minutes. */
    val sessionTimeout: Int = 30

    internal var heap: HeapExternalInterface? = null
        private set

    fun registerHeap(heapExternalInterface: HeapExternalInterface?) {
        heap = heapExternalInterface
    }

    /** A Heap pageview becomes a screenview marked as coming from Heap. */
    fun send(screenName: String, timestamp: Long) {
        Solraren.screenView(screenName, timestamp, isHeapPageView = true)
    }

    /** A new Heap session starts a new replay session. */
    fun sendHeapSessionStart(heapMetadata: HeapInterface.HeapMetadata) {
        lastSavedHeapMetadata = heapMetadata
        Solraren.startSession(System.currentTimeMillis())
    }
}
