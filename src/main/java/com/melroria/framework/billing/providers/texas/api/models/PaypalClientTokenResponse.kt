/*
 * Adds a mutable, non-null client token, result code and description to BaseResponse.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

data class PaypalClientTokenResponse(
    var clientToken: String,
    var resultCode: String,
    var resultDescription: String
): BaseResponse()
