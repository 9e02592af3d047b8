/*
 * Retrofit interface for MelroZo password login and password change. Both calls post JSON and
 * return RxJava Singles. Each result is wrapped in a Retrofit Response, so non-2xx statuses arrive
 * as values the caller must inspect, not as stream errors. Login takes nullable tenant,
 * forwarded-IP and authorization headers, while change-password requires a non-null tenant ID.
 */
package com.melroria.framework.login.api

import com.melroria.framework.common.models.login.ChangePasswordRequest
import com.melroria.framework.common.models.login.ChangePasswordResponse
import com.melroria.framework.common.models.login.FusionLoginRequest
import com.melroria.framework.common.models.login.FusionLoginResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MelroZoLoginApi {

    @Headers("Content-Type: application/json")
    @POST("/api/login")
    fun melroZoLogin(
        @Header("X-MelroZo-TenantId") tenantId: String?,
        @Header("X-Forwarded-For") ipAddress: String?,
        @Header("Authorization") authorization: String?,
        @Body loginRequest: FusionLoginRequest
    ): Single<Response<FusionLoginResponse>>

    @Headers("Content-Type: application/json")
    @POST("/api/user/change-password")
    fun melroZoChangePassword(
        @Header("X-MelroZo-TenantId") xMelroZoTenantId: String,
        @Body passwordRequest: ChangePasswordRequest
    ): Single<Response<ChangePasswordResponse>>

}
