/*
 * Defines the contract for the credit card edit view model. A suspending initialize seeds it with
 * the current payment method and auto-pay enrollment. Field setters and the submit and remove
 * calls drive changes, State holds what the screen renders, and Events carries one-shot outcomes.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard

import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface EditCreditCardViewModel :
    BaseScreenDelegate.UnitTestableVm<EditCreditCardViewModel.State, EditCreditCardViewModel.Events> {

    suspend fun initialize(currentPaymentMethod: PaymentMethod?, isEnrolledInAutoPay: Boolean)
    fun updateNickname(nickname: String)
    fun updateExpirationDate(expirationDate: String)
    fun updateDefault(isDefault: Boolean)
    fun submitCreditCardUpdate()
    fun removePayment()
    fun removePaymentConfirmation()

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val paymentMethod: PaymentMethod? = PaymentMethod(),
        val cardNumber: String? = null,
        val isEnrolledInAutoPay: Boolean = false
    )

    sealed class Events {
        object DisplayRemoveConfirmation : Events()
        object DisplayUpdateSuccess : Events()
        object DisplayRemoveSuccess : Events()
        object DisplayGenericError : Events()
        object DisplayDuplicateNicknameError : Events()
    }
}
