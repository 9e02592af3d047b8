package com.melroria.framework.account.model.tos

/**
 * Outcome of a repository call: the data, or the error code and message the call gave.
 */
sealed class ServiceResult<out T> {
    data class Success<out T>(val data: T) : ServiceResult<T>()

    class Error(errorCode: String, errorMessage: String) : ServiceResult<Nothing>() {
        val code: String = errorCode
        val message: String = errorMessage
    }
}
