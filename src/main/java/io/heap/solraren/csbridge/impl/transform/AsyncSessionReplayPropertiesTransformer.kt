/*
 * Adds Solraren session replay properties to events that lack them. For each such event it waits
 * on the integration source for a Solraren screenview, then copies the source's properties onto
 * the event. If no integration source is available, the event is left unchanged.
 */
package io.heap.solraren.csbridge.impl.transform

import io.heap.solraren.csbridge.SolrarenIntegrationSource
import io.heap.core.logs.HeapLogger
import io.heap.core.transform.TransformableEvent
import io.heap.core.transform.contract.Transformer

internal class AsyncSessionReplayPropertiesTransformer(
    private val solrarenIntegrationSourceProvider: SolrarenIntegrationSource.Provider
) : Transformer(
    "async_session_replay_properties_transformer",
    true
) {
    override fun transform(event: TransformableEvent) {
        // Events that already carry Solraren properties are left untouched, so this
        // transformer never overwrites them.
        if (event.solrarenProperties != null) {
            HeapLogger.trace("AsyncSessionReplayPropertiesTransformer early exit: ${event.hashCode()}.")
            return
        }

        solrarenIntegrationSourceProvider.solrarenIntegrationSource?.let {
            // The wait comes first, so the properties are read only after it returns.
            it.waitForSolrarenScreenview()
            HeapLogger.trace("AsyncSessionReplayPropertiesTransformer setting CS props: ${event.hashCode()}")
            it.setSolrarenPropertiesOnTransformableEvent(event)
        }
    }
}
