/*
 * Copies ambInfo from the parent view model's states into its own state, and turns the FAQ and
 * billing-history clicks into navigation events. Events pass through a buffered channel exposed
 * with receiveAsFlow, so each event reaches one collector once. initialize stores parentVm and
 * then stays suspended for as long as the parent's states keep flowing.
 */
package com.melroria.framework.billing.ui.amb.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.billing.ui.amb.AmbParentViewModel

import com.melroria.framework.billing.ui.amb.status.AmbStatusViewModel.Events
import com.melroria.framework.billing.ui.amb.status.AmbStatusViewModel.State
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AmbStatusViewModelImpl @Inject constructor() : AmbStatusViewModel, ViewModel() {
    lateinit var parentVm: AmbParentViewModel

    private val _state = MutableStateFlow(State())
    override val states: Flow<State>
        get() = _state

    private val _eventsChannel = Channel<Events>(Channel.BUFFERED)
    override val events: Flow<Events>
        get() = _eventsChannel.receiveAsFlow()

    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }

    override suspend fun initialize(parentVm: AmbParentViewModel) {
        this.parentVm = parentVm
        // collect does not return while the parent flow is active, so initialize ends only when
        // its calling coroutine is cancelled.
        parentVm.states
            .collect {
                // copy keeps every other State field and replaces only ambInfo.
                _state.value = _state.value.copy(ambInfo = it.ambInfo)
            }
    }

    override fun viewFaqsClicked() {
        viewModelScope.launch {
            _eventsChannel.send(Events.GoToFaqs)
        }
    }

    override fun viewBillingHistoryClicked() {
        viewModelScope.launch {
            _eventsChannel.send(Events.GoToBillingHistory)
        }
    }
}
