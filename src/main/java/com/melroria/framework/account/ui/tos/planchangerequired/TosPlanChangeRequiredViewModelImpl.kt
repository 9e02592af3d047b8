/*
 * Implements the plan-change screen by copying the parent's state into its own StateFlow and
 * pushing click results through a buffered channel. Changes to the counter go through the parent,
 * and the new value comes back only through the collection started in initialize.
 */
package com.melroria.framework.account.ui.tos.planchangerequired

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class TosPlanChangeRequiredViewModelImpl @Inject constructor(
    val localConfig: CommonLibraryConfig,
    val remoteAppConfigRepository: RemoteAppConfigRepository
) : ViewModel(), TosPlanChangeRequiredViewModel {
    private val _state = MutableStateFlow(TosPlanChangeRequiredViewModel.State())
    override val states: Flow<TosPlanChangeRequiredViewModel.State>
        get() = _state

    /**
     * A buffered channel holds events until the screen collects them, and receiveAsFlow hands each
     * event to just one collector.
     */
    private val _eventsChannel = Channel<TosPlanChangeRequiredViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<TosPlanChangeRequiredViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    /**
     * Reports whether events are waiting in the buffer, which lets tests check for sent events
     * without collecting them.
     */
    override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty

    /**
     * Set by initialize; calling incrementParentCounter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentVm: TosParentViewModel

    // Mirrors the parent's counter and service address into this screen's state.
    override suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm
        // collect keeps suspending for as long as the parent flow keeps emitting, so callers
        // should run initialize in a coroutine they can cancel.
        parentVm.states.collect { parentState ->
            _state.value = _state.value.copy(
                parentCounter = parentState.counter,
                enteredAddress = parentState.serviceAddress
            )
        }
    }

    override fun incrementParentCounter() {
        viewModelScope.launch {
            // Starting from counter 3, the parent is updated to 4, and this screen's parentCounter
            // becomes 4 only once the collection in initialize receives it.
            parentVm.updateParentState { currentState ->
                currentState.copy(
                    counter = currentState.counter + 1
                )
            }
        }
    }

    override fun chatSupportClick() {
        viewModelScope.launch {
            // The chat URL is read when the click happens, so it uses whatever value the
            // repository holds at that moment.
            _eventsChannel.send(
                TosPlanChangeRequiredViewModel.Events.OpenUrlInBrowser(
                    url = remoteAppConfigRepository.chatUrl
                )
            )
        }
    }

    override fun callSupportClick() {
        viewModelScope.launch {
            _eventsChannel.send(
                TosPlanChangeRequiredViewModel.Events.Call(
                    phoneNumber = localConfig.supportPhone
                )
            )
        }
    }

    override fun exceptionsClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosPlanChangeRequiredViewModel.Events.GoToTosExceptions)
        }
    }

    override fun movingFaqClick() {
        viewModelScope.launch {
            _eventsChannel.send(TosPlanChangeRequiredViewModel.Events.GoToTosMovingFaq)
        }
    }
}
