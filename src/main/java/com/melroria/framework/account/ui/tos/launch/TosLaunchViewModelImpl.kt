/*
 * Runs the launch screen of the Tos flow: it mirrors the parent view model's counter into its own
 * state, sends the signed-in account's details to the parent, and on start checks eligibility and
 * emits one navigation event. Screen state is exposed through a state flow, and navigation goes
 * out as one-shot events through a buffered channel. The parent is stored by initialize, so
 * initialize must run before any method that uses parentVm.
 */
package com.melroria.framework.account.ui.tos.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModel.Events.GoToEnterAddress
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModel.Events.GoToTosBlockedBalanceDue
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModel.Events.GoToTosBlockedInProgress
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModel.Events.GoToTosBlockedPrepay
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModel.Events.GoToTosBlockedRhs
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModel.Events.GoToTosBlockedUnknownReasons
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModel.Events.GoToTosExceptions
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModel.Events.GoToTosMovingFaq
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.utils.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class TosLaunchViewModelImpl @Inject constructor(
    val service: ReliantTosService,
    val userSession: UserSession,
    val commonSharedPreferences: CommonSharedPreferences,
) : ViewModel(), TosLaunchViewModel {

    /**
     * Holds the mirrored parent counter and the loading status of the eligibility check; every
     * change is a copy of the current value.
     */
    private val _state = MutableStateFlow(TosLaunchViewModel.State())
    override val states: Flow<TosLaunchViewModel.State>
        get() = _state

    /**
     * The buffered channel lets sends complete without a collector present; receiveAsFlow hands
     * each event to only one collector, once.
     */
    private val _eventsChannel = Channel<TosLaunchViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<TosLaunchViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()
    /**
     * True while sent events are still waiting in the buffer.
     */
    override suspend fun hasEvents() = !_eventsChannel.isEmpty

    /**
     * Suspends while collecting the parent's states, so the caller must give it its own coroutine;
     * it only returns when that flow completes or the coroutine is cancelled.
     */
    override suspend fun initialize(parentVm: TosParentViewModel) {

        // Assigned before collecting starts, so the click handlers can reach the parent as soon as
        // initialize begins.
        this.parentVm = parentVm

        parentVm.states.collect {

            _state.value = _state.value.copy(
                parentCounter = it.counter,
            )
        }
    }

    override fun incrementParentCounter() {

        viewModelScope.launch {

            // The lambda derives the new counter from the parent's current state, for example 3
            // becomes 4.
            parentVm.updateParentState { it.copy(counter = it.counter + 1) }
        }
    }

    override fun startButtonClick() {

        viewModelScope.launch {

            val accountRecord = userSession.getProfileAccountRecordSingle().await()

            val address = accountRecord.address
            val accountName = "${accountRecord.firstName} ${accountRecord.lastName}".trim()
            // Leading zeros are dropped for display, for example "000123" becomes "123".
            val accountNumber = accountRecord.accountNumber.trimStart('0')
            val accountSuffix = accountRecord.checkDigit
            // With number "123" and check digit "4" this gives "123-4"; if the number is empty,
            // "-4" is trimmed to "4".
            val account = "${accountNumber.trimStart('0')}-$accountSuffix".trim('-',' ')
            val electricity = accountRecord.electricityPlanName ?: ""
            val billingPhone = accountRecord.phoneNumber ?: ""
            val email = accountRecord.emailAddress ?: ""
            // Keeps the raw number, leading zeros included, for the parent's contract account
            // field.
            val unmaskedAccountNumber = accountRecord.accountNumber ?: ""
            val bpId = accountRecord.bpId ?: ""

            // The parent receives the account details before the prepay check, so it holds them
            // even when the flow is blocked.
            parentVm.setCurrentAccountInfo(
                currentAddress = address,
                customerName = accountName,
                accountNumber = account,
                planName = electricity,
                phoneNumber = billingPhone,
                emailAddress = email,
                contractAccountNumber = unmaskedAccountNumber,
                businessPartnerNumber = bpId,
            )

            // check prepay flag
            if (accountRecord.isPrePay()) {
                // Prepay accounts stop here, so no eligibility call is made and the loading status
                // is left as it was.
                _eventsChannel.send(GoToTosBlockedPrepay)
                return@launch
            }

            // Left carries the service's eligibility result and Right the failure. The loading
            // status is set to Failed and the exception is rethrown, so the failure still reaches
            // the wrapper.
            val either = tryingWithError {
                updateLoadingStatus(LoadingStatus.Loading)
                try {

                    service.isTosEligible()
                        .also { updateLoadingStatus(LoadingStatus.Success) }
                } catch (ex: Exception) {

                    updateLoadingStatus(LoadingStatus.Failed)
                    throw ex
                }
            }

            val event =
                when (either) {
                    is Either.Left -> {

                        // Each blocking result maps to its own blocked screen, and the move-out
                        // and past-due data are passed along.
                        when (val value = either.value) {

                            is ReliantTosService.EligibilityResult.MoveOutPending -> {
                                GoToTosBlockedInProgress(
                                    moveOutDate = value.moveOutDate,
                                    address = value.address,
                                )
                            }

                            is ReliantTosService.EligibilityResult.PastDueBalance -> {
                                GoToTosBlockedBalanceDue(
                                    pastDueAmount = value.pastDueAmount,
                                )
                            }

                            is ReliantTosService.EligibilityResult.RhsEnrolled -> {
                                GoToTosBlockedRhs
                            }

                            is ReliantTosService.EligibilityResult.IneligibleForUnknownReasons -> {
                                GoToTosBlockedUnknownReasons
                            }

                            is ReliantTosService.EligibilityResult.NonCommodity -> {
                                // A non-commodity result is recorded on the parent and does not
                                // block the flow.
                                parentVm.setTosNonCommodity(true)

                                // Not blocked, continue to address entry
                                GoToEnterAddress
                            }

                            else -> {
                                // Any other eligibility result continues to address entry.
                                GoToEnterAddress
                            }
                        }
                    }

                    is Either.Right -> {

                        // A failed eligibility call is shown as blocked for unknown reasons.
                        GoToTosBlockedUnknownReasons
                    }
                }

            _eventsChannel.send(event)
        }
    }

    override fun exceptionsClick() {

        viewModelScope.launch {
            _eventsChannel.send(GoToTosExceptions)
        }
    }

    override fun movingFaqClick() {

        viewModelScope.launch {
            _eventsChannel.send(GoToTosMovingFaq)
        }
    }

    /**
     * Only the check's loading status changes here; the parent counter is kept.
     */
    private fun updateLoadingStatus(loadingStatus: LoadingStatus) {
        _state.value = _state.value.copy(
            checkForTosInProgressLoadingStatus = loadingStatus,
        )
    }

    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel
}
