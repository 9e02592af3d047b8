/*
 * Mirrors the parent view model's counter and service address into a local StateFlow, and turns
 * clicks into one-shot events. initialize must run first: it stores the parent that
 * incrementParentCounter writes to, and its collection carries the changed counter back into
 * states. Click handlers send events from viewModelScope into a buffered channel that is read
 * through events.
 */
package com.melroria.framework.account.ui.tos.outofserviceaddresserror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.outofserviceaddresserror.TosOutOfServiceAreaViewModel.Events
import com.melroria.framework.account.ui.tos.outofserviceaddresserror.TosOutOfServiceAreaViewModel.State
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosOutOfServiceAreaViewModelImpl @Inject constructor(
    val localConfig: CommonLibraryConfig,
    val remoteAppConfigRepository: RemoteAppConfigRepository
) : ViewModel(), TosOutOfServiceAreaViewModel {

    lateinit var parentVm: TosParentViewModel

    /**
     * Holds the latest State; states exposes it read-only, and a new collector gets the current
     * value at once.
     */
    private val _state = MutableStateFlow(State())
    override val states: Flow<State>
        get() = _state

    /**
     * Buffered so that click events wait in a queue until they are collected; receiveAsFlow hands
     * each event to only one collector and never replays it.
     */
    private val _eventsChannel = Channel<Events>(Channel.BUFFERED)
    override val events: Flow<Events>
        get() = _eventsChannel.receiveAsFlow()

    /**
     * Suspends until the parent's states flow completes, and each parent emission overwrites both
     * mirrored fields.
     */
    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm
        parentVm.states.collect { parentVmState ->
            _state.value = _state.value.copy(
                parentCounter = parentVmState.counter,
                enteredAddress = parentVmState.serviceAddress
            )
        }
    }

    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }

    /**
     * Throws if initialize has not yet set parentVm. Example: a parent counter of 3 becomes 4, and
     * the collector in initialize then copies 4 into parentCounter.
     */
    override fun incrementParentCounter() {
        viewModelScope.launch {
            parentVm.updateParentState { old ->
                old.copy(counter = old.counter + 1)
            }
        }
    }


    override fun chatSupportClick() {
        viewModelScope.launch {
            _eventsChannel.send(Events.OpenUrlInBrowser(remoteAppConfigRepository.chatUrl))
        }
    }

    override fun callSupportClick() {
        viewModelScope.launch {
            _eventsChannel.send(Events.Call(localConfig.supportPhone))
        }
    }

    override fun exceptionsClick() {
        viewModelScope.launch {
            _eventsChannel.send(Events.GoToTosExceptions)
        }
    }

    override fun movingFaqClick() {
        viewModelScope.launch {
            _eventsChannel.send(Events.GoToTosMovingFaq)
        }
    }


}
