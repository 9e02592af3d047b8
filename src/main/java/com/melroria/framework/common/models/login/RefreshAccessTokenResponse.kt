/*
 * Immutable value holding a token, a refresh token and that refresh token's id.
 */
package com.melroria.framework.common.models.login

data class RefreshAccessTokenResponse(
    val token : String,
    val refreshToken : String,
    val refreshTokenId : String,
)
