package com.melroria.framework.common.models

import api.ApiError

/**
 * Error fields every API response body may carry.
 *
 * errorCode/errorMessage are the app error a body reports (a subclass may map them onto its own
 * JSON keys); appErrorCode/systemErrorCode are the back end's status codes, where NO_ERROR (or "00" with
 * the message "Success") means success.
 */
open class BaseResponse {

    open var errorCode: String? = null

    open var errorMessage: String? = null

    var appErrorCode: String? = null

    var appErrorMessage: String? = null

    open var systemErrorCode: String? = null

    var systemErrorMessage: String? = null

    /**
     * True when the body reports an error code or message; a message alone counts, so the code
     * may still be null.
     */
    fun hasAppError(): Boolean = !errorCode.isNullOrBlank() || !errorMessage.isNullOrBlank()

    /**
     * The reported error code, null when blank.
     */
    fun errorCode(): String? = errorCode?.takeUnless { it.isBlank() }

    /**
     * The back end's application code when it is set and not NO_ERROR or "00"/"Success", else null.
     */
    open fun apiErrorCode(): String? =
        appErrorCode?.takeUnless { it.isBlank() || it == ApiError.ErrorCodes.NO_ERROR ||
            it == ApiError.ErrorCodes.DOUBLE_ZEROES && appErrorMessage.equals(ApiError.ErrorMessages.SUCCESS, ignoreCase = true) }

    fun hasApiError(): Boolean = apiErrorCode() != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseResponse) return false
        return errorCode == other.errorCode &&
            errorMessage == other.errorMessage &&
            appErrorCode == other.appErrorCode &&
            appErrorMessage == other.appErrorMessage &&
            systemErrorCode == other.systemErrorCode &&
            systemErrorMessage == other.systemErrorMessage
    }

    override fun hashCode(): Int =
        listOf(errorCode, errorMessage, appErrorCode, appErrorMessage, systemErrorCode, systemErrorMessage).hashCode()
}
