/*
 * Fetches the status response from LoyaltyService and reduces its two flags to one LoyaltyStatus.
 */
package com.melroria.framework.rewards.managers

import com.melroria.framework.rewards.model.loyalty.LoyaltyStatus
import com.melroria.framework.rewards.services.LoyaltyService
import javax.inject.Inject

class LoyaltyManagerImpl @Inject constructor(private val loyaltyService: LoyaltyService) :
    LoyaltyManager {

    override suspend fun getLoyaltyStatus(): LoyaltyStatus {
        val response = loyaltyService.getLoyaltyStatus()
        // Order matters: enrollment is checked first, so a response with both flags true yields
        // ENROLLED, and both false yields INELIGIBLE.
        return when {
            response.isEnrollProgram -> {
                LoyaltyStatus.ENROLLED
            }
            response.isNextBeeEligibility -> {
                LoyaltyStatus.ELIGIBLE
            }
            else -> {
                LoyaltyStatus.INELIGIBLE
            }
        }
    }
}
