/*
 * Reports whether a card update succeeded, alongside whatever BaseResponse carries.
 */
package com.melroria.framework.billing.api.models

import com.melroria.framework.common.models.BaseResponse

data class UpdateCreditCardResponse(
    val updateCCSuccess: Boolean
) : BaseResponse()
