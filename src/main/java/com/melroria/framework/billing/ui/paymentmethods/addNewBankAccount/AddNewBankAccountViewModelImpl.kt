/*
 * Drives a web-based add-bank-account screen. initialize builds a page URL from the configured
 * base URL and the user's autopay flags, then emits a LoadWebview event. The web view reports back
 * through onWebViewLoadingCompleted and onUrlOverriding. A navigation whose path equals the
 * verify-bank path is intercepted: its Uri is wrapped and saved through the payment method
 * service, and the outcome becomes one of several display events. loadingStatus in a
 * MutableStateFlow moves between Loading, Success and Failed, while one-shot events go through a
 * buffered channel read as a flow. initialize must run first, since only it asks the UI to load
 * the page.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.billing.api.models.AddBankAccountResponse
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.services.PaymentMethodService
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.ui.utils.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class AddNewBankAccountViewModelImpl @Inject constructor(
    private val billingManager: BillingManager,
    private val paymentMethodService: PaymentMethodService,
    private val userSession: UserSession,
    private val localConfig: CommonLibraryConfig,
) : ViewModel(), AddNewBankAccountViewModel {

    private val _state = MutableStateFlow(AddNewBankAccountViewModel.State())
    override val states: Flow<AddNewBankAccountViewModel.State> get() = _state

    /**
     * With a buffer, sends from launched coroutines suspend only once the buffer fills, and
     * receiveAsFlow hands each queued event to exactly one collector.
     */
    private val _eventsChannel = Channel<AddNewBankAccountViewModel.Events>(Channel.BUFFERED)
    override val events: Flow<AddNewBankAccountViewModel.Events> get() = _eventsChannel.receiveAsFlow()
    /**
     * True while at least one event is queued and not yet collected.
     */
    override suspend fun hasEvents() = _eventsChannel.isEmpty.not()

    private val RELIANT_ADD_BANK_URL: String = "/appapi/protected/en_US/jsp/add_bank_account_v1.jsp"
    private val RELIANT_VERIFY_BANK_URL: String = "/appapi/protected/en_US/jsp/VerifyBank"
    /**
     * Compared against appErrorCode of an unsuccessful save to choose a dedicated
     * duplicate-account event instead of the generic error.
     */
    private val duplicateBankError = "ERR_MSG_WALLET_DUP_BA_NUMBER"
    private val duplicateNicknameBankError: String = "ERR_MSG_WALLET_DUP_BA_NICKNAME"

    override suspend fun initialize() {
        _state.value = _state.value.copy(loadingStatus = LoadingStatus.Loading)
        val profileAccount = userSession.getProfileAccountRecord()
        // Either autopay flag puts the page in autopay mode, e.g. isAutoPay false with
        // isAutoPayByBank true yields a URL ending in add_bank_account_v1.jsp?isAutoPay=true.
        val isAutoPay = profileAccount.isAutoPay || profileAccount.isAutoPayByBank
        val bankAccountUrl = "${localConfig.pciTargetBaseUrl}$RELIANT_ADD_BANK_URL?isAutoPay=$isAutoPay"
        // Loading stays set while the web view loads; onWebViewLoadingCompleted sets Success once
        // the page finishes.
        _state.value = _state.value.copy(loadingStatus = LoadingStatus.Loading)
        _eventsChannel.send(AddNewBankAccountViewModel.Events.LoadWebview(bankAccountUrl))
    }
    override fun onWebViewLoadingCompleted() {
        viewModelScope.launch {
            _state.value = _state.value.copy(loadingStatus = LoadingStatus.Success)
        }
    }
    /**
     * Returns true only for the verify-bank path, telling the web view the app handles that
     * navigation itself; any other Uri, or a null one, returns false and loads normally. The save
     * runs in a launched coroutine after this returns.
     */
    override fun onUrlOverriding(url: Uri?): Boolean {
        if (url?.path == RELIANT_VERIFY_BANK_URL) {
            viewModelScope.launch {
                _state.value = _state.value.copy(loadingStatus = LoadingStatus.Loading)
                // In this result, Right carries the error thrown by the save and Left carries the
                // returned response.
                when (
                    val bankSavingResult =
                        tryingWithError { paymentMethodService.saveBankAccount(AddBankAccountResponse(url)) }
                ) {
                    is Either.Right -> {
                        _state.value =
                            _state.value.copy(loadingStatus = LoadingStatus.Failed)
                        // A missing error code is sent as an empty string.
                        _eventsChannel.send(
                            AddNewBankAccountViewModel.Events.DisplayGenericError(
                                bankSavingResult.error.errorCode() ?: "",
                            ),
                        )
                    }

                    is Either.Left -> {
                        // The request itself completed, so loading ends in Success even when the
                        // response reports that the save was rejected.
                        _state.value =
                            _state.value.copy(loadingStatus = LoadingStatus.Success)
                        with(bankSavingResult.value) {
                            if (saveBankAccountSuccess) {
                                // Cached billing data is dropped after a successful save, before
                                // the success event is sent.
                                billingManager.clearCaches()
                                _eventsChannel.send(AddNewBankAccountViewModel.Events.DisplayAddPaymentSuccess)
                            } else {
                                when (appErrorCode) {
                                    duplicateBankError -> {
                                        _eventsChannel.send(AddNewBankAccountViewModel.Events.DisplayDuplicateBankError)
                                    }

                                    duplicateNicknameBankError -> {
                                        _eventsChannel.send(AddNewBankAccountViewModel.Events.DisplayDuplicateNicknameError)
                                    }

                                    else -> {
                                        // Any other code is passed through unchanged to the
                                        // generic error event.
                                        _eventsChannel.send(
                                            AddNewBankAccountViewModel.Events.DisplayGenericError(
                                                appErrorCode,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return true
        } else {
            return false
        }
    }
    /**
     * Navigation requests go through the event channel so the collecting UI performs them.
     */
    override fun goToAddPaymentMethods() {
        viewModelScope.launch {
            _eventsChannel.send(AddNewBankAccountViewModel.Events.GoToAddPaymentMethods)
        }
    }
    override fun goToCurrentPaymentMethods() {
        viewModelScope.launch {
            _eventsChannel.send(AddNewBankAccountViewModel.Events.GoToCurrentPaymentMethods)
        }
    }
}
