// Stand-in for the Heap bridge's screenview-send signal (io.heap.solraren.csbridge.contract.SolrarenSendNotifier):
// tells the integration source that the session-replay SDK started sending a screenview.
package io.heap.solraren.csbridge.contract

import io.heap.solraren.csbridge.SolrarenIntegrationSource

abstract class SolrarenSendNotifier(private val solrarenIntegrationSource: SolrarenIntegrationSource) {

    fun onSolrarenSendStart() {
        solrarenIntegrationSource.notifySolrarenSendInProgress()
    }

    interface Provider {
        fun getSolrarenSendNotifier(solrarenIntegrationSource: SolrarenIntegrationSource): SolrarenSendNotifier
    }
}
