/*
 * Response model that adds an optional responseStatus string, null by default, to BaseResponse.
 */
package com.melroria.framework.billing.api.models

import com.melroria.framework.common.models.BaseResponse

class AmbSignUpResponse(
    val responseStatus: String? = null) : BaseResponse()
