/*
 * Loads swap offers for the current account and saves a summary of the first offer as new plan
 * details. fetchSwapOffers awaits the profile account record, whose ids build both the cache key
 * and the API request, then runs a pipeline with progress and a background API call. Each result
 * is mapped to NewPlanDetails and written to shared preferences before OnSwapOffersLoaded is
 * posted, so the details are already stored when the event goes out.
 */
package com.melroria.framework.account.ui.swapoffers.repository

import com.melroria.framework.account.ui.swapoffers.api.SwapServicesApi
import com.melroria.framework.account.ui.swapoffers.response.SwapOffersResponse
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnSwapOffersLoaded
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.pipeline.extensions.onCompletion
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withCache
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.models.NewPlanDetails
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.SharedCache
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class SwapRepositoryImpl @Inject constructor(
private val swapServicesApi: SwapServicesApi,
    private val userSession: UserSession,
    private val cache: SharedCache,
    private val eventBus: EventBus,
    private val commonSharedPreferences: CommonSharedPreferences
): SwapRepository {

    companion object {
        /**
         * The base cache key is combined with the account ids and offer code, so cached offers are kept apart per offer code and account.
         */
        private const val SWAP_OFFERS_CACHE = "cacheKey_swapOffers"
    }

    override suspend fun fetchSwapOffers(offerCode: String?, contractEndDate: String?): SwapOffersResponse {
        // Suspends until the account record arrives; an error from the Single is thrown here,
        // before any request is made.
        val accountData = userSession.getProfileAccountRecordSingle().await()
        // Example: ids 1, 2, 3 and 4 with a null offer code give the key
        // cacheKey_swapOffers_1_2_3_4_, the same key as an empty offer code; the chain only runs
        // at runWithResult.
        return pipe<SwapOffersResponse>()
            .withCache("${SWAP_OFFERS_CACHE}_${accountData.bpId}_${accountData.contractAccountId}_${accountData.contractId}_${accountData.esId}_${offerCode.orEmpty()}", cache)
            .withProgress()
            .runInBackground { swapServicesApi.getOffers(accountData.bpId, accountData.contractAccountId, accountData.contractId, accountData.esId, "0121", "RE", "E", offerCode.orEmpty()) }
            .onResult {
                val details = mapToNewPlanDetails(it, contractEndDate)
                commonSharedPreferences.newPlanDetails = details

                eventBus.post(OnSwapOffersLoaded()) }
            .onCompletion()
            .runWithResult()
    }

    private fun mapToNewPlanDetails(swapOffer: SwapOffersResponse, contractEndDate: String?) : NewPlanDetails {
        // Only the first offer is read; with an empty list, every text field falls back to an
        // empty string.
        val offer = swapOffer.offers.firstOrNull()
        val costPerKwhWithoutTax = offer?.averagePrice2000 ?: ""
        val contractEndDate = contractEndDate ?: ""
        val newPlanName = offer?.planName ?: ""
        val term = offer?.contractTerm ?: ""
        // If the formatter returns null, "0.0" is used instead.
        val centsPerKwhWithoutTax = DataHelper.toElectricityCostInCentsDisplayFormat(costPerKwhWithoutTax) ?: "0.0"

        // Arguments are positional: end date, term, cents per kWh, then plan name.
        return NewPlanDetails(contractEndDate, term, centsPerKwhWithoutTax, newPlanName)
    }
}
