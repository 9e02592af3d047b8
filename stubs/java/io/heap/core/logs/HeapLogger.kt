// Stand-in for the Heap SDK logger (io.heap.core.logs.HeapLogger): writes to the Android log.
package io.heap.core.logs

import android.util.Log

object HeapLogger {

    private const val TAG = "Heap"

    fun trace(message: String, source: String? = null, throwable: Throwable? = null) {
        Log.v(TAG, format(message, source), throwable)
    }

    fun warn(message: String, source: String? = null, throwable: Throwable? = null) {
        Log.w(TAG, format(message, source), throwable)
    }

    private fun format(message: String, source: String?) = if (source == null) message else "[$source] $message"
}
