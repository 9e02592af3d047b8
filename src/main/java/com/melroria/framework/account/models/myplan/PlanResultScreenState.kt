/*
 * Sealed state for a plan result: loading, success holding the plan response, or error holding the
 * throwable.
 */
package com.melroria.framework.account.models.myplan

import com.melroria.framework.common.api.models.response.CurrentPlanResponse

sealed class PlanResultScreenState {

    /**
     * A single shared instance, since loading carries no data.
     */
    object Loading : PlanResultScreenState()

    @Suppress("RedundantVisibilityModifier")
    public data class Success(val data: CurrentPlanResponse) : PlanResultScreenState()

    data class Error(val throwable: Throwable) : PlanResultScreenState()

}
