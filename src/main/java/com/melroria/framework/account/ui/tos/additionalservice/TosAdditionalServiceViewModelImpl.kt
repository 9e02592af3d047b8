/*
 * Loads a billing amount and deferred balance for a service transfer, and turns user taps into
 * navigation events. initialize must run first: it keeps the parent view model and copies each
 * parent state into local state. For each such state it awaits the user's profile and launches a
 * billing request built from profile and parent data. Results land in _state, which is exposed as
 * states. Failures and navigation go out through a buffered channel that is read as events.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.account.model.tos.TosAmbBillingDTO
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.UserSession

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

class TosAdditionalServiceViewModelImpl @Inject constructor(val service: ReliantTosService,
                                                            val userSession: UserSession): ViewModel(),
    TosAdditionalServiceViewModel {

    /**
     * Set only by initialize, so incrementParentCounter called before that fails inside its
     * coroutine because the property is unset.
     */
    lateinit var parentVm: TosParentViewModel

    private val _state = MutableStateFlow(TosAdditionalServiceViewModel.State())
    override val states = _state as Flow<TosAdditionalServiceViewModel.State>

    private val _eventsChannel = Channel<TosAdditionalServiceViewModel.Events>(
        Channel.BUFFERED)
    /**
     * Backed by a channel, so each event goes to one collector and waits in the buffer until it is
     * read; hasEvents reports whether any are waiting.
     */
    override val events = _eventsChannel.receiveAsFlow()
    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }

    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm

        // Suspends for as long as the parent flow keeps emitting, so the caller's coroutine stays
        // here, and each parent state starts a fresh billing request.
        parentVm.states.collect {
            _state.value = _state.value.copy(parentCounter = it.counter,
                currentAccountInfo = it.currentAccountInfo,
                currentServiceAddress = it.currentAccountInfo.currentAddress,
                newServiceAddress = it.serviceAddress)
            val profile = userSession.profileAccountRecordSingle.await()
            viewModelScope.launch {
                val threeOne0TosDTO = TosAmbBillingDTO(profile.bpId,
                    profile.contractId,
                    profile.contractAccountId,
                    "",
                    "",
                    offerCode = profile.offerCode,
                    esiId = it.apiData.newEsid,
                    companyCode = "0121"
                )
                fetchAmbBillingTos(threeOne0TosDTO)
            }
        }
    }

    /**
     * The billing amounts are merged in, but both addresses are written back from the snapshot
     * taken before the request, so address changes made during the request are replaced.
     */
    private suspend fun fetchAmbBillingTos(tosAmbBillingDTO: TosAmbBillingDTO) {
        val state = _state.value
        val billingResult = tryingWithError {
            service.getTosAmbBilling(tosAmbBillingDTO)
        }
        // In this Either, Left carries the billing data and Right carries the error.
        when (billingResult) {
            is Either.Left -> {
                _state.value = _state.value.copy(
                    ambAmount = billingResult.value.ambAmount,
                    deferredBalance = billingResult.value.defferedBalance,
                    currentServiceAddress = state.currentServiceAddress,
                    newServiceAddress = state.newServiceAddress
                )
            }
            is Either.Right -> {
                _eventsChannel.send(TosAdditionalServiceViewModel.Events.DisplayGenericError(billingResult.error))
            }
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // If the parent re-emits the raised counter, the collector in initialize copies it
            // back and starts another billing request.
            parentVm.updateParentState { state ->
                state.copy(counter = state.counter + 1)
            }
        }
    }

    override fun continueTapped(commonSharedPreferences: CommonSharedPreferences) {
        viewModelScope.launch {
            // Only users with both flags set go to the non-commodity step; every other combination
            // goes to verification.
            if (commonSharedPreferences.isAmbEnrolled && commonSharedPreferences.isNonCommodity) {
                _eventsChannel.send(TosAdditionalServiceViewModel.Events.GoToNonCommodity)
            } else {
                _eventsChannel.send(TosAdditionalServiceViewModel.Events.GoToVerification)
            }
        }
    }
}
