/*
 * Pairs an application ID with a code in one immutable value.
 */
package com.melroria.framework.login.models

data class PasswordLessLoginRequest(
    val applicationId: String,
    val code: String
)
