/*
 * Builds a document upload request from the signed-in profile's account record and sends it
 * through the upload API, returning the API's response. The whole sequence runs inside
 * makeApiCall: it reads the session record, fills the request model with record fields, fixed
 * codes, the current time and a base64-encoded file, then makes one upload call.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.api.UploadPDFDocApi
import com.melroria.framework.common.ScreenShotUtils
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.makeApiCall
import com.melroria.framework.common.models.PdfFileUploadModel
import com.melroria.framework.common.models.PdfFileUploadResponse
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class UploadPdfDocServiceImpl @Inject constructor(
    private val pdfDocApi: UploadPDFDocApi,
    userSession: UserSession
) : BaseServiceImpl(userSession),
    UploadPdfDocService {

    override suspend fun uploadOcsPdfDocument(): PdfFileUploadResponse =
        makeApiCall {
            // Suspends until the session's profile record Single emits; the await throws if that
            // Single fails, so no request is built without a record.
            val profileAccountRecord = userSession.profileAccountRecordSingle.await()
            val bpId = profileAccountRecord.bpId
            // Missing account, contract and offer values become empty strings so the model
            // receives text; bpId is passed through unchanged.
            val accountNumber = profileAccountRecord.accountNumber ?: ""
            val contractId = profileAccountRecord.contractId ?: ""
            val offerCode = profileAccountRecord.offerCode ?: ""
            val processDate = DateHelper.dateTime()
            // If encoding returns null, an empty file string is sent rather than stopping the
            // upload.
            val fileEncoded = ScreenShotUtils.encodeFileToBase64Binary() ?: ""

            val requestModel = PdfFileUploadModel(
                module = "OE",
                companyCode = "0121",
                brandId = "RE",
                businessPartnerNumber = bpId,
                contractAccountNumber = accountNumber,
                contractId = contractId,
                offerCode = offerCode,
                languagecode = "EN",
                source = "MOBILE",
                dateTime = processDate,
                file = fileEncoded
            )

            // The path parameters use bpId and contractAccountId from the record, while the body
            // carries accountNumber.
            pdfDocApi.uploadDocument(
                bpNumber = profileAccountRecord.bpId,
                caNumber = profileAccountRecord.contractAccountId,
                pdfFileUploadModel = requestModel
            )
        }
}
