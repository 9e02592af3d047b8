package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.SharedCache

/**
 * Caching stage for payment history data pipeline.
 *
 * This pipeline stage returns payment history from the shared cache when present; otherwise it
 * loads it from the next stage and stores the result in the cache.
 *
 * @param name The name identifier for this pipeline stage
 * @param forceRefresh If true, invalidates any cached payment history and fetches fresh data from the next stage
 * @param cache The SharedCache instance used for storing and retrieving payment history data
 * @param cacheKey Unique identifier for the cached payment history data
 */
internal class PaymentHistoryCacheStage(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<List<PaymentHistory>>(name, 10) {

    /**
     * When forceRefresh is true the remove runs before the lookup, so the lookup always misses and
     * next() runs; this call's result then replaces the cached list.
     */
    override suspend fun invoke(next: suspend () -> List<PaymentHistory>): List<PaymentHistory> {
        // Clear cache if force refresh is requested to ensure fresh data retrieval
        if (forceRefresh) cache.remove(cacheKey)

        // Attempt to retrieve payment history from cache first
        val cachedHistory = cache.getListOfItems(PaymentHistory::class.java, cacheKey)
        // Only null counts as a miss, so a cached empty list is returned as is and next() is not
        // called.
        if (cachedHistory != null) return cachedHistory

        // If no cached data exists, fetch fresh data from the next pipeline stage
        val freshHistory = next()

        // Cache the fresh payment history data for future requests
        cache.put(cacheKey, freshHistory)

        // If next() throws, put is skipped and the exception propagates, so a failed fetch leaves
        // no entry under cacheKey.
        return freshHistory
    }
}
