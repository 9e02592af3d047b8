package com.melroria.framework.login.ui.passwordlesslogin

import analytics.enums.ApplicationError
import analytics.enums.AuthenticationMethod
import analytics.events.CommonAnalyticsEvents
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.protocols.LoginFailureReason
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.protocols.PasswordLessLoginManager
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import jakarta.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PasswordLessLoginViewModel @Inject constructor(
    val passwordLessLoginManager: PasswordLessLoginManager
) : ViewModel() {

    /** Coroutine job for the OTP countdown timer. */
    private var otpJob: Job? = null

    /** Profile whose account number is reported with login errors. */
    var profileAccountRecord: ProfileAccountRecord? = null

    /** Backing flow for the email-entry screen UI state. */
    private val _state =
        MutableStateFlow<PasswordLessScreenState<String>>(PasswordLessScreenState.Loading)
    val state: StateFlow<PasswordLessScreenState<String>> get() = _state

    /** Backing flow for the final login result after OTP verification. */
    private val _loginState = MutableStateFlow<LoginResult?>(null)
    val loginState: StateFlow<LoginResult?> get() = _loginState

    /** Backing flow holding the OTP the server last turned down; null until it turns one down. */
    private val _otpState = MutableStateFlow<String?>(null)
    val otpState: StateFlow<String?> = _otpState

    /** Backing flow carrying the destination screen to navigate to (cleared after consumption). */
    private val _navigationEvent = MutableStateFlow<String?>(null)
    val navigationEvent: StateFlow<String?> get() = _navigationEvent

    /** Backing flow that signals whether the last OTP request succeeded. */
    private val _otpRequestSuccessState = MutableStateFlow<Boolean?>(null)
    val otpRequestSuccessState: StateFlow<Boolean?> get() = _otpRequestSuccessState

    /** True once the OTP validity window has elapsed. */
    var isOtpExpired by mutableStateOf(false)

    /** Remaining seconds in the current OTP countdown. */
    private val _otpSecondsLeft = MutableStateFlow(0)
    val otpSecondsLeft: StateFlow<Int> get() = _otpSecondsLeft

    /** True when the entered email returned a 404, indicating it is not registered. */
    var isUnAuthorizedEmail by mutableStateOf(false)

    /** The email submitted in the most recent OTP request. */
    var submittedEmail by mutableStateOf("")
    /**
     * Requests a one-time password to be sent to [emailId].
     *
     * On success [_navigationEvent] is set to "OtpScreen" so the composable can navigate.
     * On failure [_state] emits an error and [isUnAuthorizedEmail] is set when a 404 is received.
     */
    fun startPasswordLessLogin(emailId: String) {
        // Reset before the request so a 404 from an earlier email is not shown while the new one
        // is pending.
        isUnAuthorizedEmail = false
        submittedEmail = emailId
        passwordLessLoginManager.startSendPasswordLessLogin(emailId, object : Completion<String> {
            override fun onSuccess(result: String) {
                _state.value = PasswordLessScreenState.Success(emailId)
                _otpRequestSuccessState.value = true
                isOtpExpired = false
                _otpState.value = null
                // Navigation is set last, so the state, success flag and OTP are already updated
                // when it is observed.
                _navigationEvent.value = "OtpScreen"
            }

            override fun onFailure(errorCode: String?) {
                _state.value = PasswordLessScreenState.Error(Exception(errorCode))
                // Any error text containing "404" counts as an unregistered email; a null
                // errorCode leaves the flag false.
                isUnAuthorizedEmail = errorCode?.contains("404") == true
            }
        })
    }

    /**
     * Verifies the OTP [otp] for [emailId] and logs in the user.
     *
     * @param emailId Email address associated with the OTP.
     * @param otp One-time password entered by the user.
     */
    fun passwordLessLogin(emailId: String, otp: String) {
        // After expiry the entered OTP is dropped without a request or any state change.
        if (isOtpExpired) return

        passwordLessLoginManager.passwordLessLogin(emailId, otp, object : Completion<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                _loginState.value = result
                // The server checks the OTP; one it does not know is kept to be shown as not correct.
                if ((result as? LoginResult.Failure)?.reason is LoginFailureReason.ReliantCredentialsMismatch) {
                    _otpState.value = otp
                }
                CommonAnalyticsEvents.authenticationMethod(AuthenticationMethod.Passwordless)
                    .record(CommonLibraryComponent.get().analyticsContext())
            }

            // A failed login leaves loginState at its previous value; only an analytics error is
            // recorded.
            override fun onFailure(errorCode: String?) {
                CommonAnalyticsEvents.applicationError(
                    ApplicationError("00", "Passwordless server error", accountNumber),

                    ).record(CommonLibraryComponent.get().analyticsContext())
            }
        })
    }

    val accountNumber: String
        get() {
            // For contractAccountId "000123" and checkDigit "4" this gives "123-4"; a missing
            // check digit leaves a trailing "-".
            return DataHelper.removeLeadingZeros(profileAccountRecord?.contractAccountId)
                .plus("-")
                .plus(profileAccountRecord?.checkDigit ?: "")
        }

    /**
     * Starts an OTP countdown that calls [onExpire] when it reaches zero.
     *
     * @param durationSeconds Total countdown duration in seconds. Defaults to 5 minutes.
     * @param onExpire Callback invoked on the main thread when the countdown finishes.
     */
    fun startOtpCountdown(durationSeconds: Int = OTP_COUNTDOWN_SECONDS, onExpire: () -> Unit) {
        // Cancelling first keeps a restarted countdown from running beside the old one, with two
        // loops decrementing the same flow twice per second.
        otpJob?.cancel()
        otpJob = viewModelScope.launch {
            _otpSecondsLeft.value = durationSeconds
            while (_otpSecondsLeft.value > 0) {
                // The full duration stays visible for the first second; with 300 the last
                // decrement to 0 lands after about 300 seconds.
                delay(1000)
                _otpSecondsLeft.value -= 1
            }
            // The loop only stops once the value is no longer positive, so this check fires for
            // durationSeconds of zero (at once) but never for a negative value, which skips the
            // loop and leaves that negative number in the flow.
            if (_otpSecondsLeft.value == 0) {
                onExpire()
            }

        }
    }

    /** Clears the pending navigation event. */
    fun clearNavigationEvent() {
        // A StateFlow does not re-emit an equal value, so resetting to null lets a later
        // "OtpScreen" reach collectors again.
        _navigationEvent.value = null
    }

    companion object {
        /** Default OTP validity window in seconds (5 minutes). */
        const val OTP_COUNTDOWN_SECONDS = 300
    }
}
