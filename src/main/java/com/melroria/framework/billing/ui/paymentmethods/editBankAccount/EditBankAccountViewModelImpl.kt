/*
 * Holds one bank-account payment method being edited and turns user edits into service calls whose
 * outcomes reach the UI as one-shot events. initialize seeds the state, the update methods change
 * the held payment method, and submitBankAccountUpdate or removePayment send it to
 * PaymentMethodService. State is kept in a StateFlow, so new collectors get the latest value at
 * once. Results go through a buffered channel read via receiveAsFlow, so each event reaches only
 * one collector. On success, billing caches are cleared before the success event is sent.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.services.PaymentMethodService
import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditBankAccountViewModelImpl @Inject constructor(
    private val paymentMethodService: PaymentMethodService,
    private val billingManager: BillingManager
) : EditBankAccountViewModel, ViewModel() {

    private  val _state = MutableStateFlow(EditBankAccountViewModel.State())
    override val states: Flow<EditBankAccountViewModel.State>
        get() = _state

    /**
     * The buffered capacity lets send return without waiting for a collector until the buffer
     * fills.
     */
    private val _eventsChannel = Channel<EditBankAccountViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<EditBankAccountViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    /**
     * Reports whether sent events are still waiting to be received.
     */
    override suspend fun hasEvents() = !_eventsChannel.isEmpty

    override suspend fun initialize(
        currentPaymentMethod: PaymentMethod?,
        isEnrolledInAutoPay: Boolean
    ) {
        // Only the payment method and autopay flag are replaced; any other State fields keep their
        // values.
        _state.value = _state.value.copy(
            paymentMethod = currentPaymentMethod,
            isEnrolledInAutoPay = isEnrolledInAutoPay
        )
    }

    override fun updateNickname(nickname: String) {
        viewModelScope.launch {
            // If initialize has not supplied a payment method, the safe call keeps it null and the
            // nickname is dropped.
            _state.value = _state.value.copy(
                paymentMethod = _state.value.paymentMethod?.copy(
                    paymentNickName = nickname
                )
            )
        }
    }

    override fun updateDefault(default: Boolean) {
        viewModelScope.launch {
            // Same rule as updateNickname: with no payment method held, the flag change is lost.
            _state.value = _state.value.copy(
                paymentMethod = _state.value.paymentMethod?.copy(
                    isDefault = default
                )
            )
        }
    }

    override fun removePayment() {
        viewModelScope.launch {
            // As used here, Left carries the service response and Right carries an error caught
            // during the call.
            tryingWithError {
                val removePayment = paymentMethodService.removePaymentMethod(
                    TYPE_OF_ACCOUNT,
                    _state.value.paymentMethod?.paymentAccountId
                )
                removePayment
            }.let {
                when (it) {
                    is Either.Left -> {
                        // A response that reports failure is not thrown, so its appErrorCode, or
                        // an empty string, goes to the generic error event.
                        if (it.value.success) {
                            // Caches are cleared before the success event, so anything reacting to
                            // that event reads fresh billing data.
                            billingManager.clearCaches()
                            _eventsChannel.send(EditBankAccountViewModel.Events.DisplayRemoveSuccess)
                        } else  _eventsChannel.send(EditBankAccountViewModel.Events.DisplayGenericError(it.value.appErrorCode ?: ""))
                    }
                    is Either.Right -> _eventsChannel.send(
                        EditBankAccountViewModel.Events.DisplayGenericError(
                            it.error.errorCode() ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Only asks the UI to confirm; nothing is removed until removePayment is called.
     */
    override fun removePaymentConfirmation() {
        viewModelScope.launch {
            _eventsChannel.send(EditBankAccountViewModel.Events.DisplayRemoveConfirmation)
        }
    }

    override fun submitBankAccountUpdate() {
        viewModelScope.launch {
            tryingWithError {
                // Every field is read from the current state at call time, and a missing default
                // flag is sent as false.
                val updateBankAccount = paymentMethodService.updateBankAccount(
                    _state.value.paymentMethod?.paymentAccountId,
                    _state.value.paymentMethod?.routingNumber,
                    _state.value.paymentMethod?.bankAccountToken,
                    _state.value.paymentMethod?.paymentName,
                    _state.value.paymentMethod?.paymentNickName,
                    _state.value.paymentMethod?.isDefault ?: false,
                )
                updateBankAccount
            }.let {
                when (it) {
                    is Either.Left -> {
                        // There are three outcomes: success, the duplicate-nickname code with its
                        // own event, and any other code, which is sent as a generic error, or an
                        // empty string when absent.
                        if (it.value.updateBankAccountSuccess) {
                            billingManager.clearCaches()
                            _eventsChannel.send(EditBankAccountViewModel.Events.DisplayUpdateSuccess)
                        } else if (it.value.appErrorCode == duplicateNicknameBankError) _eventsChannel.send(
                            EditBankAccountViewModel.Events.DisplayDuplicateNicknameError
                        )
                        else _eventsChannel.send(EditBankAccountViewModel.Events.DisplayGenericError(it.value.appErrorCode ?: ""))
                    }
                    is Either.Right -> _eventsChannel.send(
                        EditBankAccountViewModel.Events.DisplayGenericError(
                            it.error.errorCode() ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Account type passed with every removal request.
     */
    private val TYPE_OF_ACCOUNT = "B"
    /**
     * Matched exactly against appErrorCode after an update that failed.
     */
    private val duplicateNicknameBankError = "ERR_MSG_WALLET_DUP_BA_NICKNAME"

}
