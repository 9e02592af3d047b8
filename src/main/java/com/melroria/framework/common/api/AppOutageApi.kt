package com.melroria.framework.common.api

import com.melroria.framework.common.api.models.response.ActiveOutageResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Asks whether the brand's systems are in an outage or a scheduled maintenance window.
 */
interface AppOutageApi {
    @GET("/api/appapi/rest/content/activeOutage")
    fun checkActiveOutage(
        @Query("brand") brand: String,
        @Header("x-api-key") xApiKey: String
    ): Single<ActiveOutageResponse>
}
