package com.melroria.framework.login

/**
 * return codes from the melroZo login server
 */
object MessageCodes {
    /**
     * HTTP status codes from the login response that map to user-facing failures.
     */
    const val USER_NOT_FOUND_OR_PASSWORD_MISMATCH: Int = 404
    const val USER_ACCOUNT_LOCKED: Int = 409
    const val USER_EXPIRED: Int = 410
}
