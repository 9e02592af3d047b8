/*
 * Bridges PasswordLessLoginManager calls to the injected PasswordLessLoginService, each through a
 * fresh pipeline. Every pipeline has a progress stage, then the service call in the background,
 * then a success stage that forwards the result to the caller's Completion, then an error stage
 * routed through handleCompletionOnError. The first call passes only an email id and yields a
 * String. The second passes the email id with an otp and yields a LoginResult.
 */
package com.melroria.framework.login.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.OnErrorPipelineStage
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.protocols.PasswordLessLoginManager
import com.melroria.framework.common.protocols.PasswordLessLoginService
import com.melroria.framework.login.R
import javax.inject.Inject

/**
 * Implementation of the [PasswordLessLoginManager] using pipeline extensions
 */
class PasswordLessLoginManagerImpl @Inject constructor(
    private val passwordLessLoginService: PasswordLessLoginService
) : PasswordLessLoginManager {

    /**
     * Whatever String the service returns is passed to callback.onSuccess as is. The progress
     * stage uses R.string.send_opt as its label.
     */
    override fun startSendPasswordLessLogin(
        emailId: String,
        callback: Completion<String>
    ) {
        // Progress stage, then background call, then success hook, with the error stage appended
        // last so that it covers failures from every earlier stage.
        pipe<String>()
            .withProgress(R.string.send_opt)
            .runInBackground { passwordLessLoginService.startSendPasswordLessLogin(emailId) }
            .onResult("onCompletion success") { callback?.onSuccess(it) }
            .withTransformation { stage -> stage }
            .plus(
                OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, callback) }
            )
            .run()
    }

    /**
     * emailId and otp go to the service exactly as given. No empty or format check is made on them
     * here.
     */
    override fun passwordLessLogin(
        emailId: String,
        otp: String,
        callback: Completion<LoginResult>
    ) {
        // Same stage order as startSendPasswordLessLogin, but typed to LoginResult and with
        // withProgress given no string resource. The identity withTransformation leaves the stage
        // unchanged.
        pipe<LoginResult>()
            .withProgress()
            .runInBackground { passwordLessLoginService.passwordLessLogin(emailId, otp) }
            .onResult("onCompletion success") { callback?.onSuccess(it) }
            .withTransformation { stage -> stage }
            .plus(
                OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, callback) }
            )
            .run()
    }
}
