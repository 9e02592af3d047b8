/*
 * Runs a signup screen: it copies the parent view model's profile and amb info into its own state,
 * tracks the terms checkbox, calls AmbService on signup and reports the outcome as one-shot
 * events. State lives in one MutableStateFlow that is replaced by copy, while navigation and
 * results go through a buffered channel read as a flow. initialize must run first and keeps
 * collecting parent states, so signup uses the amb info copied in most recently.
 */
package com.melroria.framework.billing.ui.amb.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.services.AmbService
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.common.exceptions.AppUnknownException
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.ui.base.DebounceController
import com.melroria.framework.common.ui.utils.LoadingStatus
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AmbSignupViewModelImpl @Inject constructor(
    private val ambService: AmbService,
    private val billingManager: BillingManager,
) : ViewModel(), AmbSignupViewModel {
    /**
     * Being lateinit, reading it before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var parentVm: AmbParentViewModel

    private val _state: MutableStateFlow<AmbSignupViewModel.State> = MutableStateFlow(AmbSignupViewModel.State())
    /**
     * Buffered, so events sent while nothing collects are held until the UI reads them;
     * receiveAsFlow hands each event to only one collector.
     */
    private val _eventsChannel: Channel<AmbSignupViewModel.Events> = Channel(Channel.BUFFERED)

    override val states: Flow<AmbSignupViewModel.State>
        get() = _state
    override val events
        get() = _eventsChannel.receiveAsFlow()

    /**
     * True when events are buffered but not yet received.
     */
    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }

    /**
     * Signup clicks pass through this controller with a one-second interval.
     */
    private val debounceController = DebounceController(interval = 1.seconds)

    override suspend fun initialize(parentVm: AmbParentViewModel) {
        this.parentVm = parentVm
        // collect suspends for as long as the parent flow emits, so the calling coroutine stays
        // here; each parent state overwrites only the two copied fields and keeps agreeToTerms and
        // loadingStatus.
        parentVm.states.collect { parentState ->
            _state.value = _state.value.copy(
                profileAccountRecord = parentState.profileAccountRecord,
                ambInfo = parentState.ambInfo,
            )
        }
    }

    override fun ambInfoButtonClicked() {
        viewModelScope.launch {
            _eventsChannel.send(AmbSignupViewModel.Events.GoToAmbInfo)
        }
    }

    override fun checkboxClicked(isChecked: Boolean) {
        viewModelScope.launch {
            _state.value = _state.value.copy(
                agreeToTerms = isChecked
            )
        }
    }

    override fun signupButtonClicked() {
        debounceController.requestAction {
            viewModelScope.launch {
                val currentState = _state.value
                // Without agreed terms the click sets no loading status and sends no event.
                if (!currentState.agreeToTerms) {
                    return@launch
                }

                val res = tryingWithError {
                    updateLoadingStatus(LoadingStatus.Loading)
                    try {
                        // A null ambType throws inside this try, so the status becomes Failed
                        // before the exception is rethrown to tryingWithError; only the first
                        // ambDetails entry is sent.
                        ambService.signUpAmb(
                            ambAmount = "${currentState.ambInfo.ambAmount}",
                            ambDetails = currentState.ambInfo.ambDetails?.firstOrNull(),
                            ambType = currentState.ambInfo.ambType!!,
                        )

                        updateLoadingStatus(LoadingStatus.Success)
                    } catch (e: Exception) {
                        updateLoadingStatus(LoadingStatus.Failed)
                        throw e
                    }
                }

                // Left holds the successful result, Right the error
                val event = when (res) {
                    is Either.Left -> {
                        // Caches are cleared only on success, before the success event is sent.
                        billingManager.clearCaches()
                        AmbSignupViewModel.Events.SignupSucceeded
                    }
                    is Either.Right -> {
                        // Any error that is not an AppUnknownException, or one with a null
                        // errorCode, is reported as "default".
                        val errorCode = (res.error as? AppUnknownException)?.errorCode
                            ?: "default"
                        AmbSignupViewModel.Events.SignupFailed(errorCode)
                    }
                }
                _eventsChannel.send(event)
            }
        }
    }

    private fun updateLoadingStatus(status: LoadingStatus) {
        _state.value = _state.value.copy(
            loadingStatus = status
        )
    }
}
