/*
 * Keeps screen state in a MutableStateFlow and sends one-shot events through a buffered channel;
 * each click handler launches a coroutine in viewModelScope and sends one event. initialize stores
 * the parent and copies its counter into local state on each parent emission, while
 * incrementParentCounter writes back through the parent.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.account.services.ReliantTosService
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.managers.RemoteAppConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TosBusinessAddressErrorViewModelImpl @Inject constructor(
    private val service: ReliantTosService,
    private val localConfig: CommonLibraryConfig,
    private val remoteAppConfigRepository: RemoteAppConfigRepository,
) : ViewModel(), TosBusinessAddressErrorViewModel {
    private val _state = MutableStateFlow(TosBusinessAddressErrorViewModel.State())
    override val states: Flow<TosBusinessAddressErrorViewModel.State> get() = _state
    /**
     * Events sent before the screen collects wait in the buffer; receiveAsFlow hands each event to
     * only one collector.
     */
    private val _eventsChannel = Channel<TosBusinessAddressErrorViewModel.Events>(Channel.BUFFERED)
    override val events get() = _eventsChannel.receiveAsFlow()
    override suspend fun hasEvents() = !_eventsChannel.isEmpty

    /**
     * Assigned only by initialize, so calling incrementParentCounter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel

    override suspend fun initialize(
        parentVm: TosParentViewModel,
    ) {
        this.parentVm = parentVm
        // collect does not return while the parent's flow keeps emitting, so initialize suspends
        // until its coroutine is cancelled.
        parentVm.states
            .collect { parentState ->
                _state.value = _state.value.copy(
                    parentCounter = parentState.counter,
                )
            }
    }

    override fun incrementParentCounter() {
        // _state is not changed here; if the parent counter goes from 2 to 3, the collector in
        // initialize copies 3 into parentCounter.
        parentVm.updateParentState {
            it.copy(
                counter = it.counter + 1
            )
        }
    }

    override fun enterNewAddressClick() {
        viewModelScope.launch {
            // send suspends only when the buffer is full, and launching it keeps the click handler
            // from blocking.
            _eventsChannel.send(
                TosBusinessAddressErrorViewModel.Events.GoToEditAddress
            )
        }
    }

    override fun chatSupportClick() {
        viewModelScope.launch {
            _eventsChannel.send(
                TosBusinessAddressErrorViewModel.Events.OpenUrlInBrowser(
                    remoteAppConfigRepository.chatUrl
                )
            )
        }
    }

    override fun callSupportClick() {
        viewModelScope.launch {
            _eventsChannel.send(
                TosBusinessAddressErrorViewModel.Events.Call(
                    localConfig.supportPhone
                )
            )
        }
    }

    override fun exceptionsClick() {
        viewModelScope.launch {
            _eventsChannel.send(
                TosBusinessAddressErrorViewModel.Events.GoToTosExceptions
            )
        }
    }

    override fun movingFaqClick() {
        viewModelScope.launch {
            _eventsChannel.send(
                TosBusinessAddressErrorViewModel.Events.GoToTosMovingFaq
            )
        }
    }
}
