/*
 * Backs an address-choice screen within a terms-of-service flow. Initialization copies the parent
 * view model's counter and service address into this screen's state, and the selected address can
 * then be switched between the suggested and entered addresses. One-time navigation requests go
 * out through a buffered channel. initialize must run first, because the calls that reach the
 * parent depend on the lateinit parentVm it sets.
 */
package com.melroria.framework.account.ui.tos.addressselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class TosAddressSelectViewModelImpl @Inject constructor(
    val service: ReliantTosService,
) : TosAddressSelectViewModel, ViewModel() {

    /**
     * Assigned only in initialize; if incrementParentCounter or continueWithSelectedAddress runs
     * earlier, the launched coroutine throws UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel

    private val _state: MutableStateFlow<TosAddressSelectViewModel.State> = MutableStateFlow(TosAddressSelectViewModel.State())
    override val states: Flow<TosAddressSelectViewModel.State> = _state

    /**
     * The buffer keeps events sent before a collector attaches, and receiveAsFlow delivers each
     * event to only one collector.
     */
    private val _eventsChannel: Channel<TosAddressSelectViewModel.Events> = Channel(Channel.BUFFERED)
    override val events: Flow<TosAddressSelectViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()
    /**
     * Reports whether sent events are still waiting in the buffer.
     */
    override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty

    override suspend fun initialize(parentVm: TosParentViewModel, suggestedAddress: Address) {
        this.parentVm = parentVm

        // first takes a single snapshot, so later parent changes are not mirrored into this state.
        val parentState = parentVm.states.first()
        // The arguments are positional, so they bind to the first four State constructor
        // parameters in order, with the suggested address filling two of them.
        _state.value = _state.value.copy(
            parentState.counter,
            parentState.serviceAddress,
            suggestedAddress,
            suggestedAddress,
        )
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // Changes the parent's counter; the copy held in this state keeps the value read
            // during initialize.
            parentVm.updateParentState { it.copy(counter = it.counter + 1) }
        }
    }

    override fun useSuggestedAddress() {
        viewModelScope.launch {
            _state.value = _state.value.copy(selectedAddress = _state.value.suggestedAddress)
        }
    }

    override fun useEnteredAddress() {
        viewModelScope.launch {
            _state.value = _state.value.copy(selectedAddress = _state.value.enteredAddress)
        }
    }

    override fun editAddressClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosAddressSelectViewModel.Events.GoToEditAddress)
        }
    }

    override fun continueWithSelectedAddress() {
        viewModelScope.launch {
            // Runs before GoToSelectDates is sent in the same coroutine, so the parent receives
            // the chosen address before navigation is requested.
            parentVm.correctForServiceAddressPartialMatch(_state.value.selectedAddress)
            _eventsChannel.send(TosAddressSelectViewModel.Events.GoToSelectDates)
        }
    }

    override fun exceptionsClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosAddressSelectViewModel.Events.GoToTosExceptions)
        }
    }

    override fun movingFaqClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosAddressSelectViewModel.Events.GoToTosMovingFaq)
        }
    }
}
