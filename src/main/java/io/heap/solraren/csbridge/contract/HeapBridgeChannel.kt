/*
 * Defines the channel Heap uses to talk to the Solraren bridge: it pushes screen and session
 * events out, and reads back replay properties, saved metadata and the session timeout.
 */
package io.heap.solraren.csbridge.contract

import com.solraren.android.core.communication.HeapInterface
import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface
import com.google.protobuf.InvalidProtocolBufferException
import io.heap.solraren.csbridge.proto.replayproperties.v1.ReplayPropertiesOuterClass
import io.heap.core.solraren.HeapGoldenTriplet
import java.util.Date

interface HeapBridgeChannel {
    fun send(screenName: String, timestamp: Long)


    fun sendSessionStart(heapGoldenTriplet: HeapGoldenTriplet)


    fun registerHeap(heapExternalInterface: HeapExternalInterface?)


    /**
     * Null means no replay properties exist for that moment; unreadable protobuf bytes surface as
     * the declared exception.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun currentSessionReplayProperties(timestamp: Date): ReplayPropertiesOuterClass.ReplayProperties?


    var csLastSavedHeapMetadata: HeapInterface.HeapMetadata?
    fun getSessionTimeout(): Int
}
