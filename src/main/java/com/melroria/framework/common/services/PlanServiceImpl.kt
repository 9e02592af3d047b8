/*
 * Fetches plan and loyalty-reward data for the signed-in account. Each call reads the profile
 * account record from the user session and passes its identifiers to PlanApi. All three suspend
 * functions await the session's record inside the block given to makeApiCall, so a failure of that
 * Single is thrown from the same block as an API failure. No state is kept between calls, and
 * every call reads the record again.
 */
package com.melroria.framework.common.services

import com.melroria.framework.common.api.PlanApi
import com.melroria.framework.common.api.models.response.CurrentPlanResponse
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.helpers.makeApiCall
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.ocs.RewardPointsResponse
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class PlanServiceImpl @Inject constructor(
    private val planApi: PlanApi,
    userSession: UserSession
) : BaseServiceImpl(userSession), PlanService {

    /**
     * bpId and contractAccountId are each sent twice, in the argument positions
     * PlanApi.fetchReliantPlan declares, and the language is fixed to "EN".
     */
    override suspend fun fetchCurrentPlan(): ReliantPlanResponse {
        return makeApiCall {
            userSession.profileAccountRecordSingle.await().let { record ->
                planApi.fetchReliantPlan(
                    record.bpId,
                    record.contractAccountId.orEmpty(),
                    record.contractAccountId.orEmpty(),
                    record.contractId,
                    record.esId,
                    "EN",
                    record.bpId,
                    record.userAccountId)
            }
        }
    }

    /**
     * Unlike fetchCurrentPlan, this also reads offerCode and planEndDate. Nullable record fields
     * go through orEmpty(), so the API gets an empty string instead of null.
     */
    override suspend fun fetchMyCurrentPlan(): CurrentPlanResponse {

            return makeApiCall {
                userSession.profileAccountRecordSingle.await().let { record ->
                    planApi.fetchCurrentPlan(
                        record.bpId,
                        record.contractAccountId.orEmpty(),
                        "0121",
                        "RE",
                        record.offerCode.orEmpty(),
                        "E",
                        record.planEndDate.orEmpty(),
                        record.contractId,
                        record.esId
                    )
                }
            }
    }

    override suspend fun planRenewalLoyaltyRewards(): RewardPointsResponse {
        return makeApiCall {
            userSession.profileAccountRecordSingle.await().let { record ->
                planApi.getLoyaltyRewards(
                    record.bpId,
                    record.contractAccountId.orEmpty(),
                    record.bpId,
                    record.contractAccountId.orEmpty(),
                    "0121",
                    "RE"
                )
            }
        }
    }
}
