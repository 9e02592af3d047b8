/*
 * Declares suspending loads of discover items and non-commodity products, plus a cache reset.
 */
package com.melroria.framework.promos.managers

import com.melroria.framework.promos.models.Items
import com.melroria.framework.promos.models.NonCommodityProductResponse

interface DiscoverServicesManager {

    suspend fun loadDiscovers(): List<Items>
    /**
     * The result is nullable, so callers must handle a missing response.
     */
    suspend fun loadNonCommodityProducts(): NonCommodityProductResponse?
    fun clearNonCommodityCache()
}
