/*
 * Declares one RxJava call that posts an app name and OS type as form fields and emits the
 * server's VersionResponse once when the caller subscribes.
 */
package com.melroria.framework.common.api

import com.melroria.framework.common.api.models.response.VersionResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

@Deprecated(message = "Eventually being replaced by Firebase Remote Config")
interface VersionApi {
    @Deprecated(message = "Eventually being replaced by Firebase Remote Config")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/content/getOneAppVersion")
    fun getVersion(
        @Path("businessPartnerNumber") businessPartnerNumber: String,
        @Path("contractAccountNumber") contractAccountNumber: String,
        @Field("appName") appName: String,
        @Field("osType") osType: String
    ): Single<VersionResponse>
}
