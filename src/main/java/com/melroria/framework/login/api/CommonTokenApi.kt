/*
 * Retrofit interface that posts to /api/v1/auth with API-key and CIAM headers and suspends until
 * it returns a MelroZoTokenResponse.
 */
package com.melroria.framework.login.api

import com.melroria.framework.common.models.login.MelroZoTokenResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommonTokenApi {


    /**
     * The body defaults to a new Any(), so callers may pass only the two headers.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/auth")
    suspend fun getCommonToken(
        @Header("x-api-key") xApi: String?,
        @Header("ciam-authorization") ciamAuthorization: String?,
        @Body body: Any = Any()
    ): MelroZoTokenResponse


}
