// Stand-in for the Heap bridge's view of the Heap SDK (io.heap.solraren.csbridge.contract.HeapCoreSDKWrapper).
package io.heap.solraren.csbridge.contract

import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.solraren.HeapGoldenTriplet
import java.util.Date

interface HeapCoreSDKWrapper {
    fun getHeapGoldenTriplet(): HeapGoldenTriplet?
    fun getEnvironmentId(): String?
    fun getUserId(): String?
    fun trackPageview(properties: PageviewProperties, timestamp: Date, sourceInfo: SourceInfo): Pageview?
}
