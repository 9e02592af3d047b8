/*
 * Adds authentication and client headers to each outgoing OkHttp request and handles a 403 reply.
 * It reads the stored user token, the cached common token, the remote API key and the app version
 * at the moment of each call. The one request type it leaves alone is a change-password call. A
 * 403 is passed to the injected authenticator, and at most one retry request is sent.
 */
package com.melroria.framework.login.http

import android.content.Context
import android.os.Build
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.api.interceptors.BaseInterceptor
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.managers.VersionManager
import com.melroria.framework.common.protocols.CommonTokenProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class RequestHeaderInterceptor @Inject constructor(
    private val versionManager: Provider<VersionManager>,
    private val commonTokenProvider: CommonTokenProvider,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val remoteAppConfigRepository: RemoteAppConfigRepository,
    @ApplicationContext val context: Context,
    private val authenticator: OkHttpAuthenticator,
) : BaseInterceptor(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        // Any URL that contains this path is sent exactly as it is, without the headers below and
        // without 403 handling.
        if(url.contains("/api/user/change-password")){
            return chain.proceed(chain.request())
        }
        val token: String? = commonSharedPreferences.userInfo?.token
        val commonToken=commonTokenProvider.getCachedCommonToken()
        val requestBuilder = chain.request().newBuilder()
        // A null or empty token adds no header. The user token is sent as it is, while the common
        // token below gets a "Bearer " prefix.
        if (token?.isNotEmpty() == true)
            requestBuilder.safeAddHeader("ciam-authorization", "${token}")

        if(commonToken?.isNotEmpty() == true){
            requestBuilder.safeAddHeader("common-authorization", "Bearer $commonToken")
        }

        requestBuilder.safeAddHeader("Accept", "application/json")
        requestBuilder.safeAddHeader("x-api-key", remoteAppConfigRepository.xApiKey)
        requestBuilder.safeAddHeader("User-Agent", userAgent)
        requestBuilder.safeAddHeader("Channel", "APP")
        // Because versionManager is a Provider, get() resolves the VersionManager on each request
        // instead of at construction.
        requestBuilder.safeAddHeader("app-version", versionManager.get().appVersionNumber)

        val response = chain.proceed(requestBuilder.build())

        // A 403 is handed to the authenticator; if it returns a request, the 403 is closed and that
        // one is sent once and its result returned even if it fails again. A null leaves the open
        // 403 response as the result.
        if (response.code == 403) {
            // No route is available inside an interceptor, so null is passed as the route.
            val updatedRequest = authenticator.authenticate(null, response)
            if (updatedRequest != null) {
                response.close()
                // Retry the request with the new token
                return chain.proceed(updatedRequest)
            }
        }
        return response
    }

    /**
     * Built once per interceptor instance. For example, release "14" with brand "google" gives
     * "Android-14-GOOGLE-" followed by the model.
     */
    private val userAgent: String by lazy {
        "Android-${Build.VERSION.RELEASE}-${Build.BRAND.uppercase(Locale.getDefault())}-${Build.MODEL}"
    }
}
