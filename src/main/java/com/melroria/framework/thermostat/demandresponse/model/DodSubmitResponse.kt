/*
 * Submit result that adds one boolean flag to the fields inherited from BaseResponse.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.framework.common.models.BaseResponse

data class DodSubmitResponse(
    val isVivintEnrolment: Boolean
) : BaseResponse()
