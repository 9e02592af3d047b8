/*
 * Response model carrying an enrollment flag and a status string, defaulting to false and empty.
 */
package com.melroria.framework.common.models.ocs

import com.melroria.framework.common.models.BaseResponse

data class RewardPointsResponse(var enrolled : Boolean = false,
                                var status : String = "") : BaseResponse()
