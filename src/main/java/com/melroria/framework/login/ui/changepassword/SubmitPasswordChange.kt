package com.melroria.framework.login.ui.changepassword

import androidx.compose.runtime.MutableState
import com.melroria.framework.common.Completion
import com.melroria.framework.common.protocols.LoginFailureReason
import com.melroria.framework.common.protocols.LoginResult

/**
 * Sends the new password with the change-password id, user name and current password that the
 * login handed over in CpArgs. The result goes back to the activity, which opens the dashboard on
 * success and shows the failure otherwise.
 */
internal fun submitPasswordChange(activity: ChangePasswordActivity, newPassword: MutableState<String>) {
    activity.loginManager.changePassword(
        activity.args.username,
        activity.args.changePasswordId,
        activity.args.currentPassword,
        newPassword.value,
        object : Completion<LoginResult> {
            override fun onSuccess(completed: LoginResult) {
                activity.handleLoginResult(completed)
            }

            override fun onFailure(errorCode: String?) {
                activity.handleLoginResultFailure(LoginResult.Failure(LoginFailureReason.Unknown(errorCode)))
            }
        }
    )
}
