/*
 * Drives the add-credit-card screen, which hosts a WebView form. initialize shows loading, then
 * sends an event carrying the form URL, built from the configured PCI base URL, and
 * onWebViewLoadingCompleted marks loading done. When the WebView navigates to the verify path,
 * onUrlOverriding takes over and saves the card through the payment method service. It turns the
 * outcome into a success, duplicate or generic error event. Screen state lives in a StateFlow,
 * while one-shot events go through a buffered channel that holds them until they are collected.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.billing.api.models.AddCreditCardResponse
import com.melroria.framework.billing.api.models.SaveCreditCardResponse
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.services.PaymentMethodService
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.utils.LoadingStatus

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AddNewCreditCardViewModelImpl @Inject constructor(
    private val billingManager: BillingManager,
    internal val paymentMethodService: PaymentMethodService,
    private val userSession: UserSession,
    private val localConfig: CommonLibraryConfig
) : AddNewCreditCardViewModel, ViewModel() {

    /**
     * Holds the latest screen state; each update copies it and changes only the loading status.
     */
    private val mutableState = MutableStateFlow(AddNewCreditCardViewModel.State())
    /**
     * Buffered so that sends from launched coroutines need not wait for a collector; exposed
     * through receiveAsFlow, so each event reaches only one collector.
     */
    private val eventsChannel = Channel<AddNewCreditCardViewModel.Events>(Channel.BUFFERED)

    private val RELIANT_ADD_CREDIT_CARD_URL = "/appapi/protected/addMobiAppCreditCard.htm"
    private val RELIANT_ADD_AUTO_CREDIT_CARD_URL = "/appapi/protected/addMobiAppAutopayCreditCard.htm"
    private val RELIANT_VERIFY_CREDIT_CARD_URL = "/appapi/protected/en_US/jsp/VerifyCreditCard"
    /**
     * Compared with the appErrorCode of a failed save to pick a specific error event.
     */
    private val duplicateNicknameCCError = "ERR_MSG_WALLET_DUP_CC_NICKNAME"
    private val duplicateCCError = "ERR_MSG_WALLET_DUP_CC_NUMBER"

    override val states: Flow<AddNewCreditCardViewModel.State>
        get() = mutableState

    override val events: Flow<AddNewCreditCardViewModel.Events>
        get() = eventsChannel.receiveAsFlow()

    /**
     * True while sent events are still in the channel, not yet collected.
     */
    override suspend fun hasEvents(): Boolean {
        return !eventsChannel.isEmpty
    }

    override suspend fun initialize() {
        mutableState.value = mutableState.value.copy(loadingStatus = LoadingStatus.Loading)
        val url = "${localConfig.pciTargetBaseUrl}$RELIANT_ADD_CREDIT_CARD_URL"
        // Loading is set at once, then Success and the LoadWebview event follow in a coroutine on
        // viewModelScope.
        viewModelScope.launch {
                mutableState.value = mutableState.value.copy(loadingStatus = LoadingStatus.Success)
                eventsChannel.send(AddNewCreditCardViewModel.Events.LoadWebview(url))
        }
    }

    override fun onWebViewLoadingCompleted() {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(loadingStatus = LoadingStatus.Success)
        }
    }


    /** Intercepts the Url before the WebView loads its contents, because the verify credit card Url has a special meaning:
     *  the card is saved natively instead.
     **/
    override fun onUrlOverriding(url: Uri?): Boolean {
        // Only the URL path is compared, so the verify path matches on any host; a null url gives
        // a null path and is left to the WebView.
        if (url?.path == RELIANT_VERIFY_CREDIT_CARD_URL) {
            viewModelScope.launch {
                mutableState.value = mutableState.value.copy(loadingStatus = LoadingStatus.Loading)
                val apiResponse = tryingWithError {
                    paymentMethodService.saveCreditCard(AddCreditCardResponse(url))
                }
                // Here Right carries the failure and Left the response; a Right whose error has no
                // code sends an empty code.
                when (apiResponse) {
                    is Either.Right -> {
                        mutableState.value = mutableState.value.copy(loadingStatus = LoadingStatus.Failed)
                        eventsChannel.send(AddNewCreditCardViewModel.Events.DisplayGenericError(apiResponse.error.errorCode() ?: ""))
                    }

                    is Either.Left -> {
                        // Loading ends as Success whenever the call returns, even when the
                        // response reports that the save failed.
                        mutableState.value = mutableState.value.copy(loadingStatus = LoadingStatus.Success)
                        val response: SaveCreditCardResponse = apiResponse.value
                        if (response.saveCreditCardSuccess) {
                            // Billing caches are cleared before the success event is sent.
                            billingManager.clearCaches()
                            eventsChannel.send(AddNewCreditCardViewModel.Events.DisplayAddPaymentSuccess)
                        } else if (response.appErrorCode == duplicateCCError) {
                            eventsChannel.send(AddNewCreditCardViewModel.Events.DisplayDuplicateCreditCardError)
                        } else if (response.appErrorCode == duplicateNicknameCCError) {
                            eventsChannel.send(AddNewCreditCardViewModel.Events.DisplayDuplicateNicknameError)
                        } else {
                            eventsChannel.send(AddNewCreditCardViewModel.Events.DisplayGenericError(response.appErrorCode))
                        }
                    }
                }
            }
            // Returning true tells the caller the URL was handled, while the save goes on in the
            // coroutine.
            return true
        }
        return false
    }



    /**
     * Navigation is only signalled through the event channel; whoever collects the event carries
     * it out.
     */
    override fun goToAddPaymentMethods(){
        viewModelScope.launch {
            eventsChannel.send(AddNewCreditCardViewModel.Events.GoToAddPaymentMethods)
        }
    }


    override fun goToCurrentPaymentMethods(){
        viewModelScope.launch {
            eventsChannel.send(AddNewCreditCardViewModel.Events.GoToCurrentPaymentMethods)
        }
    }

}
