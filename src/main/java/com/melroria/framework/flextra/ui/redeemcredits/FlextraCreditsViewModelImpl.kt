/*
 * Backs the Flextra bill-credit redemption screen. It fills one State flow with account header
 * data from the user session and the sticky billing events, then adds credit data from
 * FlextraService. It also emits one-shot navigation and error Events. After a successful
 * redemption it calls initialize(true), which reloads the credits, clears the billing and alert
 * caches and raises the confirmation pop-up. Every change reads the current state and copies it,
 * so fields that a step does not name keep their earlier values.
 */
package com.melroria.framework.flextra.ui.redeemcredits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded
import com.melroria.framework.billing.events.OnPrePayAccountDetailsLoaded
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.common.events.OnClearAlertsCache
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.tryingWithError
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.framework.flextra.api.models.FlextraInfoResponse
import com.melroria.framework.flextra.services.FlextraService
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FlextraCreditsViewModelImpl @Inject constructor(
    private val service: FlextraService,
    private val userSession: UserSession,
    private val eventBus: EventBus,
    private val billingManager: BillingManager
) : ViewModel(), FlextraCreditsViewModel {
    /**
     * Shared by all launched coroutines, and each update is a read-copy-write of the latest value.
     */
    private val _state = MutableStateFlow(FlextraCreditsViewModel.State())
    /**
     * BUFFERED keeps events sent before the screen collects them, and receiveAsFlow hands each
     * event to one collector only once.
     */
    private val _eventsChannel = Channel<FlextraCreditsViewModel.Events>(Channel.BUFFERED)
    /**
     * Among the non-success codes, only this one marks loading as Failed and sends the exception
     * event; it is also the code sent with every redeem error.
     */
    private val flextraErrorCode = "flextraUnknownError"
    private val flextraNoErrorCode = "NO_ERROR"

    override val states: Flow<FlextraCreditsViewModel.State> = _state

    override val events: Flow<FlextraCreditsViewModel.Events> = _eventsChannel.receiveAsFlow()

    /**
     * Starts two independent coroutines and returns without waiting for them, so their state
     * writes may interleave in either order.
     */
    override suspend fun initialize(showConfirmationPopUp: Boolean) {
        viewModelScope.launch {
            _state.value = _state.value.copy(loadingStatus = LoadingStatus.Loading)

            val profileAccountRecord = userSession.getProfileAccountRecord()

            // Either sticky event can be null if none has been posted, and then the balance and
            // date fields keep their previous values.
            val prePayAccountDetails = eventBus.getStickyEvent(OnPrePayAccountDetailsLoaded::class.java)
            val postPayAccountDetails = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java)
            // Pre-pay accounts take their due date from projectedDate and have no last-payment
            // data, while post-pay accounts also fill the last payment date and amount.
            if (profileAccountRecord.isPrePay() && prePayAccountDetails != null) {
                // A null formatting result becomes an empty string.
                val fmt = DateHelper.formattedDateToString(prePayAccountDetails.details.projectedDate, "MM/dd/yyyy")
                _state.value = _state.value.copy(
                    currentDueDate = fmt ?: "",
                    currentARBalance = prePayAccountDetails.details.currentBalanceAmount
                )
            } else if (!profileAccountRecord.isPrePay() && postPayAccountDetails != null) {
                val fmtCurrentDueDate =
                    DateHelper.formattedDateToString(
                        postPayAccountDetails.uiModel.currentDueDate,
                        "MM/dd/yyyy"
                    )
                val fmtLastPaymentDate =
                    DateHelper.formattedDateToString(
                        postPayAccountDetails.uiModel.lastPaymentDate,
                        "MM/dd/yyyy"
                    )
                _state.value = _state.value.copy(
                    currentDueDate = fmtCurrentDueDate ?: "",
                    currentARBalance = postPayAccountDetails.uiModel.currentBalanceAmount,
                    lastPaymentDate = fmtLastPaymentDate ?: "",
                    lastPaymentAmount = postPayAccountDetails.uiModel.lastPaymentAmount
                )
            }
            // The trim applies only to the trailing account part; for example, firstName "Ana",
            // lastName " Lee ", account 123 and check digit 4 give "Ana Lee |123-4", and a null
            // firstName leaves a leading space.
            _state.value = _state.value.copy(
                accountNumber = "${profileAccountRecord.contractAccountId}-${profileAccountRecord.checkDigit}",
                currentAddress = profileAccountRecord.address.formattedLine1,
                currentZipCode = profileAccountRecord.address.formattedLine2,
                customerName = "${profileAccountRecord.firstName ?: ""} ${
                    profileAccountRecord.lastName?.trim() ?: ""
                } |" +
                        " ${profileAccountRecord.contractAccountId ?: ""}-${
                            profileAccountRecord.checkDigit ?: ""
                        }".trim(),
            )
        }

        viewModelScope.launch {
            _state.value = _state.value.copy(loadingStatus = LoadingStatus.Loading)
            // The inner catch sets Failed and rethrows, so tryingWithError still turns the
            // exception into the Right branch.
            when (val result = tryingWithError {
                updateLoadingStatus(LoadingStatus.Loading)
                try {
                    val response = service.getFlextraInfo()
                    // Success is set as soon as the call returns, before appErrorCode is checked,
                    // so the branches below may still override it.
                    updateLoadingStatus(LoadingStatus.Success)
                    response
                } catch (e: Exception) {
                    updateLoadingStatus(LoadingStatus.Failed)
                    throw e
                }
            }) {
                is Either.Left -> {
                    // Only a response with the no-error code fills the credit fields.
                    if (result.value.appErrorCode == flextraNoErrorCode) {
                        _state.value = _state.value.copy(
                            loadingStatus = LoadingStatus.Success,
                            billCreditAmount = result.value.billCreditAmount,
                            billCreditAvailable = result.value.billCreditAvailable,
                            billCredit = result.value.billCredit,
                            maxBillCreditsAllowed = result.value.maxBillCreditsAllowed
                        )

                        // In this class, only the refresh after a successful redemption passes
                        // true.
                        if (showConfirmationPopUp) {
                            // Drop cached billing and alert data so refreshed values are shown
                            billingManager.clearCaches()
                            eventBus.post(OnClearAlertsCache())
                            _state.value = _state.value.copy(showConfirmationPopUp = true)
                        }
                    } else {
                        // Any other code leaves the state untouched, so loadingStatus stays
                        // Success from the fetch, and no event is sent; for example, a code of "X"
                        // changes nothing.
                        if (result.value.appErrorCode == flextraErrorCode) {
                            _state.value = _state.value.copy(
                                loadingStatus = LoadingStatus.Failed,
                            )
                            // Navigation to the exceptions screen is suppressed during the refresh
                            // after a redemption.
                            if (!showConfirmationPopUp) {
                                // The non-null assertion holds because appErrorCode has just
                                // equalled flextraErrorCode.
                                _eventsChannel.send(
                                    FlextraCreditsViewModel.Events.GoToFlextraExceptions(
                                        result.value.appErrorCode!!
                                    )
                                )
                            }
                        }
                    }
                }

                is Either.Right -> {
                    _state.value = _state.value.copy(
                        loadingStatus = LoadingStatus.Failed,
                    )
                    // A null error code is sent as an empty string.
                    if (!showConfirmationPopUp) {
                        _eventsChannel.send(
                            FlextraCreditsViewModel.Events.GoToFlextraExceptions(
                                result.error.errorCode() ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    override fun flextraFaqClick() {
        viewModelScope.launch {
            _eventsChannel.send(FlextraCreditsViewModel.Events.GoToFlextraFaq)
        }
    }

    override fun onRedemptionConfirmClicked() {
        viewModelScope.launch {
            // appliedCredit records the amount before the request is made; with no selected
            // credit, 0.0 is both recorded and sent.
            _state.value = _state.value.copy(
                loadingStatus = LoadingStatus.Loading,
                appliedCredit = _state.value.selectedBillCredit?.amount ?: 0.0
            )
            when (val result = tryingWithError {
                service.getFlextraRedemptionInfo(
                    redeemedAmount = _state.value.selectedBillCredit?.amount ?: 0.0
                )
            }) {
                is Either.Left -> {
                    // Both the success flag and the no-error code are required, so a true flag
                    // with another code is still treated as a failure.
                    if (result.value.successFlag &&
                        result.value.appErrorCode == flextraNoErrorCode
                    ) {
                        // The refresh runs in its own coroutines, which set Loading again and show
                        // the pop-up once the reload succeeds.
                        initialize(true)
                    } else {
                        _state.value = _state.value.copy(
                            loadingStatus = LoadingStatus.Failed,
                        )
                        // The response's own error code is not passed on; the generic
                        // unknown-error code is always sent.
                        _eventsChannel.send(
                            FlextraCreditsViewModel.Events.DisplayRedeemError(
                                flextraErrorCode
                            )
                        )
                    }
                }

                is Either.Right -> {
                    // A thrown error marks loadingStatus Failed and shows the generic redeem error.
                    _state.value = _state.value.copy(
                        loadingStatus = LoadingStatus.Failed,
                    )
                    _eventsChannel.send(FlextraCreditsViewModel.Events.DisplayRedeemError(flextraErrorCode))
                }
            }
        }
    }

    /**
     * Only stores the value; nothing else in this class reads totalBalanceAmount.
     */
    override fun updateBalanceAfterRedemption(totalBalanceAmount: Double) {
        viewModelScope.launch {
            _state.value = _state.value.copy(totalBalanceAmount = totalBalanceAmount)
        }
    }

    /**
     * A null value clears the selection, and redemption then sends 0.0.
     */
    override fun updateSelectedBillCredit(updatedBillCredit: FlextraInfoResponse.BillCredit?) {
        viewModelScope.launch {
            _state.value = _state.value.copy(selectedBillCredit = updatedBillCredit)
        }
    }

    /**
     * Reports whether any sent events are still waiting to be received.
     */
    override suspend fun hasEvents(): Boolean {
        return !_eventsChannel.isEmpty
    }

    /**
     * Changes loadingStatus alone, and the fetch path uses it before its result is handled.
     */
    private fun updateLoadingStatus(status: LoadingStatus) {
        _state.value = _state.value.copy(
            loadingStatus = status
        )
    }
}
