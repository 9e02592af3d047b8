package com.melroria.framework.account.managers

import com.melroria.framework.account.models.security.SecurityTokenResponse
import com.melroria.framework.common.Completion

/**
 * Interface for retrieving a security auth token.
 */
interface SecurityManager {

    /**
     * Retrieve the security auth token.
     *
     *
     * Result of call will be returned on the provided [Completion] closure with a success response
     * containing [SecurityTokenResponse] or returning the throwable on failure.
     *
     * @param completion the [Completion] closure with the success response containing security
     *                   info or on failure the throwable
     */
    fun getSecurityAuthToken(
            completion: Completion<SecurityTokenResponse>?
    )
}
