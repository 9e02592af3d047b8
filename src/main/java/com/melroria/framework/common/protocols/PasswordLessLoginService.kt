/*
 * Suspending passwordless flow: start sending for an emailId, then log in with its otp.
 */
package com.melroria.framework.common.protocols

interface PasswordLessLoginService {
    suspend fun passwordLessLogin(
        emailId: String,
        otp: String
    ): LoginResult

    suspend fun startSendPasswordLessLogin(
        emailId: String
    ): String
}
