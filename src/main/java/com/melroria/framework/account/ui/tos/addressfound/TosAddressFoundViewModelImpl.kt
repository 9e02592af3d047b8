/*
 * Mirrors the parent view model's state into this screen's StateFlow and turns clicks into
 * navigation events queued on a buffered channel. initialize stores the parent and then collects
 * its states, and collect does not return until the parent's flow completes, so it needs a
 * coroutine of its own. incrementParentCounter writes through the parent, and the parent's next
 * emission comes back through that collection into State.
 */
package com.melroria.framework.account.ui.tos.addressfound

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TosAddressFoundViewModelImpl @Inject constructor(
    val service: ReliantTosService
) : ViewModel(), TosAddressFoundViewModel {

    override val states: Flow<TosAddressFoundViewModel.State>
        get() = _state
    /**
     * With receiveAsFlow, each event reaches only one collector, and events sent while nobody
     * collects wait in the buffer.
     */
    override val events: Flow<TosAddressFoundViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    /**
     * This is set only by initialize, so calling incrementParentCounter earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel
    private val _state = MutableStateFlow(TosAddressFoundViewModel.State())
    private val _eventsChannel = Channel<TosAddressFoundViewModel.Events>(Channel.BUFFERED)

    /**
     * This is true while sent events still sit in the channel unconsumed.
     */
    override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty

    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm

        parentVm.states.collect { parentState ->
            _state.value = _state.value.copy(
                parentCounter = parentState.counter,
                address = parentState.serviceAddress,
                residence = parentState.apiData.houseType
            )
        }
    }

    override fun editAddressClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosAddressFoundViewModel.Events.GoToEditAddress)
        }
    }

    override fun editHomeTypeClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosAddressFoundViewModel.Events.GoToEditAddress)
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            parentVm.updateParentState { it.copy(counter = it.counter + 1) }
        }
    }

    override fun selectDatesClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosAddressFoundViewModel.Events.GoToSelectDates)
        }
    }
}
