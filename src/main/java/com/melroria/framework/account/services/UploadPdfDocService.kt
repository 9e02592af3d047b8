package com.melroria.framework.account.services

import com.melroria.framework.common.models.PdfFileUploadResponse

/**
 * Uploads a PDF document; the method takes no file argument, so what gets sent is fixed by the
 * implementation.
 */
interface UploadPdfDocService {
    /**
     * Uploads a PDF document to the backend
     *
     * @return Result of the upload operation
     */
    suspend fun uploadOcsPdfDocument(): PdfFileUploadResponse
}
