/*
 * Declares suspending login, profile refresh and password change operations, each resolving to a
 * LoginResult. refreshProfileAsync bridges refreshProfile to callback-based callers through an
 * activity's lifecycle scope.
 */
package com.melroria.framework.common.protocols

import androidx.lifecycle.lifecycleScope

import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.login.FusionLoginResponse
import com.melroria.framework.common.ui.base.BaseActivity

import retrofit2.Response

interface LoginService {

    suspend fun login(
        username: String,
        password: String
    ): LoginResult

    suspend fun saveLoginRefreshProfile(
        username: String,
        fusionLoginResponse: Response<FusionLoginResponse>
    ): LoginResult

    suspend fun refreshProfile(
        hardRefresh: Boolean = false
    ): LoginResult

    @Deprecated("migrate to Kotlin and use suspending version of `refreshProfile` directly")
    fun refreshProfileAsync(
        baseActivity: BaseActivity,
        onFinished: (LoginResult) -> Unit
    ) {
        // launchWhenStarted runs the block only while the activity is at least started, and
        // suspends it otherwise.
        baseActivity.lifecycleScope.launchWhenStarted {
            baseActivity.eventBus.post(ActivityProgressEvent.show())
            tryingWithError {
                refreshProfile()
            }.run {
                // Progress is hidden before either branch runs, so the indicator closes on both
                // success and error.
                baseActivity.eventBus.post(ActivityProgressEvent.hide())
                when (this) {
                    is Either.Left -> onFinished(this.value)
                    is Either.Right -> {
                        // A thrown error is logged and then reported to the callback as a generic
                        // Unknown failure instead of being propagated.
                        AppLogger.trackException(this.error)
                        onFinished(LoginResult.Failure(LoginFailureReason.Unknown()))
                    }
                }
            }
        }

    }

    suspend fun changePassword(
        username: String,
        changePasswordId: String,
        currentPassword: String,
        password: String
    ): LoginResult

}
