/*
 * Converts a golden triplet's three string ids into Solraren's numeric metadata. If any id fails
 * to parse as Long, it logs a warning and yields null.
 */
package io.heap.solraren.csbridge

import com.solraren.android.core.communication.HeapInterface

import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.core.logs.HeapLogger

fun HeapGoldenTriplet.toHeapMetadata(): HeapInterface.HeapMetadata? = try {
    HeapInterface.HeapMetadata(
        sessionId = sessionId.toLong(),
        userId = userId.toLong(),
        environmentId = environmentId.toLong()
    )
} catch (e: NumberFormatException) {
    HeapLogger.warn(
        "Invalid Heap metadata for Solraren: (environmentId = $environmentId. userId = $userId. sessionId = $sessionId.)",
        SolrarenIntegrationSource.INTEGRATION_NAME,
        e
    )
    // For example, a sessionId of "abc" lands here, so the caller gets null metadata instead of an
    // exception.
    null
}
