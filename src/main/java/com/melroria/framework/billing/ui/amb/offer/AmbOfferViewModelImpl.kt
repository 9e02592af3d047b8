/*
 * Holds offer-screen state in a StateFlow and turns sign-up and FAQ clicks into one-shot
 * navigation events on a buffered channel. initialize stores the parent view model, then suspends
 * collecting its states until that flow completes.
 */
package com.melroria.framework.billing.ui.amb.offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AmbOfferViewModelImpl @Inject constructor(): ViewModel(), AmbOfferViewModel {

    override val states: Flow<AmbOfferViewModel.State>
        get() = _state

    override val events: Flow<AmbOfferViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    override suspend fun hasEvents() = _eventsChannel.isEmpty.not()

    private val _state = MutableStateFlow(AmbOfferViewModel.State())
    private val _eventsChannel = Channel<AmbOfferViewModel.Events>(Channel.BUFFERED)

    lateinit var parentVm: AmbParentViewModel

    override suspend fun initialize(parentVm: AmbParentViewModel) {
        this.parentVm = parentVm
        this.parentVm.states.collect {
            //update current screen status
            _state.value = _state.value
        }
    }

    override fun signUpButtonClicked() {
        // Launched in viewModelScope so the click returns at once; send only suspends while the
        // channel buffer is full.
        viewModelScope.launch {
            _eventsChannel.send(AmbOfferViewModel.Events.GoToAmbSignup)
        }
    }

    override fun ambFaqButtonClicked() {
        viewModelScope.launch {
            _eventsChannel.send(AmbOfferViewModel.Events.GoToAmbFaq)
        }
    }

}
