/*
 * Declares a suspending Retrofit POST that sends a JSON request body to the auth-capture endpoint,
 * with company and brand codes passed as headers.
 */
package com.melroria.framework.common.api

import com.melroria.framework.common.api.models.request.SubmitAuthAsPdfRequest
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthCaptureApi {
    @Headers("Content-Type: application/json")
    @POST("/api/v1/auth-capture/save")
    suspend fun submitAuthAsPdf(
        @Header("companyCode") companyCode: String,
        @Header("brandName") brandName: String,
        @Body submitAuthAsPdfRequest: SubmitAuthAsPdfRequest
    ): SubmitAuthAsPdfResponse
}
