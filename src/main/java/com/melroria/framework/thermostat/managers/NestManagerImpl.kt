/*
 * Runs Nest thermostat and demand-response calls for the app by wrapping NestThermostatService,
 * and sends one submission to AuthCaptureManager instead. The three thermostat methods subscribe
 * to service results through DataHelper and post their own show and hide progress events on the
 * EventBus. They also save any non-blank Nest token returned into ThermostatSharedPreferences and
 * send errors through handleError. The other methods build pipelines: a background stage makes the
 * call, a result stage passes the value to the optional Completion, and an error stage hands
 * failures to handleCompletionOnError. Product details are held in the SharedCache under nestKey
 * until clearCache removes them.
 */
package com.melroria.framework.thermostat.managers

import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.Completion
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AuthCaptureManager
import com.melroria.framework.common.managers.pipeline.extensions.OnErrorPipelineStage
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withCache
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import com.melroria.framework.thermostat.api.nest.model.NestThermostat
import com.melroria.framework.thermostat.demandresponse.model.DodAemContentDataResponse
import com.melroria.framework.thermostat.demandresponse.model.DodProductResponse
import com.melroria.framework.thermostat.demandresponse.model.DodSubmitRequest
import com.melroria.framework.thermostat.demandresponse.model.DodSubmitResponse
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppEnrollmentRequest
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppEnrollmentResponse
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppErrorRequest
import com.melroria.framework.thermostat.demandresponse.model.GoogleVppErrorResponse
import com.melroria.framework.thermostat.demandresponse.model.PreconnectModelRequest
import com.melroria.framework.thermostat.demandresponse.model.PreconnectResponse
import com.melroria.framework.thermostat.service.NestThermostatService
import com.melroria.framework.thermostat.service.exceptions.NestUnauthorizedException
import com.melroria.framework.thermostat.service.models.NestServiceRequest

import javax.inject.Inject

internal class NestManagerImpl @Inject constructor(
        private val nestService: NestThermostatService,
        private val eventBus: EventBus,
        private val userSession: UserSession,
        private val prefs: ThermostatSharedPreferences,
        private val cache: SharedCache,
        private val authCaptureManager: AuthCaptureManager
) : NestManager {

    /**
     * Cache key for the product details fetched by getDodProductDetails; clearCache removes it.
     */
    private val nestKey = "nestKey"
    /**
     * Second cache key, also removed by clearCache.
     */
    private val demandResponseKey = "demandResponseKey"

    /**
     * Fetches the account's thermostats and keeps progress shown until one branch of the
     * subscription runs, so each branch must post hide or the indicator stays up.
     */
    override fun getThermostats(userAccountId: String, isDelayedResponse: Boolean,
                                callback: Completion<List<NestThermostat>>) {
        val thermostats = nestService.getThermostats(userAccountId, isDelayedResponse)
        eventBus.post(ActivityProgressEvent.show())
        DataHelper.subscribe(thermostats, {
            eventBus.post(ActivityProgressEvent.hide())
            // A blank token leaves the stored one untouched, so a response without a token does
            // not wipe a saved authorization.
            if(it.nestToken.isNotBlank())
                prefs.nestToken = it.nestToken
            callback.onSuccess(it.thermostats)
        }, {
            eventBus.post(ActivityProgressEvent.hide())
            // Logging, and for NestUnauthorizedException the reset of stored Nest data, happen
            // before the caller is told, so the failure callback already sees the reset
            // preferences.
            handleError(it!!)
            callback.onFailure(it.message)
        })
    }

    /**
     * Sends a thermostat change and reports the service's isSuccess flag; token saving and the
     * error path match getThermostats.
     */
    override fun updateThermostat(userAccountId: String, request: NestServiceRequest,
                                  callback: Completion<Boolean>) {
        val single = nestService.updateThermostat(userSession.userAccountId, request)
        eventBus.post(ActivityProgressEvent.show())
        DataHelper.subscribe(single, {
            eventBus.post(ActivityProgressEvent.hide())
            if(it.nestToken.isNotBlank())
                prefs.nestToken = it.nestToken
            callback.onSuccess(it.isSuccess)
        }, {
            eventBus.post(ActivityProgressEvent.hide())
            handleError(it!!)
            callback.onFailure(it.message)
        })
    }

    /**
     * Revokes the Nest token kept in preferences, so it relies on an earlier call having saved
     * one.
     */
    override fun deAuthorizeNestToken(userAccountId: String, accessToken: String, callback: Completion<Boolean>){
        eventBus.post(ActivityProgressEvent.show())
        val single = nestService.deAuthorizeNestToken(userSession.userAccountId, prefs.nestToken!!)
        DataHelper.subscribe(single, {
            eventBus.post(ActivityProgressEvent.hide())
            // Stored Nest data is cleared only after the service answers successfully; a failed
            // revoke keeps the token unless the error is a NestUnauthorizedException, which
            // handleError resets anyway.
            prefs.resetNest()
            callback.onSuccess(it.isSuccess)
        }, {
            eventBus.post(ActivityProgressEvent.hide())
            handleError(it!!)
            callback.onFailure("")
        })
    }

    /**
     * Loads product details through a pipeline cached under nestKey; forceRefresh is false, so the
     * cache stage may reuse a stored value, and clearCache is how this class makes the next call
     * fetch again.
     */
    override fun getDodProductDetails(callback: Completion<DodProductResponse>?) {
        pipe<DodProductResponse>()
                .withCache(cacheKey = nestKey, cache = cache, forceRefresh = false)
                .withProgress()
                .runInBackground { nestService.getDodProductDetails() }
                .onResult("onCompletion success") { callback?.onSuccess(it) }
                .withTransformation { it }
                .plus(OnErrorPipelineStage(name = "onCompletion failure") {
                    // Pipeline failures go to handleCompletionOnError with the nullable callback
                    // rather than to handleError, so this class does not reset Nest preferences
                    // for errors raised here.
                    handleCompletionOnError(it, callback)
                }).run()
    }

    /**
     * Submits the product form with progress shown and no cache stage, so each call reaches the
     * service.
     */
    override fun submitDodProductDetails(dodSubmitRequest: DodSubmitRequest, callback: Completion<DodSubmitResponse>?) {
        pipe<DodSubmitResponse>()
                .withProgress()
                .runInBackground { nestService.submitDodProductDetails(dodSubmitRequest) }
                .onResult("onCompletion success") { callback?.onSuccess(it) }
                .withTransformation { it }
                .plus(OnErrorPipelineStage(name = "onCompletion failure") {
                    handleCompletionOnError(it, callback)
                }).run()
    }

    /**
     * Drops both cached entries so the next getDodProductDetails call cannot take its result from
     * the entry under nestKey.
     */
    override fun clearCache() {
        cache.remove(nestKey)
        cache.remove(demandResponseKey)
    }

    /**
     * Fetches content selected by four status flags, which are passed to the service unchanged and
     * in the same order.
     */
    override fun getDodAemContentData(
        isLoyaltyCustomer: Boolean,
        isNoIncentive: Boolean,
        isEnrolledContent: Boolean,
        isPendingStatus: Boolean,
        callback: Completion<DodAemContentDataResponse>?
    ) {
        pipe<DodAemContentDataResponse>()
            .withProgress()
            .runInBackground {
                nestService.getDodAemContentData(
                    isLoyaltyCustomer, isNoIncentive, isEnrolledContent, isPendingStatus
                )
            }
            .onResult("onCompletion success") { callback?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage(name = "onCompletion failure") {
                handleCompletionOnError(it, callback)
            })
            .run()
    }

    /**
     * Forwards a PDF authorization to AuthCaptureManager; this pipeline has no progress stage, so
     * no show or hide events are posted for it here.
     */
    override fun submitAuthAsPdf(
        authPdf: String,
        captureFrom: AuthCaptureAPIValues,
        completion: Completion<SubmitAuthAsPdfResponse>?
    ) {
        pipe<SubmitAuthAsPdfResponse>()
            .runInBackground {
                authCaptureManager.submitAuthAsPdf(
                    authPdf, captureFrom
                )
            }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage(name = "onCompletion failure") {
                handleCompletionOnError(it, completion)
            })
            .run()
    }

    /**
     * Shared error step for the DataHelper-based methods: every throwable is logged, and an
     * unauthorized Nest error also calls resetNest, the same reset a successful deauthorization
     * performs.
     */
    private fun handleError(throwable: Throwable){
        AppLogger.trackException(throwable)
        if(throwable is NestUnauthorizedException) {
            prefs.resetNest()
        }
    }

    /**
     * Requests preconnect details without a progress stage; success and failure reach the callback
     * the same way as in the other pipelines.
     */
    override fun getPreConnectDetails(
        preconnectModelRequest: PreconnectModelRequest,
        callback: Completion<PreconnectResponse>?
    ) {
        pipe<PreconnectResponse>()
            .runInBackground { nestService.getPreConnectDetails(preconnectModelRequest) }
            .onResult("onCompletion success") { callback?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage(name = "onCompletion failure") {
                handleCompletionOnError(it, callback)
            }).run()
    }

    /**
     * Sends Google VPP enrollment with progress shown; the response reaches the callback unchanged
     * because the transformation stage returns its input.
     */
    override fun submitDodGoogleVppEnrollmentDetails(googleVppEnrollmentRequest: GoogleVppEnrollmentRequest, callback: Completion<GoogleVppEnrollmentResponse>?) {
        pipe<GoogleVppEnrollmentResponse>()
            .withProgress()
            .runInBackground { nestService.submitDodGoogleVppEnrollment(googleVppEnrollmentRequest) }
            .onResult("onCompletion success") { callback?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage(name = "onCompletion failure") {
                handleCompletionOnError(it, callback)
            }).run()
    }

    /**
     * Reports a Google VPP error to the service through the same progress-showing pipeline shape
     * as enrollment, so failures likewise go to handleCompletionOnError.
     */
    override fun submitGoogleVppErrorDetails(googleVppErrorRequest: GoogleVppErrorRequest, callback: Completion<GoogleVppErrorResponse>?) {
        pipe<GoogleVppErrorResponse>()
            .withProgress()
            .runInBackground { nestService.submitGoogleVppErrorHandler(googleVppErrorRequest) }
            .onResult("onCompletion success") { callback?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage(name = "onCompletion failure") {
                handleCompletionOnError(it, callback)
            }).run()
    }
}
