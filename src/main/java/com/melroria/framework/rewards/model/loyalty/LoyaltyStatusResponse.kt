/*
 * Carries the status flags read by LoyaltyManagerImpl; unset flags default to false, giving
 * INELIGIBLE.
 */
package com.melroria.framework.rewards.model.loyalty

import com.melroria.framework.common.models.BaseResponse

data class LoyaltyStatusResponse(
    val loyaltyStartDate: String? = null,
    val referralCount: Int? = 0,
    val isNextBeeEligibility: Boolean = false,
    val isEnrollProgram: Boolean = false
) : BaseResponse()
