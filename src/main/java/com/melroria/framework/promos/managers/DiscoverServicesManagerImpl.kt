/*
 * Loads discover items and non-commodity products, each through the same pipeline chain: the
 * shared cache under its own key, progress, a background call to DiscoverService, then completion.
 * Both cache keys share one prefix. Only the non-commodity entry can be cleared here.
 */
package com.melroria.framework.promos.managers

import com.melroria.framework.common.managers.pipeline.extensions.onCompletion
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withCache
import com.melroria.framework.common.managers.pipeline.extensions.withCacheList
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.promos.models.Items
import com.melroria.framework.promos.models.NonCommodityProductResponse
import com.melroria.framework.promos.services.DiscoverService

import javax.inject.Inject

internal class DiscoverServicesManagerImpl @Inject constructor(
    userSession: UserSession,
    private val discoverService: DiscoverService,
    private val cache: SharedCache
) : BaseServiceImpl(userSession), DiscoverServicesManager {
    /**
     * Prefix shared by both keys, so promosCache becomes "discoverKey_Promos" and
     * promosNonCommodity becomes "discoverKey_NonCommodity".
     */
    private val discoverKey = "discoverKey_"
    private val promosCache = "${discoverKey}Promos"
    private val promosNonCommodity = "${discoverKey}NonCommodity"

    override suspend fun loadDiscovers(): List<Items> {
        // A null pipeline result is turned into an empty list, so callers never receive null from
        // this method.
        return pipe<List<Items>>()
            .withCacheList(promosCache, cache)
            .withProgress()
            .runInBackground { discoverService.fetchProductCentersList() }
            .onCompletion()
            .runWithResult() ?: emptyList()
    }

    override suspend fun loadNonCommodityProducts(): NonCommodityProductResponse? {
        // Unlike loadDiscovers, a null result is passed straight back to the caller with no
        // fallback.
        return pipe<NonCommodityProductResponse?>()
            .withCache(promosNonCommodity, cache)
            .withProgress()
            .runInBackground { discoverService.fetchNonCommodityProducts() }
            .onCompletion()
            .runWithResult()
    }

    /**
     * Removes only the non-commodity key; the promos list entry stays in the shared cache.
     */
    override fun clearNonCommodityCache() {
        cache.remove(promosNonCommodity)
    }
}
