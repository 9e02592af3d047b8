package com.melroria.framework.common.exceptions

/**
 * Falls back to "Unknown Exception" when no message is given; errorCode may stay null.
 */
open class AppUnknownException(
    val errorCode: String? = null,
    message: String?
) : RuntimeException(message ?: "Unknown Exception")
