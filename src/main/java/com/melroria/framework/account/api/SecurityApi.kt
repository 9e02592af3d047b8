package com.melroria.framework.account.api

import com.melroria.framework.account.models.security.SecurityTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Trades the home-security token kept from login for an auth token of the security service.
 */
interface SecurityApi {
    @FormUrlEncoded
    @POST("/api/v1/security/auth-token")
    suspend fun getSecurityAuthToken(
        @Field("securityToken") securityToken: String?
    ): SecurityTokenResponse
}
