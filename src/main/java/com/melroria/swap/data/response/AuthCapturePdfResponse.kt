/*
 * Carries error fields, a status code and a file name, each nullable and defaulting to null.
 */
package com.melroria.swap.data.response

data class AuthCapturePdfResponse(
    var errorCode: String? = null,
    var errorMessage: String? = null,
    var statusCode: String? = null,
    var fileName: String? = null
) {}
