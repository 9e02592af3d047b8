package com.melroria.framework.billing.managers

import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.SharedCache

/**
 * Caching stage for post-payment data pipeline.
 *
 * This pipeline stage returns post-payment data from the shared cache when present; otherwise it
 * loads it from the next stage and stores the result in the cache.
 *
 * @param name The name identifier for this pipeline stage
 * @param forceRefresh If true, invalidates any cached post-payment data and fetches fresh data from the next stage
 * @param cache The SharedCache instance used for storing and retrieving post-payment data
 * @param cacheKey Unique identifier for the cached post-payment data
 */
internal class PostPayCacheStage(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<BillPostPayPageUiModel>(name, 10) {

    /**
     * When forceRefresh is true the remove runs before the lookup, so the lookup always misses and
     * next() runs; this call's result then replaces the cached model.
     */
    override suspend fun invoke(next: suspend () -> BillPostPayPageUiModel): BillPostPayPageUiModel {
        // Clear cache if force refresh is requested to ensure fresh data retrieval
        if (forceRefresh) cache.remove(cacheKey)

        // Attempt to retrieve post-payment data from cache first
        val cachedPostPayData = cache.getItem(BillPostPayPageUiModel::class.java, cacheKey)
        // Only null counts as a miss; any stored BillPostPayPageUiModel under cacheKey is returned
        // without calling next().
        if (cachedPostPayData != null) return cachedPostPayData

        // If no cached data exists, fetch fresh data from the next pipeline stage
        val freshPostPayData = next()

        // Cache the fresh post-payment data for future requests
        cache.put(cacheKey, freshPostPayData)

        // If next() throws, put is skipped and the exception propagates, so a failed fetch leaves
        // no entry under cacheKey.
        return freshPostPayData
    }
}
