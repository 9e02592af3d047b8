/*
 * Caching pipeline stage for bill summary line items: it answers from the shared cache under its
 * key and calls the later stages only when nothing is stored there.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.SharedCache

internal class BillSummaryCache(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<LineItemsOfPayBillDetails>(name, 10) {
    override suspend fun invoke(next: suspend () -> LineItemsOfPayBillDetails): LineItemsOfPayBillDetails {
        // With forceRefresh set, the entry is removed first, so the lookup below misses and fresh
        // data is fetched and stored.
        if (forceRefresh) {
            cache.remove(cacheKey)
        }
        return cache.getItem(LineItemsOfPayBillDetails::class.java, cacheKey) ?: next().also { cache.put(cacheKey, it) }
    }
}
