/*
 * Declares one Retrofit call that posts a PDF upload model as JSON under the account's route and
 * returns PdfFileUploadResponse.
 */
package com.melroria.framework.account.api

import com.melroria.framework.common.models.PdfFileUploadModel
import com.melroria.framework.common.models.PdfFileUploadResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UploadPDFDocApi {
    /**
     * The file is sent inside the JSON body rather than as a multipart part, so its contents must
     * already be encoded inside PdfFileUploadModel.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/authcapture/uploadDocumentum")
    suspend fun uploadDocument(
        @Path("businessPartnerNumber") bpNumber: String,
        @Path("contractAccountNumber") caNumber: String,
        @Body pdfFileUploadModel: PdfFileUploadModel
    ): PdfFileUploadResponse
}
