package com.melroria.framework.login.models

/**
 * Asks for the one-time code to be sent for the code that the start call returned.
 */
data class PasswordLessSendRequest(
    val code: String
)
