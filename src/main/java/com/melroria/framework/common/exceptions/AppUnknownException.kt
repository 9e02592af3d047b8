/*
 * Unknown-error exception with an optional error code and a default message, plus an extension
 * that reads an error code from any exception.
 */
package com.melroria.framework.common.exceptions

open class AppUnknownException(
    val errorCode: String? = null,
    message: String?
) : RuntimeException(message ?: "Unknown Exception")

fun Exception.errorCode(): String? =
    when (this) {
        is ServiceException -> this.errorCode
        else -> {
            val delimited = message?.run {
                if (this.isNotEmpty()) split(ExceptionTracker.ERROR_DELIMITER) else null
            }
            // Returns the whole message, not a part of it. For example, "A#!B" splits into two
            // parts and gives "A#!B", while a message without the delimiter gives null.
            delimited?.let { if (it.isNotEmpty() && it.size >= 2) this.message else null }
        }
    }
