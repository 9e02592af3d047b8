@file:JvmName("AppUnknownExceptionKt")

package com.melroria.framework.common.exceptions

/**
 * Returns the whole message, not a part of it, when it contains the delimiter at least once.
 */
fun Exception.errorCode(): String? =
    when (this) {
        is ServiceException -> this.errorCode
        else -> {
            val delimited = message?.run {
                if (this.isNotEmpty()) split(ExceptionTracker.ERROR_DELIMITER) else null
            }
            // Split always yields at least one element, so only size >= 2 decides, e.g. "A#!B"
            // gives "A#!B".
            delimited?.let { if (it.isNotEmpty() && it.size >= 2) this.message else null }
        }
    }
