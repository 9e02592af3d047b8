/*
 * Reply type extending BaseResponse with nullable eligibility, amount, date and account-type
 * fields.
 */
package com.melroria.framework.account.model.tos

import com.melroria.framework.common.models.BaseResponse

/**
 * No defaults, so every argument must be passed, even as null.
 */
data class TosEligibilityResponse(
    val eligible: Boolean?,
    val strPastDueAmount: String?,
    val existingMVODate: String?,
    val securityAccountType: String?,
    val protectionPlanAccountType: String?
) : BaseResponse()
