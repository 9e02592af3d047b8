/*
 * Bridges a SupportService to callback-style callers by wrapping each service call in the same
 * pipeline chain. Each method builds a pipe typed to the call's result and runs the service call
 * inside a background block, suspending on the returned Rx source with await. The value then goes
 * to completion.onSuccess, and a failure goes to handleCompletionOnError with that same
 * completion. The only shared state is the injected service, and each call builds and runs its own
 * pipeline.
 */
package com.melroria.framework.support.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.common.managers.pipeline.extensions.OnErrorPipelineStage
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.support.services.SupportService

import kotlinx.coroutines.rx2.await

import javax.inject.Inject

/**
 * The service is the only collaborator, and all four methods delegate to it without changing their
 * arguments.
 */
class SupportManagerImpl @Inject constructor(

    private val service: SupportService
) : SupportManager {

    /**
     * The nullable name is forwarded as-is, so the service decides what a null name means.
     */
    override fun fetchTdspData(
        name: String?,
        completion: Completion<ContentPackage.TdspDetail>
    ) {
        // Stages are chained in a fixed order (progress, background work, success callback,
        // identity transformation, error stage), and nothing executes until run() is called at the
        // end.
        pipe<ContentPackage.TdspDetail>()
            .withProgress()
            .runInBackground {
                // await suspends this block until the Rx source emits, and if the source fails,
                // await throws inside the block instead of returning a value.
                return@runInBackground service.fetchTdspData(name).await()
            }
            .onResult("onCompletion success") { completion.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { it.handleCompletionOnError(completion) })
            .run()
    }

    /**
     * This overload takes no name and expects a list of details back.
     */
    override fun fetchTdspData(completion: Completion<List<ContentPackage.TdspDetail>>) {
        pipe<List<ContentPackage.TdspDetail>>()
            .withProgress()
            .runInBackground {
                return@runInBackground service.fetchTdspData().await()
            }
            .onResult("onCompletion success") { completion.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { it.handleCompletionOnError(completion) })
            .run()
    }

    /**
     * Two of the parameters, appRating and npsRating, are both Int, so swapping them in the
     * forwarded call would still compile.
     */
    override fun submitFeedbackToWheellock(
        appRating: Int,
        npsRating: Int,
        reasonForVisit: String,
        accomplished: Boolean?,
        comments: String?,
        userFollowUp: Boolean?,
        userEmail: String?,
        userPhone: String?,
        userAccountNumber: String?,
        triggerSource: FeedbackTriggerType,
        performanceId: String?,
        deviceDetails: String,
        completion: Completion<Boolean>
    ) {
        pipe<Boolean>()
            .withProgress()
            .runInBackground {
                // Arguments are passed positionally in the same order as this method's parameters.
                return@runInBackground service.submitFeedbackToWheelock(
                    appRating,
                    npsRating,
                    reasonForVisit,
                    accomplished,
                    comments,
                    userFollowUp,
                    userEmail,
                    userPhone,
                    userAccountNumber,
                    triggerSource,
                    performanceId,
                    deviceDetails
                ).await()
            }
            .onResult("onCompletion success") { completion.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { it.handleCompletionOnError(completion) })
            .run()
    }

    /**
     * Only ca may be null; checkDigit is required.
     */
    override fun validateCa(
        ca: String?,
        checkDigit: String,
        completion: Completion<Boolean>
    ) {
        pipe<Boolean>()
            .withProgress()
            .runInBackground {
                // The Boolean from the service reaches completion.onSuccess unchanged, because the
                // transformation stage returns its input.
                return@runInBackground service.validateCa(
                    ca,
                    checkDigit
                ).await()
            }
            .onResult("onCompletion success") { completion.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { it.handleCompletionOnError(completion) })
            .run()
    }
}
