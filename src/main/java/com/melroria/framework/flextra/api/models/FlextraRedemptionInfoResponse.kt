/*
 * Response model for the redemption POST, carrying only a success flag.
 */
package com.melroria.framework.flextra.api.models

import com.melroria.framework.common.models.BaseResponse

data class FlextraRedemptionInfoResponse(
        var successFlag: Boolean
) : BaseResponse()
