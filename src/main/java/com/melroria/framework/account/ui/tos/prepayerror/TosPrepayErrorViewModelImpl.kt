/*
 * Backs a support screen by holding its state in a StateFlow and its one-shot events in a buffered
 * channel exposed as a flow. initialize must run first: it stores the parent view model and copies
 * the parent's counter into local state. The support clicks emit events carrying a chat URL from
 * remote config or a phone number from local config.
 */
package com.melroria.framework.account.ui.tos.prepayerror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.prepayerror.TosPrepayErrorViewModel.Events
import com.melroria.framework.account.ui.tos.prepayerror.TosPrepayErrorViewModel.State
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.managers.RemoteAppConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class TosPrepayErrorViewModelImpl @Inject constructor(
    val service: ReliantTosService,
    val localConfig: CommonLibraryConfig,
    val remoteAppConfigRepository: RemoteAppConfigRepository
) : ViewModel(), TosPrepayErrorViewModel {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    /**
     * The buffer keeps events sent before the UI collects, and receiveAsFlow hands each event to
     * only one collector.
     */
    private val _eventsChannel = Channel<Events>(Channel.BUFFERED)

    override val states: Flow<State>
        get() = _state
    override val events: Flow<Events>
        get() = _eventsChannel.receiveAsFlow()

    /**
     * Set only by initialize, so calling incrementParentCounter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel

    // Mirrors the parent's counter into this screen's state until collection is cancelled
    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm
        parentVm.states.collect {
            _state.value = _state.value.copy(
                parentCounter = it.counter
            )
        }
    }

    /**
     * Reports events that are buffered but not yet received at the moment of the call.
     */
    override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // The change returns to this screen only through the collection in initialize; for
            // example, a parent counter of 3 becomes 4, then parentCounter here becomes 4.
            parentVm.updateParentState { state ->
                state.copy(counter = state.counter + 1)
            }
        }
    }

    override fun chatSupportClick() {
        viewModelScope.launch {
            // send runs inside viewModelScope, so a full buffer suspends that coroutine rather
            // than the click caller.
            _eventsChannel.send(Events.OpenUrlInBrowser(url = remoteAppConfigRepository.chatUrl))
        }
    }

    override fun callSupportClick() {
        viewModelScope.launch {
            _eventsChannel.send(Events.Call(phoneNumber = localConfig.supportPhone))
        }
    }
}
