// Stand-in for the Heap to session-replay bridge setup (io.heap.solraren.csbridge.HeapSolrarenIntegration):
// joins the integration source with Heap, the session-replay SDK's Heap bridge, and its screenview notifier.
package io.heap.solraren.csbridge

import android.content.Context
import io.heap.core.Heap
import io.heap.solraren.csbridge.contract.SolrarenSendNotifier
import io.heap.solraren.csbridge.impl.CSSharedPreferencesListener
import io.heap.solraren.csbridge.impl.DefaultHeapBridgeChannel

object HeapSolrarenIntegration {

    val solrarenIntegrationSourceProvider = SolrarenIntegrationSource.Provider()

    // Preferences hold their listeners weakly; this keeps the notifier alive.
    private var sendNotifier: SolrarenSendNotifier? = null

    fun bind(context: Context, sendHeapPageviewsToSolraren: Boolean, sendSolrarenScreenviewsToHeap: Boolean) {
        val source = SolrarenIntegrationSource(sendHeapPageviewsToSolraren, sendSolrarenScreenviewsToHeap)
        solrarenIntegrationSourceProvider.solrarenIntegrationSource = source
        DefaultHeapBridgeChannel().registerHeap(source)
        sendNotifier = CSSharedPreferencesListener.Provider(context.applicationContext).getSolrarenSendNotifier(source)
        Heap.addSource(source)
        Heap.setSolrarenIntegration(source)
    }
}
