/*
 * Extends BaseResponse with six mutable, non-null String fields, none defaulted, so every value
 * must be supplied.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

data class PaypalSubmitResponse(
    var businessPartnerNumber: String,
    var confNumber: String,
    var contractAccountNumber: String,
    var paymentAmount: String,
    var resultCode: String,
    var successCode: String
) : BaseResponse()
