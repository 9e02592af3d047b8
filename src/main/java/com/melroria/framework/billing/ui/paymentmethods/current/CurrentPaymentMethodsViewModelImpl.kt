/*
 * Loads the stored payment methods through the billing manager, publishes them as screen state,
 * and sends one-time navigation and error events through a buffered channel. initialize sets the
 * state to loading. The manager's completion then either fills the state with converted, sorted
 * payment methods, or marks the load as failed and sends an error-code event. The navigation
 * methods only send events. Each update copies the previous state, so fields not named keep their
 * earlier values.
 */
package com.melroria.framework.billing.ui.paymentmethods.current

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod
import com.melroria.framework.billing.ui.paymentmethods.PaymentType
import com.melroria.framework.common.Completion
import com.melroria.framework.common.ui.utils.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CurrentPaymentMethodsViewModelImpl @Inject constructor(private val billingManager: BillingManager) : ViewModel(), CurrentPaymentMethodsViewModel {

    //<editor-fold desc="STATE">

    private val _state: MutableStateFlow<CurrentPaymentMethodsViewModel.State> = MutableStateFlow(CurrentPaymentMethodsViewModel.State())
    /**
     * The backing StateFlow gives each new collector the latest state as soon as it subscribes.
     */
    override val states: Flow<CurrentPaymentMethodsViewModel.State> get() = _state

    //</editor-fold>


    //<editor-fold desc="EVENT">

    private val _eventsChannel: Channel<CurrentPaymentMethodsViewModel.Events> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, and events sent before anyone collects
     * wait in the buffer.
     */
    override val events: Flow<CurrentPaymentMethodsViewModel.Events> get() = _eventsChannel.receiveAsFlow()
    /**
     * True while at least one sent event has not yet been received.
     */
    override suspend fun hasEvents() = _eventsChannel.isEmpty.not()

    //</editor-fold>


    //<editor-fold desc="INITIALIZATION">

    override suspend fun initialize() {
        // initialize returns once this coroutine is launched, so the loading result arrives later;
        // the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _state.value = _state.value.copy(
                loadingStatus = LoadingStatus.Loading
            )

            billingManager.loadPaymentMethods(object : Completion<PaymentMethodsUiModel> {
                override fun onSuccess(completed: PaymentMethodsUiModel) {
                    // Models whose card name is not recognised still convert, but with a null
                    // payment type.
                    val cards = completed.paymentMethods.map { getPaymentMethodFromModel(it) }
                    // sorted() orders the list by PaymentMethod's own compareTo, and the result is
                    // copied into a mutable list.
                    _state.value = _state.value.copy(
                        loadingStatus = LoadingStatus.Success,
                        paymentMethods = cards.sorted().toMutableList()
                    )
                }

                override fun onFailure(errorCode: String?) {
                    // The callback is not a suspend function, so a coroutine is launched to call
                    // the suspending send.
                    viewModelScope.launch {
                        _state.value = _state.value.copy(
                            loadingStatus = LoadingStatus.Failed
                        )
                        // A null error code is replaced, so the event always carries a non-null
                        // string.
                        _eventsChannel.send(
                            CurrentPaymentMethodsViewModel.Events.DisplayErrorCode(
                                errorCode ?: ""
                            )
                        )
                    }
                }
            })

        }
    }

    //</editor-fold>

    /** <!-- Runtime-Events --> */
    override fun goToAddPaymentMethodsFragment() {
        viewModelScope.launch {
            _eventsChannel.send(
                CurrentPaymentMethodsViewModel.Events.GoToAddPayment
            )
        }
    }

    override fun goToEditPayments(paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            // Only BANK goes to the bank editor; every other type, including a null type, goes to
            // the credit card editor.
            if (paymentMethod.paymentType == PaymentType.BANK) {
                _eventsChannel.send(
                    CurrentPaymentMethodsViewModel.Events.GoToEditBankAccount(
                        paymentMethod
                    )
                )
            } else {
                _eventsChannel.send(
                    CurrentPaymentMethodsViewModel.Events.GoToEditCreditCard(
                        paymentMethod
                    )
                )
            }
        }
    }

    /** <!-- Utils --> */
    private fun getPaymentMethodFromModel(paymentMethodModel: PaymentMethodUiModel): PaymentMethod {
        return PaymentMethod(
            paymentType = with(paymentMethodModel) {
                // The bank flag is checked first, so a bank account is BANK whatever its card name
                // says.
                if (isBankAccount) {
                    PaymentType.BANK
                } else {
                    // Names are matched exactly and with case, so "visa" or "Mastercard" falls
                    // through to null.
                    when (cardTypeName) {
                        "Master" -> PaymentType.MASTERCARD
                        "Amex" -> PaymentType.AMEX
                        "Visa" -> PaymentType.VISA
                        "Discover" -> PaymentType.DISCOVER
                        else -> null
                    }
                }
            },
            paymentNickName = paymentMethodModel.nickName,
            lastDigits = paymentMethodModel.lastDigits,
            isDefault = paymentMethodModel.isDefaultPayment,
            isAutoPay = paymentMethodModel.isAutopay,
            paymentAccountId = paymentMethodModel.paymentAccountId,
            bankAccountToken = paymentMethodModel.bankAccountToken,
            routingNumber = paymentMethodModel.bankRoutingNumber,
            expirationDate = paymentMethodModel.expirationDateFormatted,
            paymentName = paymentMethodModel.nameOfAccount,
            creditCardToken = paymentMethodModel.creditCardToken,
            zipCode = paymentMethodModel.zipCode,
            ccFirstTwo = paymentMethodModel.creditCardFirstTwo,
            ccLastFour = paymentMethodModel.creditCardLastFour
        )
    }
}
