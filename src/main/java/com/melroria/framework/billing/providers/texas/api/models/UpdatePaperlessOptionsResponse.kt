/*
 * Result of a paperless-options update whose four strings are non-nullable with no defaults, so
 * each must be given at construction.
 */
package com.melroria.framework.billing.providers.texas.api.models

import androidx.annotation.Keep
import com.melroria.framework.common.models.BaseResponse

@Keep
data class UpdatePaperlessOptionsResponse(
    val updateSuccessFlag: String,
    val emailSuccessFlag: String,
    val updateConfNumber: String,
    val updateDisconnectionSuccessFlag: String
) : BaseResponse()
