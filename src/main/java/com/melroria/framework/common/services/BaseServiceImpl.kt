/*
 * Converts failed API results into AppUnauthorizedException or ServiceException for service
 * implementations. A JSON body whose BaseResponse reports an app error goes through mapApiError. A
 * thrown transport error, such as Retrofit's HttpException or a socket timeout, goes through
 * mapProtocolError. Subclasses call handleResponse or handleApiError to check a body,
 * handleApiException to rethrow at once, or handleProtocolError to get an error Single inside an
 * Rx chain.
 */
package com.melroria.framework.common.services

import com.melroria.framework.common.exceptions.AppUnauthorizedException
import com.melroria.framework.common.exceptions.ServiceException
import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord

import io.reactivex.Single
import io.reactivex.SingleSource

import java.net.SocketTimeoutException

import javax.inject.Inject

import retrofit2.HttpException

open class BaseServiceImpl
@Inject
constructor(val userSession: UserSession) {

    /**
     * The account record of the current user
     */
    @Suppress("UNUSED")
    fun <T> requireAccountRecord(cb: (record: ProfileAccountRecord) -> Single<T>): Single<T> =
        userSession
            .profileAccountRecordSingle
            .flatMap(cb)

    /**
     * Validates the response and maps any error to a descriptive exception.
     */
    open fun <T : BaseResponse> handleResponse(response: T): T = response.also { mapApiError(it)?.let { e -> throw e } }

    /**
     * Validates the json [apiResponse] and maps any error to a descriptive exception.
     */
    open fun handleApiError(apiResponse: BaseResponse) {
        val exception = mapApiError(apiResponse)
        if (exception != null) {
            throw exception
        }
    }

    // The Nothing return type lets callers use this as a branch of a try-expression, because it
    // always throws the mapped error.
    fun handleApiException(throwable: Throwable): Nothing {
        throw mapProtocolError(throwable)
    }

    /**
     * Maps protocol errors to either an unauthorized exception or [ServiceException].
     */
    open fun <T> handleProtocolError(throwable: Throwable): SingleSource<out T> = Single.error(mapProtocolError(throwable))

    private fun mapApiError(apiResponse: BaseResponse): Throwable? {
        if (!apiResponse.hasAppError()) {
            return null
        }
        // map json error
        val errorCode = apiResponse.errorCode() ?: ERROR_CODE_UNKNOWN

        // Both "401" and "401 Unauthorized" become AppUnauthorizedException; any other code,
        // including UNKNOWN when errorCode() is null, becomes ServiceException.
        return when (errorCode) {
            "401", "401 Unauthorized" -> AppUnauthorizedException()
            else -> ServiceException(errorCode, "Unknown API ErrorCode: $errorCode")
        }
    }

    @Suppress("UseIfInsteadOfWhen")
    private fun mapProtocolError(throwable: Throwable): Throwable = (throwable as? HttpException)?.code().let {
        when (it) {
            401 -> AppUnauthorizedException()
            null -> {
                when (throwable) {
                    is SocketTimeoutException -> ServiceException(
                        "SocketTimeoutException#!${throwable.message}",
                        throwable.message
                    )
                    else -> {
                        (throwable as? ServiceException) ?: ServiceException(
                            throwable.message,
                            throwable.message
                        )
                    }
                }
            }
            else -> ServiceException("$it#!${throwable.message}", throwable.message)
        }
    }

    companion object {
        /**
         * Error code used when an app-error response carries no errorCode.
         */
        const val ERROR_CODE_UNKNOWN = "UNKNOWN"
    }
}
