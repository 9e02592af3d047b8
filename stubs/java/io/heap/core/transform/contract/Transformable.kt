// Stand-in for the Heap SDK event transform contracts
// (io.heap.core.transform.contract.Transformable, Transformer).
package io.heap.core.transform.contract

import io.heap.core.transform.SolrarenProperties
import io.heap.core.transform.TransformableEvent
import java.util.Date

interface Transformable {
    val timestamp: Date
    fun setSolrarenProperties(properties: SolrarenProperties)
}

/** An event transformer; async ones may block while they wait for data. */
abstract class Transformer(val name: String, val isAsync: Boolean) {
    abstract fun transform(event: TransformableEvent)
}
