/*
 * Mirrors a parent view model's state into this screen's StateFlow and turns pay-bill clicks into
 * one-shot events on a buffered channel. initialize must run first, since it alone sets the
 * lateinit parentVm.
 */
package com.melroria.framework.account.ui.tos.pastdueerror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosPastDueErrorViewModelImpl @Inject constructor(val service: ReliantTosService) : ViewModel(), TosPastDueErrorViewModel {

    private val _state =
        MutableStateFlow(TosPastDueErrorViewModel.State())
    override val states: Flow<TosPastDueErrorViewModel.State>
        get() = _state

    /**
     * Buffered, so events sent while no collector is active wait; receiveAsFlow gives each event
     * to just one collector.
     */
    private val _eventsChannel = Channel<TosPastDueErrorViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<TosPastDueErrorViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    override suspend fun hasEvents() = !_eventsChannel.isEmpty

    lateinit var parentVm: TosParentViewModel

    /**
     * Holds the calling coroutine for as long as the parent's states keep emitting; each emission
     * also rewrites pastDueAmount with the passed value.
     */
    override suspend fun initialize(parentVm: TosParentViewModel, pastDueAmount: Double) {
        this.parentVm = parentVm
        // Mirror the parent's counter and account info into this screen's state
        parentVm.states.collect { state ->
            _state.value = _state.value.copy(
                parentCounter = state.counter,
                currentAccountInfo = state.currentAccountInfo,
                pastDueAmount = pastDueAmount
            )
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // Updates the parent only; the new counter returns here through the collection in
            // initialize.
            parentVm.updateParentState { it.copy(counter = it.counter + 1) }
        }
    }

    override fun payBillClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosPastDueErrorViewModel.Events.GoToPayBill)
        }
    }
}
