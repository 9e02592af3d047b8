package com.melroria.framework.common.protocols

/**
 * Provides access to authentication tokens with automatic refresh capabilities.
 * Access tokens are short-lived and used for API authentication.
 */
interface AuthAccessTokenProvider {
    /**
     * Gets a valid access token. Could possibly refresh if needed.
     * @param bufferMinutes Minutes before expiry within which the token is treated as expired
     * @return A valid access token
     */
    suspend fun getValidAccessToken(bufferMinutes: Long = 5): String?

    fun isTokenExpired(bufferMinutes: Long = 5): Boolean

    /**
     * Refreshes the access token.
     * Use this when you explicitly know the token is expired.
     * @return A fresh access token
     */
    suspend fun freshAccessToken(): String
}
