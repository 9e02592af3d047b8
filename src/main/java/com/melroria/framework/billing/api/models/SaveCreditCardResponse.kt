/*
 * Result of a save-card call: one success flag, typed as a BaseResponse.
 */
package com.melroria.framework.billing.api.models

import com.melroria.framework.common.models.BaseResponse

data class SaveCreditCardResponse(
    val saveCreditCardSuccess: Boolean
) : BaseResponse()
