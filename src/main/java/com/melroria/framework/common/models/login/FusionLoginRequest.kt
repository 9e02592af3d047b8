/*
 * Immutable value bundling a login id, password, client IP address and application id.
 */
package com.melroria.framework.common.models.login

data class FusionLoginRequest(
    val loginId: String,
    val password: String,
    val ipAddress: String,
    val applicationId: String
)
