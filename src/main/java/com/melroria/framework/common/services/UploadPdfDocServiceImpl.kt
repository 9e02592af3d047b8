/*
 * Uploads a document for the signed-in account. It awaits the profile account record and fills a
 * PdfFileUploadModel with that record's identifiers, fixed codes, the current date-time from
 * DateHelper and the Base64 output of ScreenShotUtils. It then posts the model through
 * UploadPDFDocApi.
 */
package com.melroria.framework.common.services

import com.melroria.framework.common.ScreenShotUtils
import com.melroria.framework.common.api.UploadPDFDocApi
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.makeApiCall
import com.melroria.framework.common.models.PdfFileUploadModel
import com.melroria.framework.common.models.PdfFileUploadResponse
import com.melroria.framework.common.models.UserSession
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class UploadPdfDocServiceImpl @Inject constructor(
    private val pdfDocApi: UploadPDFDocApi,
    userSession: UserSession,
) : BaseServiceImpl(userSession), UploadPdfDocService {

    override suspend fun uploadOcsPdfDocument(): PdfFileUploadResponse =
        makeApiCall {
            // The arguments are positional, so their order must match PdfFileUploadModel's
            // constructor. The body is rebuilt on every call, so it carries that call's timestamp.
            // A null Base64 result is sent as an empty string and does not stop the upload.
            userSession.profileAccountRecordSingle.await().let { record ->
                val body = PdfFileUploadModel(
                    "OE",
                    "0121",
                    "RE",
                    record.bpId,
                    record.accountNumber,
                    record.contractId.orEmpty(),
                    record.offerCode.orEmpty(),
                    "EN",
                    "MOBILE",
                    DateHelper.dateTime(),
                    ScreenShotUtils.encodeFileToBase64Binary().orEmpty()
                )
                // bpId and the contract account go both in the body and as call arguments; both
                // copies must agree.
                pdfDocApi.uploadDocument(
                    record.bpId,
                    record.contractAccountId.orEmpty(),
                    body
                )
            }
        }
}
