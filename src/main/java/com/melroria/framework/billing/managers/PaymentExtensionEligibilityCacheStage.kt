/*
 * Puts a read-through cache around the rest of a pipeline for one payment extension eligibility
 * result stored under one key: a hit returns the stored result, and a miss runs next() and stores
 * its result.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PaymentExtensionEligibility
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.SharedCache

class PaymentExtensionEligibilityCacheStage(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<PaymentExtensionEligibility>(name, 10) {
    override suspend fun invoke(next: suspend () -> PaymentExtensionEligibility): PaymentExtensionEligibility {
        // Removing the entry first makes the lookup below miss, so forceRefresh always reaches
        // next().
        if (this.forceRefresh) {
            cache.remove(this.cacheKey)
        }
        val cached = cache.getItem(
            PaymentExtensionEligibility::class.java,
            this.cacheKey
        )
        // A null lookup is treated as a miss, and any non-null result returns without calling
        // next().
        if (cached != null) {
            return cached
        }
        // If next() throws, put is never reached and the exception propagates.
        val result = next()
        cache.put(this.cacheKey, result)
        return result
    }
}
