/*
 * Caching pipeline stage for BillingOptions keyed by cacheKey: a cache hit ends the chain here; a
 * miss calls next() and saves its result.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.SharedCache

internal class BillingOptionsCache(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<BillingOptions>(name, 10) {
    override suspend fun invoke(next: suspend () -> BillingOptions): BillingOptions {
        if (forceRefresh) {
            cache.remove(cacheKey)
        }
        // On a miss, next() runs and its result is put under the same key before it is returned,
        // so the next call without forceRefresh hits the cache.
        return cache.getItem(BillingOptions::class.java, cacheKey) ?: next().also { cache.put(cacheKey, it) }
    }
}
