/*
 * Fetches loyalty status and balance for the signed-in account. Each call first awaits the
 * session's profile account record, then queries the loyalty API with that record's bpId and
 * contractAccountId plus two fixed literal arguments. The status path also posts a rewards-loaded
 * event with two flags from the response. Any throwable from either step goes to the inherited
 * handleApiException.
 */
package com.melroria.framework.rewards.services

import com.melroria.framework.common.events.OnRewardsDataLoaded
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.rewards.api.LoyaltyApi
import com.melroria.framework.rewards.model.loyalty.LoyalityRewardsResponse
import com.melroria.framework.rewards.model.loyalty.LoyaltyStatusResponse

import kotlinx.coroutines.rx2.await

import javax.inject.Inject

class LoyaltyServiceImpl @Inject constructor(
    private val loyaltyApi: LoyaltyApi,
    private val eventBus: EventBus,
    userSession: UserSession
) : BaseServiceImpl(userSession), LoyaltyService {

    override suspend fun getLoyaltyStatus(): LoyaltyStatusResponse {
        try {
            // await() suspends until the Rx Single emits the record, and an error from it lands in
            // the same catch as an API failure.
            val recordSingle = userSession.profileAccountRecordSingle.await()
            val loyaltyStatus = loyaltyApi.getLoyaltyStatus(recordSingle.bpId, recordSingle.contractAccountId, "RE", "0121")
            // The event is posted only after the API call succeeds, so subscribers never see flags
            // from a failed request.
            eventBus.postSticky(
                OnRewardsDataLoaded(
                    loyaltyStatus.isNextBeeEligibility,
                    loyaltyStatus.isEnrollProgram
                )
            )
            return loyaltyStatus
        } catch (e: Throwable) {
            // handleApiException must have type Nothing and never return normally, which is why no
            // return follows the catch.
            handleApiException(e)
        }

    }

    override suspend fun getLoyalityBalance(): LoyalityRewardsResponse {
        try {
            val recordSingle = userSession.profileAccountRecordSingle.await()
            return loyaltyApi.getLoyaltyBalance(recordSingle.bpId, recordSingle.contractAccountId, "RE", "0121")

        } catch (e: Throwable) {
            handleApiException(e)
        }
    }
}
