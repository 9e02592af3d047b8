/*
 * Declares reading a cached common token, fetching one from an API key and ciamToken, and clearing
 * it.
 */
package com.melroria.framework.common.protocols

interface CommonTokenProvider {
    fun getCachedCommonToken(): String?
    suspend fun getCommonToken(
        xApiKey: String,
        ciamToken: String,
    ): String
    fun clearToken()
}
