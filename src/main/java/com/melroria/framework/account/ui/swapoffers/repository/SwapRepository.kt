/*
 * Contract for loading swap offers by optional offer code and contract end date.
 */
package com.melroria.framework.account.ui.swapoffers.repository

import com.melroria.framework.account.ui.swapoffers.response.SwapOffersResponse

interface SwapRepository {
    suspend fun fetchSwapOffers(offerCode: String?, contractEndDate: String?): SwapOffersResponse
}
