/*
 * Defines the contract between the add-payment-method screen and its view model: a state holding
 * the loading status, one-shot events for navigation or error codes, and the actions the screen
 * calls.
 */
package com.melroria.framework.billing.ui.paymentmethods.addpayment

import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

internal interface AddPaymentMethodsViewModel :
    BaseScreenDelegate.UnitTestableVm<AddPaymentMethodsViewModel.State, AddPaymentMethodsViewModel.Events> {

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial
    )

    /**
     * Events are delivered once rather than kept as state, so a navigation request is not replayed
     * when state is re-emitted.
     */
    sealed class Events {
        object GoToAddCreditCard : Events()
        object GoToBankAccount : Events()
        data class DisplayErrorCode(val errorCode: String) : Events()
    }

    fun goToAddCreditCardFragment()

    fun goToAddBankAccountFragment()

    suspend fun initialize()
}
