/*
 * Puts a read-through cache around the rest of a pipeline for a list of bill history items stored
 * under one key: a hit returns the stored list, and a miss runs next() and stores its result.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.SharedCache

class BillingHistoryListCacheStage(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<List<BillHistory>>(name, 10) {
    override suspend fun invoke(next: suspend () -> List<BillHistory>): List<BillHistory> {
        // A forced refresh deletes the entry first, so the lookup below misses and next() runs.
        if (this.forceRefresh) {
            cache.remove(this.cacheKey)
        }
        val cached = cache.getListOfItems(
            BillHistory::class.java,
            this.cacheKey
        )
        // Only null counts as a miss, so any list returned here, even an empty one, skips next().
        if (cached != null) {
            return cached
        }
        // If next() throws, nothing is stored and the exception leaves this stage.
        val result = next()
        cache.put(this.cacheKey, result)
        return result
    }
}
