/*
 * Gets the security auth token by passing the security token stored in the account shared
 * preferences to the security API.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.api.SecurityApi
import com.melroria.framework.account.models.security.SecurityTokenResponse
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences
import javax.inject.Inject

class SecurityServiceImpl @Inject constructor(
    private val securityApi: SecurityApi,
    private val prefs: ReliantAccountSharedPreferences
) : SecurityService {
    override suspend fun getSecurityAuthToken(): SecurityTokenResponse {
        // There is no try/catch, so API errors reach the caller unchanged.
        return securityApi.getSecurityAuthToken(prefs.securityToken)
    }
}
