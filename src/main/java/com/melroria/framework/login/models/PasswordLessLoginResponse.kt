package com.melroria.framework.login.models

/**
 * Answer to the passwordless start call: the code that identifies this login attempt.
 */
data class PasswordLessLoginResponse(
    val code: String
)
