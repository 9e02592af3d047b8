/*
 * Mirrors selected fields of a parent view model's state into this tab's own state flow, sends
 * one-shot navigation events through a buffered channel, and forwards counter increments back to
 * the parent. Call initialize first: it stores the parent and then suspends while collecting
 * parent states, and the increment action needs that stored parent.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.account.model.tos.CurrentlyEditing
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.services.PlanService

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class TosAccountTabViewModelImpl @Inject constructor(
) : ViewModel(), TosAccountTabViewModel {

    /** Set in [initialize]. */
    lateinit var parentVm: TosParentViewModel

    @Inject
    lateinit var planService: PlanService

    private val _state = MutableStateFlow(TosAccountTabViewModel.State())
    override val states: Flow<TosAccountTabViewModel.State> get() = _state

    /**
     * A buffered channel holds events until a collector reads them, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val _eventsChannel = Channel<TosAccountTabViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<TosAccountTabViewModel.Events> get() = _eventsChannel.receiveAsFlow()

    override val _currentPlan: MutableLiveData<Plan> = MutableLiveData()
    override val currentPlan: LiveData<Plan> get() = _currentPlan

    override suspend fun hasEvents(): Boolean {
        // True while sent events are still waiting unread in the buffer.
        return !_eventsChannel.isEmpty
    }

    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm
        // Collect keeps suspending for as long as the parent emits, so the calling coroutine stays
        // here.
        parentVm.states.collect { parentState ->
            val s = _state.value
            // Copy replaces only the fields taken from the parent and keeps any other field of
            // this tab's state as it was.
            _state.value = s.copy(
                parentCounter = parentState.counter,
                currentAccountInfo = parentState.currentAccountInfo,
                serviceAddress = parentState.serviceAddress,
                mailingAddress = parentState.mailingAddress,
                addressesAreSame = parentState.addressesAreSame,
                powerOffDate = parentState.powerOffDate,
                powerOnDate = parentState.powerOnDate,
                priorityMoveInDate = parentState.priorityMoveInDate,
                apiData = parentState.apiData,
            )
        }
    }

    override fun powerOffDateClicked() {
        // Launched because send can suspend when the buffer is full.
        viewModelScope.launch {
            _eventsChannel.send(TosAccountTabViewModel.Events.GoToDateSelection(CurrentlyEditing.OffDate))
        }
    }

    override fun powerOnDateClicked() {
        viewModelScope.launch {
            _eventsChannel.send(TosAccountTabViewModel.Events.GoToDateSelection(CurrentlyEditing.OnDate))
        }
    }

    override fun incrementParentCounter() {
        // The new counter comes from the parent's current state, so a counter of 3 becomes 4.
        viewModelScope.launch { parentVm.updateParentState { it.copy(counter = it.counter + 1) } }
    }

}
