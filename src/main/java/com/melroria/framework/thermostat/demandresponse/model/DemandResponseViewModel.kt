/*
 * Builds the demand-response screen state for the signed-in account and drives the thermostat
 * enrollment flows over NestManager's callback API. The init coroutine loads the account record
 * once, derives an Enrollment value and four mutually exclusive content flags, and publishes the
 * fetched content in demandResponseUiState. For the Google VPP2 path, initialLoadPreconnectApiCall
 * starts a pre-connect request whose result lands in a CompletableDeferred, a cached redirect URI
 * and vivintEnrollmentUiState; preconnectApiCall later reuses or waits on that result before
 * asking the UI to open the web page. One-shot navigation and error signals go out through
 * enrollEvents, and enrollment results update vivintEnrollmentUiState and the shared UserSession.
 */
package com.melroria.framework.thermostat.demandresponse.model

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clog.Clog
import com.google.gson.Gson
import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse
import com.melroria.framework.common.events.OnNonCommodityClearCacheEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.thermostat.managers.NestManager
import com.melroria.shared.demandresponse.model.EnrollmentUiState
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.Enrollment
import com.melroria.shared.demandresponse.presentation.events.EnrollEvent
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.ThermostatType
import com.melroria.shared.demandresponse.utils.getCurrentDateStamp
import com.melroria.shared.demandresponse.utils.replacements
import features.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.await

/**
 * Most request builders read record, which init assigns only after the profile Single resolves, so
 * callers must not reach them before that. Otherwise a lateinit read throws
 * UninitializedPropertyAccessException.
 */
class DemandResponseViewModel @Inject constructor(
    private val nestManager: NestManager,
    private val userSession: UserSession,
    private val eventBus: EventBus,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val remoteAppConfigRepository: RemoteAppConfigRepository
) : ViewModel() {

    /**
     * Screen content state; only the init coroutine's callbacks write it, moving loadingStatus to
     * Success or Failed.
     */
    private val _demandResponseUiState = MutableStateFlow(UiState())

    /**
     * Assigned once in init; every builder below reads address, ids and email from it.
     */
    lateinit var record: ProfileAccountRecord

    /**
     * Holds the pre-connect renewHomeId, the auth-capture file name and the enrollment outcome, so
     * later steps read values that earlier callbacks wrote here.
     */
    private val _vivintEnrollmentUiState = MutableStateFlow(EnrollmentUiState())

    /**
     * Read from preferences on first access only; later preference changes are not seen by this
     * instance.
     */
    val loyaltyRewardsEnrolled by lazy { commonSharedPreferences.isLoyaltyRewardsEnrolled }


    /** INITIAL API CALL CACHING **/

    // Deferred sourced from Initial API call functionality. Will complete to renewHomeId or fail with an exception.
    private var renewHomeIdDeferred: CompletableDeferred<String>? = null

    // Cached redirect URI from the pre-connect response
    private var cachedRhRedirectUri: String? = null

    /**
     * Has no replay and no buffer, so an event emitted while no collector is active is dropped and
     * not delivered later.
     */
    private val _enrollEvents = MutableSharedFlow<EnrollEvent>()
    val enrollEvents = _enrollEvents.asSharedFlow()

    /**
     * True only while preconnectApiCall waits on the initial pre-connect result; its finally block
     * resets it.
     */
    private val _isPreconnectLoading = MutableStateFlow(false)

    val isPreconnectLoading = _isPreconnectLoading.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    val demandResponseUiState = _demandResponseUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        _demandResponseUiState.value
    )

    val vivintEnrollmentUiState = _vivintEnrollmentUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        _vivintEnrollmentUiState.value
    )

    /**
     * Runs once per ViewModel: waits for the profile record, classifies the enrollment and then
     * fetches content whose variant depends on the flags computed here.
     */
    init {
        viewModelScope.launch {
            record = userSession.profileAccountRecordSingle.await()

            Clog.d(
                "DemandResponseViewModel: Loyalty: ${userSession.isLoyaltyRewardsEnrolled} DODEnrolled: ${userSession.isDegreesOfDifferenceEnrolled} " +
                        "EnrolledStatus: ${userSession.degreesOfDifferenceEnrolledStatus()}"
            )

            // The three strings are read once here and reused by both the Enrollment choice and
            // the flags below.
            val degreesOfDifferenceEnrolledStatus = userSession.degreesOfDifferenceEnrolledStatus()
            val degreesOfDifferenceEligibleStatus = userSession.degreesOfDifferenceEligibleStatus()
            val degreesOfDifferenceProgramName = userSession.degreesOfDifferenceProgramName()

            // The check asks whether the eligible status contains the literal "DIY Enrolled".
            // For example, an enrolled status of "X" with an empty eligible status gives false.
            val isDiyEnrolled = degreesOfDifferenceEnrolledStatus.trim()
                .isNotBlank() && (degreesOfDifferenceEligibleStatus.contains("DIY Enrolled"))

            // Branches are tried in order, so the first match wins. For example, status "PENDING"
            // with eligible status "Not Enrolled" gives PENDING, while eligible "Not Enrolled",
            // program "DIY Enrolled" and status "cancelled" give CANCELLED because those checks
            // ignore case.
            val enrollment = if (isDiyEnrolled) {
                Enrollment.DIY_ENROLLED
            } else if (degreesOfDifferenceEnrolledStatus == "PENDING") {
                Enrollment.PENDING
            } else if (degreesOfDifferenceEligibleStatus == "DOD Enrolled" && degreesOfDifferenceProgramName == "DIY Enrolled") {
                Enrollment.DIY_ENROLLED
            } else if (degreesOfDifferenceEligibleStatus.equals("Not Enrolled", true) &&
                degreesOfDifferenceProgramName.equals("DIY Enrolled", true) &&
                degreesOfDifferenceEnrolledStatus.equals("CANCELLED", true)
            ) Enrollment.CANCELLED else if (userSession.isDegreesOfDifferenceEnrolled) Enrollment.SMART_ENROLLED else Enrollment.NOT_ENROLLED

            // Condition-specific boolean flags
            val isDodEnrollSubmitted =
                userSession.isDegreesOfDifferenceEnrollSubmitted || degreesOfDifferenceEnrolledStatus == "PENDING"
            // Only consider Vivint cancelled if it's not submitted and enrolment is CANCELLED
            val isVivintCancelled =
                !isDodEnrollSubmitted && degreesOfDifferenceEnrolledStatus == "CANCELLED"

            // Each flag excludes the ones before it, so at most one of the four flags passed below
            // is true. A submitted enrollment forces the other three to false.
            val isSmartStatEnrolled =
                !isDodEnrollSubmitted && !isVivintCancelled && userSession.isDegreesOfDifferenceEnrolled && !isDiyEnrolled

            // Loyalty content applies only when none of the submitted, cancelled or smart-stat
            // cases matched.
            val isLoyaltyUser = !isDodEnrollSubmitted && !isVivintCancelled &&
                    !isSmartStatEnrolled && userSession.isLoyaltyRewardsEnrolled

            // The content request and its callbacks run outside the coroutine; the callbacks write
            // state directly and are not awaited here.
            nestManager.getDodAemContentData(
                isLoyaltyUser,
                isVivintCancelled,
                isSmartStatEnrolled,
                isDodEnrollSubmitted,
                object : Completion<DodAemContentDataResponse> {
                    override fun onSuccess(completed: DodAemContentDataResponse) {
                        Gson().toJson(completed)

                        // The enrollment captured in the enclosing coroutine is copied into
                        // AccountInfo together with the record, so the UI gets the classification
                        // and the content in one state update.
                        _demandResponseUiState.value = _demandResponseUiState.value.copy(
                            loadingStatus = com.melroria.framework.common.ui.utils.LoadingStatus.Success,
                            dodData = completed,
                            accountInfo = AccountInfo(
                                accountNumber = record.accountNumber,
                                address = record.address.formattedOnTwoLines,
                                zipCode = record.address.zipCodeComplete,
                                enrollment = enrollment,
                                company = "RE",
                                emailAddress = record.emailAddress ?: "",
                                enrolledThermostatName = userSession.enrolledDodThermostatBrand,
                                mpn = userSession.enrolledDodThermostatMpn,
                                dodEligibility = AccountInfo.DodEligibility(
                                    isAddressMatched = userSession.isDegreesOfDifferenceAddressMatched,
                                    isThermostatSupported = userSession.isDegreesOFDifferencesThermostatMatched
                                ),
                                loyaltyRewards = loyaltyRewardsEnrolled,
                                isGoogleVPP2 = remoteAppConfigRepository.isGoogleVPP2,
                                hybridStatus = if (userSession.isDegreesOfDifferenceEnrollSubmitted) {
                                    // When an enrollment was submitted, hybridStatus and
                                    // productCode both come from the product code. Otherwise they
                                    // come from the hybrid status and the thermostat brand.
                                    userSession.degreesOfDifferenceProductCode()
                                } else {
                                    userSession.degreesOfDifferenceHybridStatus()
                                },
                                productCode = if (userSession.isDegreesOfDifferenceEnrollSubmitted) {
                                    userSession.degreesOfDifferenceProductCode()
                                } else {
                                    userSession.enrolledDodThermostatBrand
                                }
                            ),
                            record = record,

                            )
                    }

                    // Clears dodData so a failed load never shows content from an earlier success.
                    override fun onFailure(errorCode: String?) {
                        _demandResponseUiState.value = _demandResponseUiState.value.copy(
                            loadingStatus = com.melroria.framework.common.ui.utils.LoadingStatus.Failed,
                            dodData = null,
                            errorCode = errorCode
                        )
                    }
                }
            )
        }
    }

    /**
     * Forwards the returning deep link to collectors as a WebCompleted event.
     */
    fun onDeepLinkReceived(uri: Uri) {
        viewModelScope.launch {
            _enrollEvents.emit(EnrollEvent.WebCompleted(uri))
        }
    }

    /**
     * Sends the captured authorization document, after the checks below pass, and stores the
     * returned file name as authCaptureId for the later enrollment request. The function returns
     * before the upload completes, so callers cannot wait on it.
     */
    fun submitAuthCapture(base64: String?) {
        if (base64.isNullOrBlank()) {
            Clog.w("Skipping auth capture submission: base64 is null or empty")
            return
        }

        // Validate base64 format before sending
        if (!isValidBase64Format(base64)) {
            Clog.e("Invalid Base64 format for auth capture")
            return
        }

        // The catch only sees exceptions thrown while starting the request; results arrive later
        // through the callback.
        try {
            nestManager.submitAuthAsPdf(
                authPdf = base64,
                captureFrom = AuthCaptureAPIValues.VPP2,
                object : Completion<SubmitAuthAsPdfResponse> {
                    override fun onSuccess(completed: SubmitAuthAsPdfResponse) {
                        // The status check ignores case; any other status leaves authCaptureId
                        // unchanged, so a later enrollment falls back to the placeholder id.
                        if (completed.status.equals("success", true)) {
                            _vivintEnrollmentUiState.value = _vivintEnrollmentUiState.value.copy(
                                authCaptureId = completed.fileName
                            )
                        } else {
                            Clog.d("AuthCapture submission failed: ${completed.errorCode} - ${completed.errorMessage}")
                        }
                    }

                    override fun onFailure(errorCode: String?) {
                        Clog.d("AuthCapture Something went wrong: $errorCode")
                    }
                }
            )
        } catch (e: Exception) {
            Clog.e("Exception during auth capture submission", e)
        }
    }

    /**
     * Validates if the provided string is in valid Base64 format
     */
    private fun isValidBase64Format(data: String): Boolean {
        // A string passes only if the decoder accepts it and it also matches the regex, which
        // allows no whitespace, no '-' or '_', and at most two trailing '=' characters.
        return try {
            // Attempt to decode to validate format
            Base64.decode(data, Base64.NO_WRAP)
            // Additional regex check for Base64 pattern
            data.matches("^[A-Za-z0-9+/]*={0,2}$".toRegex())
        } catch (_: IllegalArgumentException) {
            // A decoder rejection is treated as invalid input instead of being rethrown.
            false
        }
    }

    /**
     * Pre-Connect initial API Call; the result is cached for a later preconnectApiCall.
     * */
    fun initialLoadPreconnectApiCall(code: String) {
        // Does nothing unless the code is GOOGLE and the remote VPP2 flag is on.
        if (!isGoogleVpp2Request(code)) return
        // A call in flight or already succeeded is kept. After a failed call, a later call
        // starts the request again.
        if (renewHomeIdDeferred != null && renewHomeIdDeferred?.isCancelled != true) {
            Clog.d("Preconnect API call already initiated, skipping duplicate call")
            return
        }

        // A fresh deferred is set before launching, so a preconnectApiCall made right after this
        // call finds it and waits on it.
        renewHomeIdDeferred = CompletableDeferred()

        viewModelScope.launch {
            try {
                // Building the request reads record; if it is not set yet, the catch below fails
                // the deferred and emits UNKNOWN_ERROR.
                val preconnectModelRequest = createPreconnectRequest()
                executePreConnectRequest(preconnectModelRequest)
            } catch (e: Exception) {
                // Failing the deferred also makes isCancelled true, which allows a later call to
                // start the request again.
                renewHomeIdDeferred?.completeExceptionally(e)
                emitErrorEvent("UNKNOWN_ERROR", "Unexpected error occurred")
            }
        }
    }

    /**
     * Opens the pre-connect web page: it reuses cached results if both are present, otherwise it
     * waits for the initial call. It then submits the auth capture in a child coroutine.
     */
    fun preconnectApiCall(code: String, base64: String?) {
        if (!isGoogleVpp2Request(code)) return
        viewModelScope.launch {
            try {
                // A non-empty renewHomeId and a non-empty cached URI are both required, because
                // the two are written by separate statements in the success handler.
                val enrollmentState = _vivintEnrollmentUiState.value

                // Check if we have both renewHomeId and cached redirect URI from initial load
                if (!enrollmentState.renewHomeId.isNullOrEmpty() &&
                    !cachedRhRedirectUri.isNullOrEmpty()
                ) {
                    // Use cached redirect URI to open web
                    emitOpenWebEvent(cachedRhRedirectUri!!)
                    // Start auth capture submission without blocking the web open
                    launch {
                        // submitAuthCapture only starts a callback request and returns, so this
                        // child coroutine does not delay the web event.
                        submitAuthCapture(base64)
                    }
                    return@launch
                }

                // Set loading state for pre-connect process
                _isPreconnectLoading.value = true

                // Start the initial call again if the earlier one failed
                if (renewHomeIdDeferred?.isCancelled == true) initialLoadPreconnectApiCall(code)

                // Wait for initial API call completion if it was initiated
                try {
                    // The restart above must run before this line so that await reads the new
                    // deferred. With no deferred at all this returns null, no web event is sent,
                    // and the auth capture still starts below.
                    renewHomeIdDeferred?.await()

                    // After waiting (or success), emit cached redirect if available
                    if (!cachedRhRedirectUri.isNullOrEmpty()) {
                        emitOpenWebEvent(cachedRhRedirectUri!!)
                    }
                } catch (e: Exception) {
                    // Reached when the deferred was completed exceptionally. In that case the auth
                    // capture is not submitted because of the return below.
                    Clog.e("Failed waiting for renewHomeId from initial pre-connect", e)
                    emitErrorEvent("PRECONNECT_TIMEOUT", "Pre-connect did not complete in time")
                    return@launch
                } finally {
                    // Clear loading in every case
                    _isPreconnectLoading.value = false
                }

                // Start auth capture submission without blocking the web open
                launch { submitAuthCapture(base64) }
            } catch (_: Exception) {
                // Catches failures outside the await block, such as ones from emitting events.
                emitErrorEvent("UNKNOWN_ERROR", "Unexpected error occurred")
            }
        }
    }


    /**
     * Sends the request and routes each callback to a handler. Those handlers alone complete
     * renewHomeIdDeferred, and by then the initial launch has already returned.
     */
    private fun executePreConnectRequest(preconnectModelRequest: PreconnectModelRequest) {
        nestManager.getPreConnectDetails(
            preconnectModelRequest,
            object : Completion<PreconnectResponse> {
                override fun onSuccess(completed: PreconnectResponse) {
                    handlePreconnectSuccess(completed)
                }

                override fun onFailure(errorCode: String?) {
                    handlePreconnectFailure(errorCode)
                }
            })
    }

    /**
     * Writes the state and cache before completing the deferred, so a caller resumed by await
     * reads renewHomeId and the redirect URI already in place.
     */
    private fun handlePreconnectSuccess(completed: PreconnectResponse) {

        when {
            completed.isSuccessful() -> {
                updateVivintEnrollmentState(completed.renewHomeId)

                // Store the redirect URI in cache for later use
                cachedRhRedirectUri = completed.rhRedirectUri

                // Complete the deferred for any waiting preconnectApiCall calls
                renewHomeIdDeferred?.complete(completed.renewHomeId)
            }

            // Checked only after isSuccessful fails. For example, errorCode "E1" with all three
            // ids empty takes this branch, while "E1" with a non-empty renewHomeId falls to the
            // else branch.
            completed.hasValidationError() -> {
                val exception =
                    IllegalStateException("Preconnect validation error: ${completed.errorCode}")
                renewHomeIdDeferred?.completeExceptionally(exception)
                emitErrorEvent(completed.errorCode, completed.errorMessage)
                // Report validation error details
                viewModelScope.launch {
                    // The validation details are reported in their own coroutine; that report's
                    // result is only logged.
                    submitErrorHandlePreConnect(completed.errorCode, completed.errorMessage)
                }
            }

            else -> {
                // Complete deferred exceptionally for other error cases
                val exception = IllegalStateException("Preconnect failed: ${completed.errorCode}")
                renewHomeIdDeferred?.completeExceptionally(exception)
                Clog.d("Preconnect response: ${completed.errorCode} - ${completed.errorMessage}")

                // Emit error for UI handling
                emitErrorEvent(completed.errorCode, completed.errorMessage)
            }
        }
    }

    /**
     * Transport failures (onFailure) come here, as opposed to error bodies in a response; a null
     * code becomes an empty string for logging and the event.
     */
    private fun handlePreconnectFailure(errorCode: String?) {
        val error = errorCode ?: ""
        Clog.e("Preconnect request failed: $error")

        // Complete deferred exceptionally to signal failure to waiting calls
        val exception = IllegalStateException("Preconnect request failed: $error")
        renewHomeIdDeferred?.completeExceptionally(exception)

        // Emit error event for UI handling
        emitErrorEvent(error, "Something went wrong")
    }

    private fun updateVivintEnrollmentState(renewHomeIdResult: String) {
        _vivintEnrollmentUiState.value = _vivintEnrollmentUiState.value.copy(
            renewHomeId = renewHomeIdResult
        )
    }

    /**
     * Emits in a new coroutine so that callers outside a coroutine can send events; order between
     * two quick emits is not enforced here.
     */
    private fun emitOpenWebEvent(url: String) {
        viewModelScope.launch {
            _enrollEvents.emit(EnrollEvent.OpenWeb(url))
        }
    }

    private fun emitErrorEvent(errorCode: String, errorMessage: String) {
        viewModelScope.launch {
            _enrollEvents.emit(EnrollEvent.Error(errorCode, errorMessage))
        }
    }

    /**
     * Success needs both error fields empty and all three returned values non-empty; one empty
     * value fails the check.
     */
    private fun PreconnectResponse.isSuccessful(): Boolean {
        return errorCode.isEmpty() &&
                errorMessage.isEmpty() &&
                renewHomeId.isNotEmpty() &&
                rhRedirectUri.isNotEmpty() &&
                rhToken.isNotEmpty()
    }

    /**
     * A validation error means the response carries none of the three values, whatever the error
     * fields hold.
     */
    private fun PreconnectResponse.hasValidationError(): Boolean {
        return renewHomeId.isEmpty() &&
                rhRedirectUri.isEmpty() &&
                rhToken.isEmpty()
    }

    /**
     * Positional arguments must keep the order of PreconnectModelRequest's constructor parameters;
     * missing user info gives an empty userUniqueId.
     */
    private fun createPreconnectRequest(): PreconnectModelRequest {
        val visitorID = commonSharedPreferences.getVisitorID()
        val streetName = record.address.streetName
        val streetNumber = record.address.streetNumber
        val state = record.address.state
        val city = record.address.city
        val zipCodeComplete = record.address.zipCodeComplete
        val externalId = createExternalId()
        val redirectUri = createRedirectUri(visitorID)
        val userUniqueId = commonSharedPreferences.userInfo?.userUniqueId ?: ""
        return PreconnectModelRequest(
            "",
            "RE",
            city,
            "0121",
            externalId,
            "en-us",
            redirectUri,
            state,
            streetName,
            streetNumber,
            visitorID,
            userUniqueId,
            zipCodeComplete
        )
    }

    private fun createRedirectUri(visitorId: String): String {
        // Custom-scheme link the web flow returns to; it carries the visitor id as tracking_id.
        return "acmeenergy://app/vpprh&partner=RH&tracking_id=$visitorId"
    }

    /**
     * Dispatches by thermostat code. The VIVINT code enrolls at once, the GOOGLE code enrolls only
     * when the VPP2 flag is on and isSuccess is true, and any other input is just logged.
     */
    fun vivintEnroll(code: String, isSuccess: Boolean? = false, base64: String? = null) {
        // Both GOOGLE and VIVINT codes stop here when base64 is null or blank, although only the
        // VIVINT branch passes base64 on.
        if (requiresAuthCapture(code) && base64.isNullOrBlank()) return

        when {
            code == ThermostatType.VIVINT.fullName -> {
                enrollVivintThermostat(base64)
            }

            // isSuccess defaults to false and must be exactly true; for example a GOOGLE code with
            // isSuccess null is logged as unsupported.
            isGoogleVpp2Enrollment(code, isSuccess) -> {
                enrollGoogleVpp2Thermostat()
            }

            else -> {
                Clog.w("Unsupported thermostat type for enrollment: $code")
            }
        }
    }

    private fun isGoogleVpp2Request(code: String): Boolean {
        return code == ThermostatType.GOOGLE.fullName && remoteAppConfigRepository.isGoogleVPP2
    }

    private fun requiresAuthCapture(code: String): Boolean {
        return code == ThermostatType.GOOGLE.fullName || code == ThermostatType.VIVINT.fullName
    }

    /**
     * The auth capture runs in a child coroutine while the enrollment request is built and sent,
     * so enrollment does not wait for the upload to finish.
     */
    private fun enrollVivintThermostat(base64: String?) {
        viewModelScope.launch {
            try {
                launch { submitAuthCapture(base64) }

                val request = createVivintEnrollmentRequest()
                executeVivintEnrollment(request)
            } catch (e: Exception) {
                handleEnrollmentError("VIVINT_ENROLLMENT_ERROR", "Vivint enrollment failed", e)
            }
        }
    }

    /**
     * Uses the renewHomeId and authCaptureId already stored in state, so the pre-connect and
     * capture steps must have completed before this runs for those ids to be present.
     */
    private fun enrollGoogleVpp2Thermostat() {
        viewModelScope.launch {
            try {
                val request = createGoogleVppEnrollmentRequest()
                executeGoogleVppEnrollment(request)
            } catch (e: Exception) {
                handleEnrollmentError(
                    "GOOGLE_VPP2_ENROLLMENT_ERROR",
                    "Google VPP2 enrollment failed",
                    e
                )
            }
        }
    }

    private fun isGoogleVpp2Enrollment(code: String, isSuccess: Boolean?): Boolean {
        return isGoogleVpp2Request(code) && isSuccess == true
    }

    /**
     * Reads the system id from the session and the email from record, with an empty string when
     * the email is null.
     */
    private fun createVivintEnrollmentRequest(): DodSubmitRequest {
        return DodSubmitRequest(
            vivintSystemId = userSession.degreesOfDifferenceVivintSystemId(),
            emailAddress = record.emailAddress ?: "",
            platform = "app",
            provider = "ExampleEnergy",
            brandName = "RE",
            companyCode = "0121"
        )
    }

    /**
     * authCaptureId falls back to a fixed placeholder string when it is null or empty, and
     * renewHomeId falls back to an empty string.
     */
    private fun createGoogleVppEnrollmentRequest(): GoogleVppEnrollmentRequest {
        val enrollmentState = _vivintEnrollmentUiState.value

        return GoogleVppEnrollmentRequest(
            authCaptureId = enrollmentState.authCaptureId?.takeIf { it.isNotEmpty() }
                ?: "async_call_not_applicable",
            brandName = "RE",
            businessPartnerNumber = record.bpId,
            companyCode = "0121",
            contractAccountNumber = record.contractAccountId,
            contractId = record.contractId,
            enrollOrigination = "ExampleCo",
            enrollmentChannel = "ExampleCo - REMAP - AND",
            enrollmentStatus = "PENDING_SAP",
            enrollmentType = "VASENRL",
            esiId = record.esId,
            externalId = createExternalId(),
            renewHomeId = enrollmentState.renewHomeId ?: "",
            requestDate = getCurrentDateStamp("yyyyMMdd"),
            rhState = "Success",
            signUpIncentiveAmount = extractSignUpIncentiveAmount(),
            thermostatType = "NEST"
        )
    }

    /**
     * Every response path ends in updateEnrollmentState, so the UI always leaves the pending state
     * once a callback arrives.
     */
    private fun executeVivintEnrollment(request: DodSubmitRequest) {
        nestManager.submitDodProductDetails(
            request,
            object : Completion<DodSubmitResponse> {
                override fun onSuccess(completed: DodSubmitResponse) {
                    handleVivintEnrollmentSuccess(completed)
                }

                override fun onFailure(errorCode: String?) {
                    handleVivintEnrollmentFailure(errorCode)
                }
            }
        )
    }

    private fun executeGoogleVppEnrollment(request: GoogleVppEnrollmentRequest) {
        nestManager.submitDodGoogleVppEnrollmentDetails(
            request,
            object : Completion<GoogleVppEnrollmentResponse> {
                override fun onSuccess(completed: GoogleVppEnrollmentResponse) {
                    handleGoogleVppEnrollmentSuccess(completed)
                }

                override fun onFailure(errorCode: String?) {
                    handleGoogleVppEnrollmentFailure(errorCode)
                }
            }
        )
    }

    /**
     * A response that arrived but fails the success check is reported as Failed without an error
     * code.
     */
    private fun handleVivintEnrollmentSuccess(completed: DodSubmitResponse) {
        if (isVivintEnrollmentSuccessful(completed)) {
            updateUserSessionForSuccessfulEnrollment(ThermostatType.VIVINT.fullName)
            updateEnrollmentState(
                enrollingStatus = LoadingStatus.Success,
                isVivintEnrollment = true
            )
        } else {
            updateEnrollmentState(
                enrollingStatus = LoadingStatus.Failed,
                isVivintEnrollment = false
            )
        }
    }

    /**
     * Same handling as the other success handler, including setting the enrollment flag true on
     * success.
     */
    private fun handleGoogleVppEnrollmentSuccess(completed: GoogleVppEnrollmentResponse) {
        if (isGoogleVppEnrollmentSuccessful(completed)) {
            updateUserSessionForSuccessfulEnrollment(ThermostatType.GOOGLE.fullName)
            updateEnrollmentState(
                enrollingStatus = LoadingStatus.Success,
                isVivintEnrollment = true
            )
        } else {
            updateEnrollmentState(
                enrollingStatus = LoadingStatus.Failed,
                isVivintEnrollment = false
            )
        }
    }

    /**
     * Marks the session as submitted and pending, so the flag logic in init treats the account as
     * submitted the next time it runs.
     */
    private fun updateUserSessionForSuccessfulEnrollment(thermostatType: String) {
        eventBus.post(OnNonCommodityClearCacheEvent())

        userSession.isDegreesOfDifferenceEnrollSubmitted = true
        userSession.setDegreesOfDifferenceEnrolledStatus("PENDING")
        userSession.enrolledDodThermostatBrand = formatThermostatBrandName(thermostatType)

        // Only the VIVINT type gets an MPN; other types leave the stored MPN as it was.
        if (thermostatType == ThermostatType.VIVINT.fullName) {
            userSession.enrolledDodThermostatMpn = "D008"
        }

        // The product code stored here is the type's fullName, which init later reads as both
        // hybridStatus and productCode.
        userSession.setDegreesOfDifferenceProductCode(thermostatType)
        userSession.setDegreesOfDifferencePendingStatus("PENDING")

        replacements.put(
            Replacements.ParticipantIntroductionPendingLabel,
            "PENDING"
        )
    }

    /**
     * Every call replaces the error code and message, clearing any earlier error text when none is
     * given.
     */
    private fun updateEnrollmentState(
        enrollingStatus: LoadingStatus,
        isVivintEnrollment: Boolean,
        errorCode: String = "",
        errorMessage: String = ""
    ) {
        // StateFlow skips values equal to the current one; the time-based id makes repeated
        // identical outcomes, such as two failures in a row, emit again. toInt keeps the low 32
        // bits, so the id can be negative.
        _vivintEnrollmentUiState.value = _vivintEnrollmentUiState.value.copy(
            enrollingStatus = enrollingStatus,
            isVivintEnrolment = isVivintEnrollment,
            errorCode = errorCode,
            errorMessage = errorMessage,
            id = System.currentTimeMillis().toInt()
        )
    }

    private fun handleVivintEnrollmentFailure(errorCode: String?) {
        updateEnrollmentState(
            enrollingStatus = LoadingStatus.Failed,
            isVivintEnrollment = false,
            errorCode = errorCode ?: ""
        )
    }

    private fun handleGoogleVppEnrollmentFailure(errorCode: String?) {
        updateEnrollmentState(
            enrollingStatus = LoadingStatus.Failed,
            isVivintEnrollment = false,
            errorCode = errorCode ?: ""
        )
    }

    /**
     * Used for exceptions thrown while building or sending a request; it logs the exception and
     * reports the fixed code and message.
     */
    private fun handleEnrollmentError(errorCode: String, errorMessage: String, exception: Exception) {
        Clog.e("$errorCode: $errorMessage", exception)
        updateEnrollmentState(
            enrollingStatus = LoadingStatus.Failed,
            isVivintEnrollment = false,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }

    /**
     * A null error field counts as failure, because null?.isEmpty() == true is false.
     */
    private fun isVivintEnrollmentSuccessful(completed: DodSubmitResponse): Boolean {
        return completed.errorCode?.isEmpty() == true &&
                completed.errorMessage?.isEmpty() == true &&
                completed.isVivintEnrolment
    }

    private fun isGoogleVppEnrollmentSuccessful(completed: GoogleVppEnrollmentResponse): Boolean {
        return completed.errorCode?.isEmpty() == true &&
                completed.errorMessage?.isEmpty() == true &&
                completed.success
    }

    /**
     * Converts the enum constant name to a label, for example a constant named ABC becomes "Abc
     * smart thermostat". If from returns null, Kotlin's nullable-string plus gives "null smart
     * thermostat".
     */
    private fun formatThermostatBrandName(thermostatType: String): String {
        return thermostatType.let {
            ThermostatType.from(it)?.name?.lowercase()
                ?.replaceFirstChar { char -> char.titlecase() } + " smart thermostat"
        }
    }

    private fun createExternalId(): String {
        // Joins three record ids with hyphens; the pre-connect, enrollment and error requests all
        // send this same value.
        return "${record.bpId}-${record.contractAccountId}-${record.contractId}"
    }

    /**
     * Keeps only digits, so "$25.50" gives 2550. A missing entry becomes "null", which leaves no
     * digits and gives 0, and more digits than an Int holds also give 0.
     */
    private fun extractSignUpIncentiveAmount(): Int {
        val incentiveString = replacements[Replacements.HybridVpp2SignupIncentive].toString()

        return incentiveString
            .filter { it.isDigit() }
            .toIntOrNull() ?: 0
    }

    /**
     * Reports a pre-connect error with the account ids and whatever renewHomeId state holds, using
     * "Failure" when the code is null; the result is only logged.
     */
    fun submitErrorHandlePreConnect(errorCode: String?, errorMessage: String) {

        // Report validation error details
        val request = GoogleVppErrorRequest(
            brandName = "RE",
            businessPartnerNumber = record.bpId,
            companyCode = "0121",
            contractAccountNumber = record.contractAccountId,
            contractId = record.contractId,
            enrollOrigination = "ExampleCo",
            enrollmentChannel = "ExampleCo - REMAP - AND",
            enrollmentType = "VASENRL",
            errorDescription = errorMessage,
            errorType = errorCode ?: "Failure",
            esiId = record.esId,
            externalId = createExternalId(),
            renewHomeId = _vivintEnrollmentUiState.value.renewHomeId ?: "",
            thermostatType = "NEST"
        )
        nestManager.submitGoogleVppErrorDetails(
            googleVppErrorRequest = request,
            object : Completion<GoogleVppErrorResponse> {
                override fun onSuccess(completed: GoogleVppErrorResponse) {
                    Clog.d("Success GoogleVppError - $completed")
                }

                override fun onFailure(errorCode: String?) {
                    Clog.d("Failed GoogleVppError - $errorCode")
                }
            }
        )
    }
}
