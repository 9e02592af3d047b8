/*
 * Declares one Retrofit call that posts a JSON request under the account's route and returns the
 * parsed analytics info response.
 */
package com.melroria.framework.account.api

import com.melroria.framework.account.models.tealium.TealiumInfoRequest
import com.melroria.framework.account.models.tealium.TealiumInfoResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TealiumApi {
    /**
     * The _v1 suffix is part of the fixed route. The request object is serialized by whatever
     * converter the Retrofit instance is built with.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/tealium/getTealiumInfo_v1")
    suspend fun getTealiumInfoV1(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body tealiumInfoRequest: TealiumInfoRequest
    ): TealiumInfoResponse
}
