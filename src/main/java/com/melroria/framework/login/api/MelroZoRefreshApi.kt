/*
 * Retrofit interface that posts a RefreshAccessTokenRequest to /api/jwt/refresh under a required
 * tenant header. It is a suspend call with no Response wrapper, so a non-2xx status throws instead
 * of returning.
 */
package com.melroria.framework.login.api

import com.melroria.framework.common.models.login.RefreshAccessTokenRequest
import com.melroria.framework.common.models.login.RefreshAccessTokenResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MelroZoRefreshApi {

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/api/jwt/refresh")
    suspend fun getFreshAccessToken(

        @Header("X-MelroZo-TenantId") xMelroZoTenantId: String,
        @Body refreshAccessTokenRequest: RefreshAccessTokenRequest

    ): RefreshAccessTokenResponse

}
