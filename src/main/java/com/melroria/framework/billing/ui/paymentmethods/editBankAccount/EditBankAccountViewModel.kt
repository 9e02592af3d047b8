/*
 * Declares the contract for the bank-account edit screen's view model. It holds a State snapshot
 * of the loading status, the method being edited, the account number and autopay enrollment. It
 * also defines one-off Events for errors, a duplicate nickname, update and removal success, and a
 * removal confirmation.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount

import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface EditBankAccountViewModel : BaseScreenDelegate.UnitTestableVm<EditBankAccountViewModel.State,EditBankAccountViewModel.Events> {
    /**
     * paymentMethod is nullable but defaults to a non-null empty PaymentMethod(), while
     * accountNumber starts as null.
     */
    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val paymentMethod: PaymentMethod? = PaymentMethod(),
        val accountNumber: String? = null,
        val isEnrolledInAutoPay: Boolean = false
    )
    sealed class Events {
        /**
         * Carries the error code string for the generic error display.
         */
        data class DisplayGenericError(val errorCode: String) : Events()
        object DisplayDuplicateNicknameError : Events()
        object DisplayUpdateSuccess : Events()
        object DisplayRemoveConfirmation : Events()
        object DisplayRemoveSuccess : Events()
    }
    /**
     * Declared suspend, so callers must invoke it from a coroutine.
     */
    suspend fun initialize(currentPaymentMethod: PaymentMethod?, isEnrolledInAutoPay: Boolean)
    fun updateNickname(nickname: String)
    fun updateDefault(isDefault: Boolean)
    fun submitBankAccountUpdate()
    fun removePayment()
    fun removePaymentConfirmation()

}
