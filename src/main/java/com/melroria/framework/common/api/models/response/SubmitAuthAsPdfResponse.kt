/*
 * Result of submitting an authorization as PDF, with status and file name.
 */
package com.melroria.framework.common.api.models.response

data class SubmitAuthAsPdfResponse(
    var errorCode: String? = null,
    var errorMessage: String? = null,
    var status: String = "",
    var fileName: String? = null
)
