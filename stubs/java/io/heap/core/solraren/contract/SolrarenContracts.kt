// Stand-in for the Heap SDK session-replay integration contracts
// (io.heap.core.solraren.contract.SolrarenExternalIntegration, SolrarenMethods, SessionTimeoutProvider).
package io.heap.core.solraren.contract

import io.heap.core.solraren.HeapGoldenTriplet
import java.util.Date

/** What Heap calls on the session-replay integration. */
interface SolrarenExternalIntegration {
    var currentSessionCameFromSolraRen: Boolean
    fun onTrackHeapPageview(componentOrClassName: String?, timestamp: Date)
    fun onSourcesNotifiedOfSessionStart()
    fun onSessionResumed()
    fun setSolrarenMethods(methods: SolrarenMethods)
}

/** What the integration may ask of Heap. */
interface SolrarenMethods {
    fun extendOrCreateSession(timestamp: Date): HeapGoldenTriplet?
}

interface SessionTimeoutProvider {
    fun getSessionTimeout(): Int
}
