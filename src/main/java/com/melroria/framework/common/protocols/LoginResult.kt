/*
 * The outcome of a login: success, a failure with its reason, or a required password change id.
 */
package com.melroria.framework.common.protocols

sealed class LoginResult {

    data class Failure(val reason: LoginFailureReason) : LoginResult()
    data class ChangePassword(val changePasswordId: String) : LoginResult()
    object Success : LoginResult()

}
