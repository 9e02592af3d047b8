/*
 * Bridges LoginManager calls to the injected LoginService by building one pipeline per call. The
 * pipeline shows progress, runs the service call in the background, hands the LoginResult to the
 * caller's Completion, and finally sends failures to handleCompletionOnError with that same
 * callback. The class holds no state besides the service, so each call is independent of the
 * others.
 */
package com.melroria.framework.login.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.OnErrorPipelineStage
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation
import com.melroria.framework.common.protocols.LoginManager
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.login.R
import javax.inject.Inject

/**
 * Implementation of the [LoginManager] using pipeline extensions
 */
class LoginManagerKotlinImpl @Inject constructor(
    private val loginService: LoginService
) : LoginManager {

    /**
     * Runs the login through a pipeline with a progress indicator; the callback gets the result.
     */
    override fun login(username: String, password: String, callback: Completion<LoginResult>) {
        // The progress stage is labelled with R.string.logging_in. The withTransformation lambda
        // returns the stage it receives, so it changes nothing. The error stage is attached with
        // plus after it. run is called only after every stage has been added.
        pipe<LoginResult>()
                .withProgress(R.string.logging_in)
                .runInBackground { loginService.login(username, password) }
                .onResult("onCompletion success") { callback?.onSuccess(it) }
                .withTransformation { stage -> stage }
                .plus(
                        OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, callback) }
                )
                .run()
    }

    /**
     * The four strings are passed to the service in the order username, changePasswordId,
     * currentPassword, newPassword. Unlike login, withProgress is called here with no string
     * resource.
     */
    override fun changePassword(
            username: String,
            changePasswordId: String,
            currentPassword: String,
            newPassword: String,
            callback: Completion<LoginResult>
    ) {
        // The success hook forwards the service's LoginResult unchanged. Failures go to
        // handleCompletionOnError with the same callback.
        pipe<LoginResult>()
                .withProgress()
                .runInBackground { loginService.changePassword(username, changePasswordId, currentPassword, newPassword) }
                .onResult("onCompletion success") { callback?.onSuccess(it) }
                .withTransformation { stage -> stage }
                .plus(
                        OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, callback) }
                )
                .run()
    }
}
