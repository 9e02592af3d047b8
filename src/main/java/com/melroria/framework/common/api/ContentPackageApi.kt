package com.melroria.framework.common.api

import com.melroria.framework.common.models.ContentPackage

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The app's content package (error and alert texts, utilities).
 */
interface ContentPackageApi {
    @GET("/api/appapi/rest/content/contentPackage")
    fun fetchContent(@Header("x-api-key") xApiKey: String): Call<ContentPackage>
}
