/*
 * Fetches a security auth token through a pipeline that shows progress, runs the service call in
 * the background, passes a success result to the optional completion and routes errors through an
 * error stage. The stages are chained first, and run() is called only after the transformation and
 * error stages are attached.
 */
package com.melroria.framework.account.managers

import com.melroria.framework.account.models.security.SecurityTokenResponse
import com.melroria.framework.account.services.SecurityService
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.OnErrorPipelineStage
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecurityManagerImpl @Inject constructor(private val securityService: SecurityService) :
    SecurityManager {

    override fun getSecurityAuthToken(completion: Completion<SecurityTokenResponse>?) {
        pipe<SecurityTokenResponse>()
            .withProgress()
            .runInBackground { securityService.getSecurityAuthToken() }
            .onResult("onCompletion success") {
                // A null completion makes this a no-op, so the token response is dropped.
                completion?.onSuccess(it)
            }.also {
                // The identity transformation passes the result through unchanged; plus() appends
                // the error stage to this same pipeline before it starts.
                it.withTransformation { it }
                    .plus(OnErrorPipelineStage("onCompletion failure") {
                        handleCompletionOnError(it, completion)
                    })
                    .run()
            }
    }
}
