/*
 * Retrofit interface for the passwordless send, start and login calls. Each is a suspend function
 * that posts JSON. passwordLessSend returns nothing, so only its status matters, and like
 * passwordLessStart it throws on a non-2xx status rather than returning one.
 */
package com.melroria.framework.login.api

import com.melroria.framework.common.models.login.FusionLoginResponse
import com.melroria.framework.login.models.PasswordLessLoginRequest
import com.melroria.framework.login.models.PasswordLessLoginResponse
import com.melroria.framework.login.models.PasswordLessSendRequest
import com.melroria.framework.login.models.PasswordLessStartRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PasswordLessLoginApi {

    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/api/passwordless/send")
    suspend fun passwordLessSend(
        @Header("Authorization") melroZoApiKey: String,
        @Body request: PasswordLessSendRequest
    )

    /**
     * All three passwordless calls take the MelroZo API key in the Authorization header.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/api/passwordless/start")
    suspend fun passwordLessStart(
        @Header("Authorization") melroZoApiKey: String,
        @Body request: PasswordLessStartRequest
    ): PasswordLessLoginResponse

    /**
     * Unlike the other two calls, login returns a Retrofit Response. Error statuses therefore come
     * back as values for the caller to check and do not throw.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/api/passwordless/login")
    suspend fun passwordLessLogin(
        @Header("Authorization") melroZoApiKey: String,
        @Body request: PasswordLessLoginRequest
    ): Response<FusionLoginResponse>
}
