/*
 * Response to a username or password update, adding a success flag to BaseResponse.
 */
package com.melroria.framework.common.models

data class UpdateUserNamePasswordResponse(
    val success: Boolean
) : BaseResponse()
