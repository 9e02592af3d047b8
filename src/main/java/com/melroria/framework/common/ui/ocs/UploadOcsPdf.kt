/*
 * Suspend extension that hands the OCS PDF upload to uploadPdfDocService.
 */
package com.melroria.framework.common.ui.ocs

internal suspend fun OCSViewModel.uploadOcsPdf() = uploadPdfDocService.uploadOcsPdfDocument()
