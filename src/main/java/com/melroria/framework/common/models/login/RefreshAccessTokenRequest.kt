/*
 * Immutable value pairing a refresh token with a token, compared field by field.
 */
package com.melroria.framework.common.models.login

data class RefreshAccessTokenRequest(
    val refreshToken : String,
    val token : String,
)
