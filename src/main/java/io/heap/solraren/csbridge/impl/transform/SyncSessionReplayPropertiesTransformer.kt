/*
 * Sets Solraren properties on an event at once when the integration source is settled. If the
 * triplet has changed, a Heap pageview track is in progress, or a Solraren screenview send is in
 * progress, it instead notifies the source that replay properties need updating and leaves the
 * event without them.
 */
package io.heap.solraren.csbridge.impl.transform

import io.heap.solraren.csbridge.SolrarenIntegrationSource
import io.heap.core.logs.HeapLogger
import io.heap.core.transform.TransformableEvent
import io.heap.core.transform.contract.Transformer

internal class SyncSessionReplayPropertiesTransformer(
    private val solrarenIntegrationSourceProvider: SolrarenIntegrationSource.Provider
) : Transformer(
    "sync_session_replay_properties_transformer",
    false
) {
    override fun transform(event: TransformableEvent) {
        // With no integration source, the event is untouched and nothing is notified.
        solrarenIntegrationSourceProvider.solrarenIntegrationSource?.let {
            if (it.tripletHasChanged ||
                it.isHeapPageviewTrackInProgress ||
                it.isSolrarenScreenviewSendInProgress
            ) {
                HeapLogger.trace("SyncSessionReplayPropertiesTransformer early exit: hash = ${event.hashCode()}. tripletHasChanged = ${it.tripletHasChanged}. isHeapPageviewTrackInProgress. ${it.isHeapPageviewTrackInProgress}. isSolrarenScreenviewSendInProgress ${it.isSolrarenScreenviewSendInProgress}.")
                // Any one of the three flags is enough to skip setting properties here.
                it.notifySessionReplayPropertiesUpdate()

                return
            }
            HeapLogger.trace("SyncSessionReplayPropertiesTransformer setting CS props: ${event.hashCode()}")
            it.setSolrarenPropertiesOnTransformableEvent(event)
        }
    }
}
