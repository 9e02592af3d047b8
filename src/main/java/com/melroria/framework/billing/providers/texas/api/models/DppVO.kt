/*
 * Groups eligibility, two plan-line lists and noIncAr with the shared response fields; each part
 * may be null.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

data class DppVO(
    val dppEligibleVO: DppEligibleVO?,
    val dppPlanDetails: List<DppPlanDetail>?,
    val userDppDetails: List<DppPlanDetail>?,
    val noIncAr: String? = null
) : BaseResponse()
