/*
 * Login reply model whose fields are all nullable, default to null, and extend BaseResponse.
 */
package com.melroria.framework.login.models

import com.melroria.framework.common.models.BaseResponse

data class ReliantLoginResponse(
    val messageCode: String? = null,
    val userUniqueID: String? = null,
    val userID: String? = null,
    val lockedCount: Int? = null,
    val lockedStatus: Boolean? = null
) : BaseResponse()
