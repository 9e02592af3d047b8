/*
 * Declares the contract for a screen that adds a bank account through a web view: callers
 * initialize it, forward web view loading and URL callbacks, and observe one-shot Events next to a
 * State that holds only a loading status.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount

import android.net.Uri
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface AddNewBankAccountViewModel :
    BaseScreenDelegate.UnitTestableVm<AddNewBankAccountViewModel.State, AddNewBankAccountViewModel.Events> {

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun initialize()

    fun onWebViewLoadingCompleted()

    fun goToAddPaymentMethods()
    fun goToCurrentPaymentMethods()
    fun onUrlOverriding(url: Uri?): Boolean

    sealed class Events {
        data class LoadWebview(val url: String) : Events()
        object GoToAddPaymentMethods : Events()
        object GoToCurrentPaymentMethods : Events()
        object DisplayDuplicateNicknameError : Events()
        object DisplayDuplicateBankError : Events()
        object DisplayAddPaymentSuccess : Events()
        /**
         * The message is nullable, so screens must handle a missing text.
         */
        data class DisplayGenericError(val message: String?) : Events()
    }

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
    )
}
