/*
 * Extends BaseResponse with one nullable flag that defaults to null.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

data class PaymentExtensionSubmitResponse(
    val isPaymentExtension: Boolean? = null
) : BaseResponse()
