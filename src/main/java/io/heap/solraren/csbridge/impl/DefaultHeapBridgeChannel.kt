/*
 * Implements HeapBridgeChannel by forwarding each call to the static HeapBridge object or to
 * Solraren, and keeps no state of its own. The metadata property reads and writes HeapBridge
 * directly, so every instance sees and changes the same value.
 */
package io.heap.solraren.csbridge.impl

import com.solraren.android.Solraren
import com.solraren.android.core.communication.HeapInterface
import com.solraren.android.internal.features.bridge.heap.HeapBridge
import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface
import io.heap.solraren.csbridge.contract.HeapBridgeChannel
import io.heap.solraren.csbridge.proto.replayproperties.v1.ReplayPropertiesOuterClass
import io.heap.solraren.csbridge.toHeapMetadata
import io.heap.core.solraren.HeapGoldenTriplet
import java.util.Date

internal class DefaultHeapBridgeChannel : HeapBridgeChannel {
    override fun send(screenName: String, timestamp: Long) {
        HeapBridge.send(screenName, timestamp)
    }

    override fun sendSessionStart(heapGoldenTriplet: HeapGoldenTriplet) {
        // When the triplet converts to null metadata, no session start is sent at all.
        heapGoldenTriplet.toHeapMetadata()?.let { HeapBridge.sendHeapSessionStart(it) }
    }

    override fun registerHeap(heapExternalInterface: HeapExternalInterface?) {
        HeapBridge.registerHeap(heapExternalInterface)
    }

    override fun currentSessionReplayProperties(timestamp: Date): ReplayPropertiesOuterClass.ReplayProperties? {
        // The Date is passed as epoch milliseconds; null bytes give null, and bytes that are not a
        // valid message make parseFrom throw InvalidProtocolBufferException.
        val bytes: ByteArray? = Solraren.currentSessionReplayProperties(timestamp.time)
        return if (bytes != null) ReplayPropertiesOuterClass.ReplayProperties.parseFrom(bytes) else null
    }

    override var csLastSavedHeapMetadata: HeapInterface.HeapMetadata?
        get() = HeapBridge.lastSavedHeapMetadata
        set(heapMetadata) {
            HeapBridge.lastSavedHeapMetadata = heapMetadata
        }

    override fun getSessionTimeout(): Int {
        // The value is returned exactly as HeapBridge holds it, with no unit conversion.
        return HeapBridge.sessionTimeout
    }
}
