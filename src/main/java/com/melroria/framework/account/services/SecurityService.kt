/*
 * Contract for a suspending fetch of a security authentication token response.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.models.security.SecurityTokenResponse

interface SecurityService {
    suspend fun getSecurityAuthToken(): SecurityTokenResponse
}
