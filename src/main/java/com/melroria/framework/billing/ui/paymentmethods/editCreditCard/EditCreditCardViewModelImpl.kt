/*
 * Holds the editable state of one credit card payment method and turns the user's edits into a
 * card update or removal request, reporting each outcome as a one-shot event. initialize seeds the
 * state, and the update methods copy new field values into it. submitCreditCardUpdate and
 * removePayment read the latest state snapshot and call PaymentMethodService. On success they
 * clear BillingManager caches and send a success event; otherwise they send an error event. The
 * state is exposed through a MutableStateFlow that keeps only the latest value, while events
 * travel through a channel.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.services.PaymentMethodService
import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class EditCreditCardViewModelImpl @Inject constructor(
    private val paymentMethodService: PaymentMethodService,
    private val billingManager: BillingManager
) :
    EditCreditCardViewModel, ViewModel() {

    private val _state = MutableStateFlow(EditCreditCardViewModel.State())
    /**
     * The buffered channel holds events sent while nothing is collecting, and receiveAsFlow hands
     * each event to a single collector, so an event is consumed once.
     */
    private val _eventsChannel = Channel<EditCreditCardViewModel.Events>(Channel.BUFFERED)

    // Account type code passed when removing a credit card
    private val TYPE_OF_ACCOUNT = "C"
    /**
     * Compared with the service's appErrorCode so that this one failure gets its own event instead
     * of the generic error.
     */
    private val duplicateNicknameCCError = "ERR_MSG_WALLET_DUP_CC_NICKNAME"

    override val states: Flow<EditCreditCardViewModel.State>
        get() = _state
    override val events: Flow<EditCreditCardViewModel.Events>
        get() = _eventsChannel.receiveAsFlow()

    /**
     * Reports whether events are waiting in the buffer, for example ones sent before the UI
     * started collecting.
     */
    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }

    /**
     * The update methods only copy into an existing payment method, so edits made before this sets
     * a non-null one are dropped.
     */
    override suspend fun initialize(
        currentPaymentMethod: PaymentMethod?,
        isEnrolledInAutoPay: Boolean,
    ) {
        _state.value = _state.value.copy(
            paymentMethod = currentPaymentMethod,
            isEnrolledInAutoPay = isEnrolledInAutoPay
        )
    }

    override fun updateExpirationDate(expirationDate: String) {
        viewModelScope.launch {
            // The new value is read and written inside the launched coroutine, so it is based on
            // whatever state exists when the coroutine runs.
            _state.value = _state.value.copy(
                paymentMethod = _state.value.paymentMethod?.copy(
                    expirationDate = expirationDate
                )
            )
        }
    }

    override fun updateNickname(nickname: String) {
        viewModelScope.launch {
            _state.value = _state.value.copy(
                paymentMethod = _state.value.paymentMethod?.copy(
                    paymentNickName = nickname
                )
            )
        }
    }

    override fun updateDefault(isDefault: Boolean) {
        viewModelScope.launch {
            _state.value = _state.value.copy(
                paymentMethod = _state.value.paymentMethod?.copy(
                    isDefault = isDefault
                )
            )
        }
    }

    override fun removePayment() {
        viewModelScope.launch {
            // The account id is passed as-is, so it is null when no payment method was set.
            when (val result = tryingWithError {
                paymentMethodService.removePaymentMethod(
                    TYPE_OF_ACCOUNT,
                    _state.value.paymentMethod?.paymentAccountId
                )
            }) {
                is Either.Left ->
                    if (result.value.success) {
                        // Caches are cleared before the success event is sent, so anything
                        // reacting to the event runs after the clear.
                        billingManager.clearCaches()
                        _eventsChannel.send(EditCreditCardViewModel.Events.DisplayRemoveSuccess)
                    } else {
                        _eventsChannel.send(EditCreditCardViewModel.Events.DisplayGenericError)
                    }
                is Either.Right -> _eventsChannel.send(EditCreditCardViewModel.Events.DisplayGenericError)
            }
        }
    }

    /**
     * Only asks the UI to confirm; nothing is removed until removePayment is called.
     */
    override fun removePaymentConfirmation() {
        viewModelScope.launch {
            _eventsChannel.send(EditCreditCardViewModel.Events.DisplayRemoveConfirmation)
        }
    }

    override fun submitCreditCardUpdate() {
        viewModelScope.launch {
            when (val result = tryingWithError {
                val state = _state.value
                // The stored text is parsed with the MM/yy pattern, and the month and year are
                // then written back out separately as MM and yy.
                val expirationDate = DateHelper.formattedStringToLocalDate(state.paymentMethod?.expirationDate, "MM/yy")

                // Any field missing from the state is sent as null, and the default flag falls
                // back to false when there is no payment method.
                paymentMethodService.updateCreditCard(
                    onlinePayAccountID = state.paymentMethod?.paymentAccountId,
                    nameOfAccount = state.paymentMethod?.paymentName,
                    nickName = state.paymentMethod?.paymentNickName,
                    creditCardType = state.paymentMethod?.paymentType,
                    creditCardToken = state.paymentMethod?.creditCardToken,
                    ccExpirationMonth = DateHelper.formattedDateToString(expirationDate, "MM"),
                    ccExpirationYear = DateHelper.formattedDateToString(expirationDate, "yy"),
                    zipCode = state.paymentMethod?.zipCode,
                    inCCFirstTwo = state.paymentMethod?.ccFirstTwo,
                    inCCLastFour = state.paymentMethod?.ccLastFour,
                    defaultPaymentFlg = state.paymentMethod?.isDefault ?: false
                )
            }) {
                is Either.Left -> {
                    if (result.value.updateCCSuccess) {
                        billingManager.clearCaches()
                        _eventsChannel.send(EditCreditCardViewModel.Events.DisplayUpdateSuccess)
                    } else {
                        // An unsuccessful update with the duplicate-nickname code gets a dedicated
                        // event, and any other code falls through to the generic error.
                        when (result.value.appErrorCode) {
                            duplicateNicknameCCError -> {
                                _eventsChannel.send(EditCreditCardViewModel.Events.DisplayDuplicateNicknameError)
                            }
                            else -> {
                                _eventsChannel.send(EditCreditCardViewModel.Events.DisplayGenericError)
                            }
                        }
                    }
                }
                is Either.Right -> _eventsChannel.send(EditCreditCardViewModel.Events.DisplayGenericError)
            }
        }
    }
}
