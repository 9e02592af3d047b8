/*
 * Declares promo operations: Vivint offer eligibility and customer checks, promo API results from
 * a suspend call or a synchronous cached read, and promo items.
 */
package com.melroria.framework.promos.services

import com.melroria.framework.promos.models.PromoItem
import com.melroria.framework.promos.models.ReliantPromosResponse
import com.melroria.framework.promos.models.VivintEssentialsOfferResponse

interface PromoService {
    suspend fun loadVivintEssentialsOfferEligibility() : VivintEssentialsOfferResponse
    suspend fun isVivintCustomer(): Boolean
    /**
     * Not a suspend function, so it returns whatever result is already held, or null when none is
     * available.
     */
    fun getCachedPromosApiResult(): ReliantPromosResponse?
    suspend fun getPromosApiResult(): ReliantPromosResponse
    fun fetchPromoData(): List<PromoItem>
}
