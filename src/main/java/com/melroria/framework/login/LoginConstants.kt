/*
 * Defines string keys naming the login success and failure calls.
 */
package com.melroria.framework.login

object LoginConstants {
    const val LOGIN_SUCCESS_CALL = "loginSuccessCall"
    const val LOGIN_FAILURE_CALL = "loginFailureCall"

}
