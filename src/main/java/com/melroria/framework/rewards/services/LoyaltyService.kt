/*
 * Declares the two suspending loyalty lookups, current status and rewards balance, that callers
 * await from a coroutine.
 */
package com.melroria.framework.rewards.services

import com.melroria.framework.rewards.model.loyalty.LoyalityRewardsResponse
import com.melroria.framework.rewards.model.loyalty.LoyaltyStatusResponse

interface LoyaltyService {
    suspend fun getLoyaltyStatus(): LoyaltyStatusResponse
    suspend fun getLoyalityBalance(): LoyalityRewardsResponse
}
