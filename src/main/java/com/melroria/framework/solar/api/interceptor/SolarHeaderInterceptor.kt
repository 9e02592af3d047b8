/*
 * Adds user identity headers to outgoing OkHttp requests, chosen by URL substring. Requests to
 * "/solarAPIs/" get a uuid header. Meter consumption requests get the account id plus the stored
 * Enphase token. Headers are added only while the session is logged in, and every other request
 * passes through unchanged.
 */
package com.melroria.framework.solar.api.interceptor

import com.melroria.framework.common.api.interceptors.BaseInterceptor
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.solar.SolarSharedPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class SolarHeaderInterceptor @Inject constructor(
    private val session: UserSession,
    val prefs: SolarSharedPreferences
) : BaseInterceptor(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The checks run in order, so a URL matching both substrings gets only the uuid header.
        if (originalRequest.url.toString().contains("/solarAPIs/")) {
            val builder = originalRequest.newBuilder()
            if (session.isLoggedIn) {
                builder.safeAddHeader("uuid", session.userAccountId)
            }
            return chain.proceed(builder.build())
        }
        if (originalRequest.url.toString().contains("consumptionAndProduce_meter")) {
            val builder = originalRequest.newBuilder()
            if (session.isLoggedIn) {
                builder.safeAddHeader("USER_UNIQUE_ID", session.userAccountId)
                builder.safeAddHeader(
                    "EnphaseAuthorization",
                    prefs.enphaseToken
                )
            }
            return chain.proceed(builder.build())
        }
        return chain.proceed(originalRequest)
    }
}
