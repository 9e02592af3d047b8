/*
 * OkHttp authenticator that reacts to a challenged response by refreshing the access token and
 * then the common token, and replays the request with new headers. A request that already carries
 * the refreshed marker is not retried and forces logout instead. The refresh runs under a lock, so
 * concurrent failures wait rather than refresh in parallel. A null access token or any exception
 * triggers a one-time forced logout that posts OnSessionExpiredEvent, after which every call
 * returns null.
 */
package com.melroria.framework.login.http

import android.os.Build

import clog.Clog

import com.melroria.framework.common.events.OnSessionExpiredEvent
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.protocols.AuthAccessTokenProvider
import com.melroria.framework.common.protocols.CommonTokenProvider

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OkHttpAuthenticator @Inject constructor(
    private val commonTokenProvider: CommonTokenProvider,
    private val remoteAppConfigRepository: RemoteAppConfigRepository,
    private val authAccessTokenProvider: AuthAccessTokenProvider

) : Authenticator {

    @Volatile
    private var isLogoutTriggered = false

    /**
     * Built on first use. For example, release 14, brand "acme" and model "X1" give
     * "Android-14-ACME-X1"; only the brand is uppercased.
     */
    private val userAgent: String by lazy {
        "Android-${Build.VERSION.RELEASE}-${Build.BRAND.uppercase(Locale.getDefault())}-${Build.MODEL}"
    }

    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {

        if (isLogoutTriggered) {
            return null
        }
        Clog.d("Response code " + response.code)
        /*
         * Don't retry here if token already refreshed.
         */
        if (tokenAlreadyRefreshed(response.request)) {
            handleAuthFailure()
            return null
        }

        /*
         * Synchronize so only one call handles the lock/refresh.
         */

        synchronized(this) {
            // Checked again inside the lock, because another thread may have forced logout while
            // this one was waiting.
            if (isLogoutTriggered) {
                return null
            }
            return try {
                // runBlocking holds OkHttp's thread until the refresh ends. Because the lock is
                // held meanwhile, other failing requests queue behind it.
                val newAccessToken = runBlocking {
                    authAccessTokenProvider.freshAccessToken()
                }
                if (newAccessToken == null) {
                    handleAuthFailure()
                    null
                } else {
                    Clog.d("Refreshed AccessToken")

                    // The common token is fetched with the new access token, so this step must
                    // follow the refresh.
                    val commonToken = runBlocking {
                        commonTokenProvider.getCommonToken(remoteAppConfigRepository.xApiKey, newAccessToken)
                    }
                    Clog.d("Refreshed CommonToken")

                    buildNewRequest(
                        response.request,
                        newAccessToken,
                        commonToken
                    )
                }
            } catch (e: Exception) {
                Clog.e("OkHttpAuthenticator: Refresh failed: $e")
                handleAuthFailure()
                null
            }
        }
    }

    private fun handleAuthFailure() {
        if (!isLogoutTriggered) {
            isLogoutTriggered = true
            AppLogger.trackApiForcedLogout()
            EventBus.getDefault()
                .post(OnSessionExpiredEvent())
        }

    }

    private fun tokenAlreadyRefreshed(request: Request): Boolean {
        return request.header(REFRESHED_AUTH_HEADER) != null
    }

    private fun buildNewRequest(
        oldRequest: Request,
        ciamToken: String?,
        commonToken: String?
    ): Request? {
        // Returning null means no retry, and OkHttp then delivers the failed response.
        if (ciamToken == null || commonToken == null) {
            return null
        }

        return oldRequest.newBuilder()
            .header(X_API_KEY_HEADER, remoteAppConfigRepository.xApiKey)
            .header(CIAM_AUTH_HEADER, ciamToken)
            .header(COMMON_AUTH_HEADER, "Bearer $commonToken")
            .header(CHANNEL_HEADER, "APP")
            .header(REFRESHED_AUTH_HEADER, "true")
            .header(ACCEPT_HEADER, ACCEPT_HEADER_VALUE)
            .header(USER_AGENT_HEADER, userAgent)
            .build()
    }


}
