/*
 * Groups string constants used within this module: numeric error codes, error keys and a marker
 * for a response with no valid content.
 */
package com.melroria.framework.account.services

internal class MessageCodes {
    companion object {
        const val ERROR_CODE_WRONG_CURRENT = "6"
        const val ERROR_WRONG_CURRENT = "wrongCurrent"
        const val ERROR_CODE_ATTEMPT_LIMIT = "5"
        const val ERROR_API = "apiDown"
        const val NO_VALID_RESPONSE = "NO VALID RESPONSE"
    }
}
