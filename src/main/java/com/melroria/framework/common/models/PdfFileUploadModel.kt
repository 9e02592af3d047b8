/*
 * Carries the identifiers and metadata sent with a PDF upload; every field is a nullable String,
 * so any of them may be absent.
 */
package com.melroria.framework.common.models

data class PdfFileUploadModel(
    val module: String?,
    val companyCode: String?,
    val brandId: String?,
    val businessPartnerNumber: String?,
    val contractAccountNumber: String?,
    val contractId: String?,
    val offerCode: String?,
    val languagecode: String?,
    val source: String?,
    val dateTime: String?,
    val file : String?
)
