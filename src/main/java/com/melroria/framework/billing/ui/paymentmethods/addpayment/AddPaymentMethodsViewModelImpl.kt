/*
 * Holds screen state in a state flow and delivers navigation requests as one-shot events. Each
 * navigation method launches a coroutine in the view model scope that sends its event into the
 * channel.
 */
package com.melroria.framework.billing.ui.paymentmethods.addpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class AddPaymentMethodsViewModelImpl(
) : ViewModel(), AddPaymentMethodsViewModel {

    private val _state = MutableStateFlow(AddPaymentMethodsViewModel.State())

    override val states: Flow<AddPaymentMethodsViewModel.State>
        get() = _state

    /**
     * With a buffered channel, sends finish without a waiting collector until the buffer fills.
     * Through receiveAsFlow, each event reaches only one collector.
     */
    private val _eventsChannel = Channel<AddPaymentMethodsViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<AddPaymentMethodsViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    /**
     * Returns true while sent events remain unreceived in the buffer.
     */
    override suspend fun hasEvents(): Boolean = !_eventsChannel.isEmpty

    override suspend fun initialize() {}

    override fun goToAddCreditCardFragment() {
        viewModelScope.launch {
            _eventsChannel.send(AddPaymentMethodsViewModel.Events.GoToAddCreditCard)
        }
    }

    override fun goToAddBankAccountFragment() {
        viewModelScope.launch {
            _eventsChannel.send(AddPaymentMethodsViewModel.Events.GoToBankAccount)
        }
    }
}
