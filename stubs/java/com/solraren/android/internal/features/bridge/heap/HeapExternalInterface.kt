// Stand-in for the session-replay SDK's view of Heap
// (com.solraren.android.internal.features.bridge.heap.HeapExternalInterface): what it calls on Heap.
package com.solraren.android.internal.features.bridge.heap

import com.solraren.android.core.communication.HeapInterface

interface HeapExternalInterface {
    fun extendOrCreateSession(): HeapInterface.HeapMetadata?
    fun onSolrarenScreenView(title: String, timestamp: Long, customVariables: Map<String, String>, isHeapPageView: Boolean)
}
