package com.melroria.framework.common.protocols

import com.melroria.framework.common.Completion

/**
 * The definition of the entities that will handle an authentication session.
 */
interface LoginManager {

    /**
     * Authenticate a given [username] and [password] combination.
     *
     * The outcome is delivered through [callback] as a [LoginResult] success or failure.
     */
    fun login(
        username: String,
        password: String,
        callback: Completion<LoginResult>
    )

    /**
     * Change the password of [username]. Along with the [newPassword] you must give the
     * [currentPassword] and the [changePasswordId] that you should have gotten from the login call.
     */
    fun changePassword(
        username: String,
        changePasswordId: String,
        currentPassword: String,
        newPassword: String,
        callback: Completion<LoginResult>
    )

}
