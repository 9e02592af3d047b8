/*
 * Adds an enrolled flag, false by default, and a status, empty by default, to BaseResponse.
 */
package com.melroria.swap.data.response

import com.melroria.framework.common.models.BaseResponse

data class LoyaltyRewardsResponse(var enrolled: Boolean = false, var status: String = "") :
    BaseResponse()
