/*
 * Retrofit endpoints for the discovery content list and the non-commodity read-product call. The
 * read-product call fills the business partner and contract account numbers into the URL path,
 * sends an optional body and may return null.
 */
package com.melroria.framework.promos.api

import com.melroria.framework.promos.models.NonCommodityProductRequest
import com.melroria.framework.promos.models.NonCommodityProductResponse
import com.melroria.framework.promos.models.ProductCentersResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ReliantDiscoversApi {

    /**
     * The path begins with a slash, so Retrofit resolves it against the base URL's host and drops
     * any path segments the base URL carries.
     */
    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    @GET("/api/v1/content/discovery/cms/products")
    suspend fun fetchProductCentersList(): ProductCentersResponse

    // Read Product End Point
    @Headers(value = ["Content-Type: application/json"])
    @POST("/api/v1/non-commodity/{businessPartnerNumber}/{contractAccountNumber}/read-product")
    suspend fun getNonCommodityEligibleProducts(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body requestParams: NonCommodityProductRequest?,
    ): NonCommodityProductResponse?

}
