/*
 * Declares the suspend calls that load product center items and the non-commodity product offers.
 */
package com.melroria.framework.promos.services

import com.melroria.framework.promos.models.Items
import com.melroria.framework.promos.models.NonCommodityProductResponse

interface DiscoverService {
    suspend fun fetchProductCentersList(): List<Items>

    suspend fun fetchNonCommodityProducts() : NonCommodityProductResponse?
}
