// Stand-in for a Heap SDK event passing through the transformers (io.heap.core.transform.TransformableEvent).
package io.heap.core.transform

import io.heap.core.transform.contract.Transformable
import java.util.Date

class TransformableEvent(override val timestamp: Date) : Transformable {

    private var replayProperties: SolrarenProperties? = null

    val solrarenProperties: SolrarenProperties? get() = replayProperties

    override fun setSolrarenProperties(properties: SolrarenProperties) {
        replayProperties = properties
    }
}
