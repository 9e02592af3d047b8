/*
 * Exception with a fixed message for an HTTP 401 response; takes no arguments.
 */
package com.melroria.framework.common.exceptions

class AppUnauthorizedException : Exception("HTTP 401 Unauthorized")
