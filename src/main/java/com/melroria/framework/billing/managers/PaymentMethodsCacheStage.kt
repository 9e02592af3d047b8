package com.melroria.framework.billing.managers

import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.SharedCache

/**
 * Caching stage for a payment methods data pipeline.
 *
 * This pipeline stage returns payment methods from the shared cache when present; otherwise it
 * loads them from the next stage and stores the result in the cache.
 *
 * @param name The name identifier for this pipeline stage
 * @param forceRefresh If true, invalidates any cached payment methods and fetches fresh data from the next stage
 * @param cache The SharedCache instance used for storing and retrieving payment methods data
 * @param cacheKey Unique identifier for the cached payment methods data
 */
internal class PaymentMethodsCacheStage(
    name: String,
    private val forceRefresh: Boolean,
    private val cache: SharedCache,
    private val cacheKey: String
) : PipelineStage<PaymentMethodsUiModel>(name, 10) {

    /**
     * When forceRefresh is true the remove runs before the lookup, so the lookup always misses and
     * next() runs; this call's result then replaces the cached model.
     */
    override suspend fun invoke(next: suspend () -> PaymentMethodsUiModel): PaymentMethodsUiModel {
        // Clear cache if force refresh is requested to ensure fresh data retrieval
        if (forceRefresh) cache.remove(cacheKey)

        // Attempt to retrieve payment methods from cache first
        val cachedPaymentMethods = cache.getItem(PaymentMethodsUiModel::class.java, cacheKey)
        // Only null counts as a miss; any stored PaymentMethodsUiModel under cacheKey is returned
        // without calling next().
        if (cachedPaymentMethods != null) return cachedPaymentMethods

        // If no cached data exists, fetch fresh data from the next pipeline stage
        val freshPaymentMethods = next()

        // Cache the fresh payment methods data for future requests
        cache.put(cacheKey, freshPaymentMethods)

        // If next() throws, put is skipped and the exception propagates, so a failed fetch leaves
        // no entry under cacheKey.
        return freshPaymentMethods
    }
}
