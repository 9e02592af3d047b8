/*
 * Declares a suspending Retrofit POST that sends a PdfFileUploadModel as a JSON body to an
 * account-scoped path. It returns the parsed PdfFileUploadResponse or throws on an error status.
 */
package com.melroria.framework.common.api

import com.melroria.framework.common.models.PdfFileUploadModel
import com.melroria.framework.common.models.PdfFileUploadResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UploadPDFDocApi {
    @Headers("Content-Type: application/json")
    @POST("/api/appapi/{businessPartnerNumber}/{contractAccountNumber}/rest/authcapture/uploadDocumentum")
    suspend fun uploadDocument(
        @Path("businessPartnerNumber") bpNumber: String,
    @Path("contractAccountNumber") caNumber: String,
    @Body pdfFileUploadModel: PdfFileUploadModel) :
            PdfFileUploadResponse
}
