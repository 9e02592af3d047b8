/*
 * Declares the contract for a view model that keeps current payment methods in State and sends
 * Events for navigation and errors; initialize suspends, so it runs inside a coroutine.
 */
package com.melroria.framework.billing.ui.paymentmethods.current

import com.melroria.framework.billing.ui.paymentmethods.PaymentMethod
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface CurrentPaymentMethodsViewModel : BaseScreenDelegate.UnitTestableVm<CurrentPaymentMethodsViewModel.State,
    CurrentPaymentMethodsViewModel.Events> {
    suspend fun initialize()

    fun goToAddPaymentMethodsFragment()

    fun goToEditPayments(paymentMethod: PaymentMethod)

    sealed class Events {
        object GoToAddPayment: Events()
        data class DisplayErrorCode(
            val errorCode: String,
        ) : Events()
        data class GoToEditBankAccount(
            val paymentMethod: PaymentMethod
        ): Events()
        // Has the same payload as GoToEditBankAccount, so only the event type tells the screen
        // which editor to open.
        data class GoToEditCreditCard(
            val paymentMethod: PaymentMethod
        ): Events()
    }

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val paymentMethods: MutableList<PaymentMethod> = mutableListOf(),
    )
}
