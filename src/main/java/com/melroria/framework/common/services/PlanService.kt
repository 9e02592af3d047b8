/*
 * Declares argument-free suspend calls for the current plan in two response shapes and for
 * plan-renewal loyalty reward points.
 */
package com.melroria.framework.common.services

import com.melroria.framework.common.api.models.response.CurrentPlanResponse
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.models.ocs.RewardPointsResponse

interface PlanService {

    suspend fun fetchCurrentPlan(): ReliantPlanResponse
    suspend fun fetchMyCurrentPlan(): CurrentPlanResponse
    suspend fun planRenewalLoyaltyRewards(): RewardPointsResponse

}
