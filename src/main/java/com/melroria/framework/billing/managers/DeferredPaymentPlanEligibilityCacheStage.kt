/*
 * Puts a read-through cache around the rest of a pipeline for one payment assistance model stored
 * under one key: a hit returns the stored model, and a miss runs next() and stores its result.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.PaymentAssistanceUiModel
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.SharedCache

class DeferredPaymentPlanEligibilityCacheStage(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<PaymentAssistanceUiModel>(name, 10) {
    override suspend fun invoke(next: suspend () -> PaymentAssistanceUiModel): PaymentAssistanceUiModel {
        // Removing the entry first makes the lookup below miss, so forceRefresh always reaches
        // next().
        if (this.forceRefresh) {
            cache.remove(this.cacheKey)
        }
        val cached = cache.getItem(
            PaymentAssistanceUiModel::class.java,
            this.cacheKey
        )
        // A null lookup is treated as a miss, and any non-null model returns without calling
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
