/*
 * Declares a suspending lookup that returns one LoyaltyStatus value.
 */
package com.melroria.framework.rewards.managers

import com.melroria.framework.rewards.model.loyalty.LoyaltyStatus

interface LoyaltyManager {

    suspend fun getLoyaltyStatus(): LoyaltyStatus
}
