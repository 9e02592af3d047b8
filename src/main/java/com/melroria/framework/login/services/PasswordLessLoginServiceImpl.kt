/*
 * Runs a two-step passwordless email login against a remote API. One method starts an attempt and
 * has a one-time code sent; the other exchanges that code for a login result. Every API call
 * passes the authorization key from remote config. The application id in each request comes from
 * the injected client config. The login result goes to LoginService.saveLoginRefreshProfile
 * together with the email, and that call's return value is what the caller gets.
 */
package com.melroria.framework.login.services

import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.login.MelroZoConfig
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.protocols.PasswordLessLoginService
import com.melroria.framework.login.api.PasswordLessLoginApi
import com.melroria.framework.login.models.PasswordLessLoginRequest
import com.melroria.framework.login.models.PasswordLessSendRequest
import com.melroria.framework.login.models.PasswordLessStartRequest

import java.security.SecureRandom

import javax.inject.Inject

class PasswordLessLoginServiceImpl @Inject constructor(
    private val melroZoConfig: MelroZoConfig,
    private val passwordLessLoginApi: PasswordLessLoginApi,
    private val remoteConfig: RemoteAppConfigRepository,
    private val loginService: LoginService
) : PasswordLessLoginService {

    override suspend fun startSendPasswordLessLogin(emailId: String): String {
        // The nested state holds the logout redirect URI, the client id, the "code" response type
        // and a random state prefixed with "CSRF". A new SecureRandom is made on each call, and
        // nextInt can be negative, giving values such as "CSRF-123".
        val request = PasswordLessStartRequest(
            applicationId = melroZoConfig.clientId,
            loginId = emailId,
            state = PasswordLessStartRequest.State(
                redirect = melroZoConfig.logoutRedirectUri,
                client_id = melroZoConfig.clientId, response_type = "code",
                platform = "mobile", state = "CSRF" + SecureRandom().nextInt(),
                scope = "openid email profile offline_access"
            )
        )
        // Start must run first; its returned code names the attempt whose one-time code the send
        // call mails, and is what is returned to the caller.
        val response =
            passwordLessLoginApi.passwordLessStart(remoteConfig.authorizationKey, request)
        val sendRequest = PasswordLessSendRequest(code = response.code)
        passwordLessLoginApi.passwordLessSend(remoteConfig.authorizationKey, sendRequest)
        return response.code
    }

    /**
     * The otp argument is sent as the request's code. emailId is not sent to the API; it is only
     * passed on to saveLoginRefreshProfile.
     */
    override suspend fun passwordLessLogin(emailId: String, otp: String): LoginResult {
        val result = passwordLessLoginApi.passwordLessLogin(
            remoteConfig.authorizationKey, PasswordLessLoginRequest(
                applicationId = melroZoConfig.clientId,
                code = otp
            )
        )
        return loginService.saveLoginRefreshProfile(emailId, result)
    }
}
