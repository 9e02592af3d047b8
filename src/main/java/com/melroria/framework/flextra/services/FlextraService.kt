/*
 * Declares two suspending calls: one fetches Flextra account info, the other requests redemption
 * info for a given amount.
 */
package com.melroria.framework.flextra.services

import com.melroria.framework.flextra.api.models.FlextraInfoResponse
import com.melroria.framework.flextra.api.models.FlextraRedemptionInfoResponse

interface FlextraService {
    suspend fun getFlextraInfo(): FlextraInfoResponse
    suspend fun getFlextraRedemptionInfo(redeemedAmount: Double): FlextraRedemptionInfoResponse
}
