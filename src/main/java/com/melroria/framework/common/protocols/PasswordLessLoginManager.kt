package com.melroria.framework.common.protocols

import com.melroria.framework.common.Completion

/**
 * The definition of the entities that will handle an password less authentication session.
 */
interface PasswordLessLoginManager {

    /**
     * Authenticate a given [emailId] with the [otp] it received.
     *
     * The outcome is delivered through [callback] as a [LoginResult] success or failure.
     */
    fun passwordLessLogin(
        emailId: String,
        otp: String,
        callback: Completion<LoginResult>
    )

    /**
     * Start a password less login for the given [emailId].
     *
     * The outcome is delivered through [callback] as a [String].
     */
    fun startSendPasswordLessLogin(
        emailId: String,
        callback: Completion<String>
    )

}
