/*
 * Wraps account calls in pipelines: alert preferences, SMS opt-in, contact details, login
 * credentials and authorization PDFs. Each method builds a pipe that runs the call in the
 * background and passes the result to the caller's completion. A failure goes to
 * handleCompletionOnError with that same completion. Every method except submitAuthAsPdf also adds
 * withProgress. Some methods run side-effect stages before the success stage: they post events on
 * eventBus or cache the user conversion details. The isEmailUsedAsLogin flags read that cached
 * value.
 */
package com.melroria.framework.account.managers

import com.melroria.framework.account.events.OnAccountUpdated
import com.melroria.framework.account.events.OnPhoneNumberLoaded
import com.melroria.framework.account.model.ContactInfoResponse
import com.melroria.framework.account.model.SmsOptinEligibilityResponse
import com.melroria.framework.account.model.UpdatePrefsResponse
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse
import com.melroria.framework.account.model.UserConversionDetails
import com.melroria.framework.account.services.AlertPreferencesService
import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.Completion
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse
import com.melroria.framework.common.events.OnRequestBillingOptionClearCacheEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AuthCaptureManager
import com.melroria.framework.common.managers.pipeline.extensions.OnErrorPipelineStage
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation
import com.melroria.framework.common.models.BaseResponse
import com.melroria.framework.common.models.UpdateUserNamePasswordResponse
import com.melroria.framework.common.models.UserSession

import kotlinx.coroutines.rx2.await

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertPreferencesManagerImpl @Inject constructor(
    val userSession: UserSession,
    val service: AlertPreferencesService,
    val eventBus: EventBus,
    val authCaptureManager: AuthCaptureManager
) : AlertPreferencesManager {

    /**
     * Stays null until fetchUserConversionProcess succeeds, and only that method assigns it. A
     * failed fetch leaves the previous value in place, and nothing here resets it to null.
     */
    private var details: UserConversionDetails? = null

    /**
     * Returns true only when details has been fetched and its isEmailUsedAsLogin is true. Before
     * any successful fetch this returns false, not an error.
     */
    override val isEmailUsedAsLogin: Boolean get() {
        details?.let {
            if (it.isEmailUsedAsLogin) {
                return true
            }
        }

        return false
    }

    /**
     * Works the same way as isEmailUsedAsLogin: no cached details gives false.
     */
    override val isEmailUsedAsLoginDisabled: Boolean get() {
        details?.let {
            if (it.isEmailUsedAsLoginDisabled) {
                return true
            }
        }

        return false
    }

    override fun fetchAlertPreferences(completion: Completion<Map<String, Any>?>) {
        // The background stage suspends on the service's Rx result through await. The success
        // stage hands that map to completion, and the appended error stage covers a failed call.
        pipe<Map<String, Any>>()
            .withProgress()
            .runInBackground { service.fetchAlertPreferences().await() }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it } // To make the lamda pass the it to the next stage.
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun updateAlertPreferences(
        request: Map<String, Any>,
        completion: Completion<UpdatePrefsResponse>
    ) {
        // Has the same stage chain as fetchAlertPreferences, plus one extra success stage that
        // runs first.
        pipe<UpdatePrefsResponse>()
            .withProgress()
            .runInBackground { service.updateAlertPreferences(request).await() }
            .onResult {
                // Posted only on a successful update and before completion.onSuccess, so billing
                // option cache listeners are told before the caller reacts.
                eventBus.post(OnRequestBillingOptionClearCacheEvent())
            }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun fetchSmsOptinEligibility(
        oldNumber: String,
        newNumber: String,
        completion: Completion<SmsOptinEligibilityResponse>
    ) {
        // Sends both the old and the new number to the service. The response is passed to
        // completion unchanged.
        pipe<SmsOptinEligibilityResponse>()
            .withProgress()
            .runInBackground {
                service.fetchSmsOptinEligibility(
                    oldNumber,
                    newNumber
                ).await()
            }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun updateSmsOptinStatus(
        mobileNumber: String,
        optIn: Boolean,
        completion: Completion<UpdateSmsOptinEligibilityResponse>
    ) {
        // Sends the number and the opt-in flag to the service as given. The result comes back
        // through the usual success and error stages.
        pipe<UpdateSmsOptinEligibilityResponse>()
            .withProgress()
            .runInBackground {
                service.updateSmsOptinStatus(
                    mobileNumber,
                    optIn
                ).await()
            }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun removePhoneNumber(
        phoneNumber: String,
        phoneType: String,
        removePhone: Boolean,
        completion: Completion<ContactInfoResponse>
    ) {
        // After a successful removal, the sticky phone number state is rewritten and an account
        // update is announced, both before completion is called.
        pipe<ContactInfoResponse>()
            .withProgress()
            .runInBackground {
                service.removePhoneNumber(
                    phoneNumber,
                    phoneType,
                    removePhone
                ).await()
            }
            .onResult {
                // Expects an OnPhoneNumberLoaded sticky event to have been posted earlier, because
                // its phoneNumber is read directly.
                val onPhoneNumberLoaded =
                    eventBus.getStickyEvent<OnPhoneNumberLoaded>(
                        OnPhoneNumberLoaded::class.java
                    )
                // Re-posting as sticky replaces the stored event. Later subscribers then get the
                // same phoneNumber with null as the second value, not the stale one.
                eventBus.postSticky(OnPhoneNumberLoaded(onPhoneNumberLoaded.phoneNumber, null))
                // Posted after the sticky update, so OnAccountUpdated handlers that read the
                // sticky event see the new state.
                eventBus.post(OnAccountUpdated())
            }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun updateEmailPhone(
        email: String?,
        contactNumber: String?,
        phoneType: String?,
        emailChanged: String?,
        useEmailAsLoginId: String?,
        completion: Completion<BaseResponse>
    ) {
        // All five nullable arguments go to the service unchanged, with no defaulting here.
        pipe<BaseResponse>()
            .withProgress()
            .runInBackground {
                service.updateEmailPhone(
                    email,
                    contactNumber,
                    phoneType,
                    emailChanged,
                    useEmailAsLoginId
                ).await()
            }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun updatePassword(
        newPassword: String?,
        useEmailAsLoginId: String?,
        oldPassword: String?,
        completion: Completion<UpdateUserNamePasswordResponse>
    ) {
        pipe<UpdateUserNamePasswordResponse>()
            .withProgress()
            .runInBackground {
                // Only oldPassword gets a default. A null old password is sent as an empty string,
                // while a null newPassword or useEmailAsLoginId is passed through as null.
                service.updatePassword(
                    newPassword,
                    useEmailAsLoginId,
                    oldPassword ?: ""
                ).await()
            }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun updateUserId(
        newEmailAddress: String?,
        completion: Completion<UpdateUserNamePasswordResponse>
    ) {
        // Passes the possibly null newEmailAddress straight to the service.
        pipe<UpdateUserNamePasswordResponse>()
            .withProgress()
            .runInBackground { service.updateUserId(newEmailAddress).await() }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun fetchUserConversionProcess(completion: Completion<UserConversionDetails>) {
        // The caching stage comes before the success stage. That way isEmailUsedAsLogin and
        // isEmailUsedAsLoginDisabled already reflect the new details when completion.onSuccess
        // runs.
        pipe<UserConversionDetails>()
            .withProgress()
            .runInBackground { service.fetchUserConversionProcess().await() }
            .onResult(
                block = {
                    details = it
                })
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }

    override fun submitAuthAsPdf(
        authPdf: String,
        captureFrom: AuthCaptureAPIValues,
        completion: Completion<SubmitAuthAsPdfResponse>
    ) {
        // No withProgress stage is added here. The work goes to authCaptureManager rather than
        // service, and its return value is used directly with no await. The success and error
        // stages match the other methods.
        pipe<SubmitAuthAsPdfResponse>()
            .runInBackground {
                authCaptureManager.submitAuthAsPdf(
                    authPdf,
                    captureFrom
                )
            }
            .onResult("onCompletion success") { completion?.onSuccess(it) }
            .withTransformation { it }
            .plus(OnErrorPipelineStage("onCompletion failure") { handleCompletionOnError(it, completion) })
            .run()
    }
}
