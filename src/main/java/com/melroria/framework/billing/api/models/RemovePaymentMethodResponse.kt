/*
 * Carries one success flag for removing a payment method, extending BaseResponse.
 */
package com.melroria.framework.billing.api.models

import com.melroria.framework.common.models.BaseResponse

data class RemovePaymentMethodResponse(
    val success: Boolean
) : BaseResponse()
