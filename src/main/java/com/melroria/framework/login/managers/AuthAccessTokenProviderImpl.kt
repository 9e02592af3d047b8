/*
 * Supplies an access token taken from the stored user info. It refreshes the token through the
 * refresh API when the token is missing or the expiry check reports it as expired. A refresh runs
 * as a Deferred stored in a companion reference, which every instance shares, so callers that
 * arrive while a refresh is in flight await the same result. A completed refresh writes the new
 * token, refresh token, token id and expiration back to the preferences.
 */
package com.melroria.framework.login.managers

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.models.login.MelroZoConfig
import com.melroria.framework.common.models.login.RefreshAccessTokenRequest
import com.melroria.framework.common.models.login.RefreshAccessTokenResponse
import com.melroria.framework.common.protocols.AuthAccessTokenProvider
import com.melroria.framework.login.api.MelroZoRefreshApi
import com.melroria.framework.login.utils.JwtTokenUtils
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AuthAccessTokenProviderImpl @Inject constructor(
    private val melroZoRefreshApi: MelroZoRefreshApi,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val melroZoConfig: MelroZoConfig
): AuthAccessTokenProvider {
    companion object {
        /**
         * Keeps the most recent refresh job. A finished job stays here until the next refresh
         * replaces it.
         */
        private val deferredTokenRefreshRef = AtomicReference<Deferred<String>?>(null)
    }

    override fun isTokenExpired(bufferMinutes: Long): Boolean {
        val currentToken = commonSharedPreferences.userInfo?.token
        return JwtTokenUtils.isJwtTokenExpired(currentToken, bufferMinutes)
    }

    override suspend fun getValidAccessToken(bufferMinutes: Long): String {
        val currentToken = commonSharedPreferences.userInfo?.token
        // Returns the stored token only when it is non-empty and the expiry check passes. A null
        // token, or one the check reports as expired, triggers a refresh.
        return if(!isTokenExpired(bufferMinutes) && !currentToken.isNullOrEmpty())
            currentToken
        else
            freshAccessToken()
    }

    override suspend fun freshAccessToken(): String {
        // If there is already a deferredTokenRef, that means we are already in the process of retrieving a new token
        // so we want to wait for that and use it instead of launching a duplicate refresh token operation
        val currentDeferred = deferredTokenRefreshRef.get()
        // Awaiting an unfinished job hands this caller the same token, or the same exception, as
        // the caller that started it.
        if (currentDeferred != null && currentDeferred.isCompleted.not()) return currentDeferred.await()

        val deferred = deferredTokenRefreshRef.updateAndGet {
            // Runs in a new IO scope that is not tied to the caller, so cancelling one waiting
            // caller does not cancel the shared refresh.
            CoroutineScope(Dispatchers.IO).async { freshAccessTokenInternal().token }
        } ?: throw IllegalStateException("Something went wrong while creating common token deferred")

        deferred.start()
        return deferred.await()
    }

    private suspend fun freshAccessTokenInternal(): RefreshAccessTokenResponse {
        // When there is no user info, both fields are sent as empty strings.
        val refreshTokenRequest = RefreshAccessTokenRequest(
            commonSharedPreferences.userInfo?.refreshToken ?:"",
            commonSharedPreferences.userInfo?.token ?: ""
        )
        val response = melroZoRefreshApi.getFreshAccessToken(melroZoConfig.tenant , refreshTokenRequest)
        val expirationInstant = JwtTokenUtils.getTokenExpirationTime(response.token)
        // When userInfo is null, apply does not run and null is stored again. When the new token
        // gives no expiration, the earlier instant is kept.
        commonSharedPreferences.userInfo = commonSharedPreferences.userInfo?.apply {
            token = response.token
            refreshToken = response.refreshToken
            refreshTokenId = response.refreshTokenId
            tokenExpirationInstant = expirationInstant ?: tokenExpirationInstant
        }
        return response
    }
}
