/*
 * Holds a string constant naming the socket-timeout exception type.
 */
package com.melroria.framework.common.exceptions

object ExceptionType {
    const val SocketTimeoutException = "SocketTimeoutException"
}
