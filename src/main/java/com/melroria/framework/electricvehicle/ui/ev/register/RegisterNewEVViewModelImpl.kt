/*
 * Implements the registration view model with a MutableStateFlow for state and a buffered Channel
 * for one-shot events. Setting evCarModel copies the state with the new text, and initialize only
 * marks it as loading. goToRegisterNewEVModel and noEVFound each launch in viewModelScope to send
 * an event, which the view receives through receiveAsFlow.
 */
package com.melroria.framework.electricvehicle.ui.ev.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.common.ui.utils.LoadingStatus

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RegisterNewEVViewModelImpl @Inject constructor(
): ViewModel(), RegisterNewEVViewModel {
    private val _state = MutableStateFlow(RegisterNewEVViewModel.State())
    override val states: Flow<RegisterNewEVViewModel.State> get() = _state
    /**
     * With BUFFERED capacity, send does not suspend until the buffer is full, so events sent
     * before the view starts collecting are kept.
     */
    private val _eventsChannel = Channel<RegisterNewEVViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<RegisterNewEVViewModel.Events> get() = _eventsChannel.receiveAsFlow()
    /**
     * True while at least one sent event has not yet been received.
     */
    override suspend fun hasEvents(): Boolean = _eventsChannel.isEmpty.not()

    override suspend fun initialize() {
        _state.value = _state.value.copy(loadingStatus = LoadingStatus.Loading)
    }


    override fun goToRegisterNewEVModel(evCarModel: String) {
        viewModelScope.launch {
            _eventsChannel.send(RegisterNewEVViewModel.Events.RegisterNewEVWebView(evCarModel))
        }
    }

    override fun noEVFound() {
        viewModelScope.launch {
            _eventsChannel.send(RegisterNewEVViewModel.Events.CantFindEV)
        }
    }

    override var evCarModel: String
        get() = _state.value.evCarModel
        set(value) {
            _state.value = _state.value.copy(evCarModel = value)
        }

}
