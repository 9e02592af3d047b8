/*
 * Repository contract for swap network calls. None of its methods take account identifiers or
 * company settings, because the implementation supplies them from injected objects. Only offers,
 * submit and submitAuthAsPdf take caller input: an offer code, a request body, or the confirmation
 * number and PDF text.
 */
package com.melroria.swap.data.repository

import com.melroria.swap.data.request.SwapSubmitRequest
import com.melroria.swap.data.response.AuthCapturePdfResponse
import com.melroria.swap.data.response.LoyaltyRewardsResponse
import com.melroria.swap.data.response.LoyaltyRewardsTokenResponse
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.data.response.SwapSubmitResponse

interface SwapRepository {
    suspend fun offers(offerCode: String): OffersResponse
    suspend fun submit(body: SwapSubmitRequest): SwapSubmitResponse
    suspend fun submitAuthAsPdf(
        offerCode: String,
        confirmationNo: String,
        authPdf: String
    ): AuthCapturePdfResponse

    suspend fun submitLoyaltyRewards(): LoyaltyRewardsResponse
    suspend fun loyaltyRewardsToken(): LoyaltyRewardsTokenResponse
}
