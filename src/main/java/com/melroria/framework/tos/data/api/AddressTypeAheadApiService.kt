package com.melroria.framework.tos.data.api

import com.melroria.framework.tos.data.response.AddressSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface for Address Type Ahead API
 */
interface AddressTypeAheadApiService {

    /**
     * Search for address type ahead suggestions
     * @param query The search query string
     * @return Response wrapping an AddressSearchResponse with the list of address suggestions
     */
    @GET("api/v1/tos/address-type-ahead")
    suspend fun searchAddress(
        @Query("addressSearchParam") query: String
    ): Response<AddressSearchResponse>
}
