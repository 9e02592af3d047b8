/*
 * Defines the contract for a credit-card entry screen backed by a web view: State carries only the
 * loading status, while Events carry one-off navigation targets, result messages and the URL to
 * load.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard

import android.net.Uri

import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

interface AddNewCreditCardViewModel :
    BaseScreenDelegate.UnitTestableVm<AddNewCreditCardViewModel.State, AddNewCreditCardViewModel.Events> {


    fun onWebViewLoadingCompleted()
    fun goToCurrentPaymentMethods()
    fun goToAddPaymentMethods()
    /**
     * The Uri may be null, so implementations must handle a missing URL.
     */
    fun onUrlOverriding(url: Uri?): Boolean
    suspend fun initialize()

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
    )

    sealed class Events {
        object GoToCurrentPaymentMethods : Events()
        object GoToAddPaymentMethods : Events()
        object DisplayAddPaymentSuccess : Events()
        object DisplayDuplicateCreditCardError : Events()
        object DisplayDuplicateNicknameError : Events()
        // The message is nullable, so a generic error may arrive without text.
        data class DisplayGenericError(val message: String?) : Events()
        data class LoadWebview(val url: String) : Events()
    }
}
