// Stand-in for the Heap SDK failure guard (io.heap.core.common.bail.Bailer): logs the failure and
// stops recording, so an SDK fault never reaches the app.
package io.heap.core.common.bail

import io.heap.core.Heap
import io.heap.core.logs.HeapLogger

object Bailer {

    fun bail(throwable: Throwable) {
        HeapLogger.warn("Heap stopped after an unexpected error.", throwable = throwable)
        Heap.stopRecording()
    }
}
