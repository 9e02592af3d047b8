/*
 * Caching pipeline stage for AmbResponse: it returns the shared cache entry under its key if there
 * is one. Otherwise it runs the later stages and stores what they return.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.models.AmbResponse
import com.melroria.framework.common.protocols.SharedCache

internal class AmbEligibilityCache(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<AmbResponse>(name, 10) {
    override suspend fun invoke(next: suspend () -> AmbResponse): AmbResponse {
        if (forceRefresh) {
            cache.remove(cacheKey)
        }
        // If next() throws, the also block never runs, so nothing is written to the cache.
        return cache.getItem(AmbResponse::class.java, cacheKey) ?: next().also { cache.put(cacheKey, it) }
    }
}
