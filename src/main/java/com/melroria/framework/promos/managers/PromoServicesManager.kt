/*
 * Declares the promo contract, which mixes plain calls for cache access with suspending calls for
 * customer and offer lookups.
 */
package com.melroria.framework.promos.managers

import com.melroria.framework.promos.models.PromoArea
import com.melroria.framework.promos.models.PromoItem
import com.melroria.framework.promos.models.ReliantPromosResponse
import com.melroria.framework.promos.models.VivintEssentialsOfferResponse

interface PromoServicesManager {
    fun clearCache()

    fun getCachedPromos(promoArea: PromoArea): List<PromoItem>

    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun isVivintCustomer(): Boolean

    /**
     * The response is nullable, so callers must handle a missing offer.
     */
    suspend fun fetchVivintEssentialsOfferDetails(): VivintEssentialsOfferResponse?

    fun getSweepStakesValidPromos(): ReliantPromosResponse.NflPromos?
}
