/*
 * Declares the suspend operation that uploads a PDF document for the current account.
 */
package com.melroria.framework.common.services

import com.melroria.framework.common.models.PdfFileUploadResponse

interface UploadPdfDocService {

    /**
     * Upload Pdf document
     */

    suspend fun uploadOcsPdfDocument(): PdfFileUploadResponse
}
