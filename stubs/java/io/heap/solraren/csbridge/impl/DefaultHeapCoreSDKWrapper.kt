// Stand-in for the Heap bridge's access to the Heap SDK (io.heap.solraren.csbridge.impl.DefaultHeapCoreSDKWrapper).
package io.heap.solraren.csbridge.impl

import io.heap.core.Heap
import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.solraren.csbridge.contract.HeapCoreSDKWrapper
import java.util.Date

class DefaultHeapCoreSDKWrapper : HeapCoreSDKWrapper {
    override fun getHeapGoldenTriplet(): HeapGoldenTriplet? = Heap.goldenTriplet()
    override fun getEnvironmentId(): String? = Heap.environmentId
    override fun getUserId(): String? = Heap.userId
    override fun trackPageview(properties: PageviewProperties, timestamp: Date, sourceInfo: SourceInfo): Pageview? =
        Heap.trackPageview(properties, timestamp, sourceInfo)
}
