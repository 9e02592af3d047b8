/*
 * Profile reply model with nullable identity fields and a nested services object, extending
 * BaseResponse.
 */
package com.melroria.framework.login.models

import com.melroria.framework.common.models.BaseResponse

data class ReliantProfileResponse(
    val uuid: String? = null,
    val email: String? = null,
    val fName: String? = null,
    val lName: String? = null,
    val services: ReliantProfileServices? = null
) : BaseResponse()
