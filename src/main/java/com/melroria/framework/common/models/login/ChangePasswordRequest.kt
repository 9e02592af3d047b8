package com.melroria.framework.common.models.login

/**
 * @property changePasswordId The change password ID associated with the request.
 * @property currentPassword The user's existing password.
 * @property password The new password.
 */
data class ChangePasswordRequest(
    val changePasswordId: String,
    val currentPassword: String,
    val password: String
)
