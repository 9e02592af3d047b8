package com.melroria.framework.common.models.login

import kotlinx.serialization.Serializable

/**
 * Serializable so the one-time password can be decoded from the change-password response body.
 */
@Serializable
data class ChangePasswordResponse(
    // A 'one time' password
    val oneTimePassword: String
)
