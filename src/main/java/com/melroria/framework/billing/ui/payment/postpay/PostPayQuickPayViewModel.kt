/*
 * Runs a one-tap payment of a post-pay bill's full balance. startQuickPay starts two independent
 * BillingManager loads, and their callbacks fill the payment-method and account-detail holders.
 * Mapped LiveData then narrows the methods to payable ones, picks one, and exposes the balance,
 * due date and donation amount. submitQuickPay and getPayment read those current values, so both
 * expect startQuickPay to have finished first. Three busy flags feed a single loadingState, in
 * which submitting takes precedence over loading.
 */
package com.melroria.framework.billing.ui.payment.postpay

import analytics.enums.PaymentDetails
import analytics.enums.PaymentFlow
import analytics.enums.PaymentMethod
import analytics.enums.PaymentPortion
import analytics.enums.PaymentResultStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.melroria.framework.billing.getRoundUpAmount
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.ui.payment.dpp.LoadingState
import com.melroria.framework.billing.ui.payment.dpp.QuickPayViewModel
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.Combined3LiveData
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.SafeMutableLiveData

import java.time.LocalDate

import javax.inject.Inject

class PostPayQuickPayViewModel @Inject constructor(private val manager: BillingManager) :
    ViewModel(),
    QuickPayViewModel {

    // Data for ViewModel.
    private val _paymentMethods = SafeMutableLiveData<PaymentMethodsUiModel?>()
    private val _postPayUiModel = SafeMutableLiveData<BillPostPayPageUiModel?>()
    /**
     * Starts at 0.0 and is replaced whenever quickPayAmount maps a new account model. It then
     * holds getRoundUpAmount of the balance, or 0.0 when the model is null, so it only updates
     * while quickPayAmount is observed.
     */
    private val _careDonationAmount = SafeMutableLiveData<Double>().apply { value = 0.0 }
    private val _isCareDonationChecked = SafeMutableLiveData<Boolean>().apply { value = false }
    /**
     * Fixed to the day the ViewModel is created; submitQuickPay sends it as the payment date and
     * quickPaySubmitDate formats it for display.
     */
    private val _quickPaySubmitDate =
        SafeMutableLiveData<LocalDate>().apply { value = LocalDate.now() }
    private val _isLoadingPaymentMethods = SafeMutableLiveData<Boolean>().apply { value = false }
    private val _isLoadingPostPayAccountDetails =
        SafeMutableLiveData<Boolean>().apply { value = false }
    private val _isSubmitting = SafeMutableLiveData<Boolean>().apply { value = false }

    override val quickPayPaymentMethods =
        _paymentMethods.map {
            // A null methods model yields an empty list. If isPaymentAllowed is false, every
            // method is dropped.
            it?.paymentMethods?.filter { paymentMethodUiModel ->
                val isAllowedCreditcard = paymentMethodUiModel.isCreditCard &&
                    !paymentMethodUiModel.isCreditCardExpired &&
                    it.isCreditCardPaymentAllowed
                // An expired card is excluded even when card payments are allowed, and a bank
                // account needs isBankPaymentAllowed.
                val isAllowedBankAccount =
                    paymentMethodUiModel.isBankAccount && it.isBankPaymentAllowed
                it.isPaymentAllowed && (isAllowedCreditcard || isAllowedBankAccount)
            }
                ?: listOf()
        }

    /**
     * Prefers the first method flagged as default, else the first allowed one; an empty list gives
     * null.
     */
    override val quickPaySelectedPaymentMethod = quickPayPaymentMethods.map {
        it.firstOrNull { paymentMethoduiModel ->
            paymentMethoduiModel.isDefaultPayment
        } ?: it.firstOrNull()
    }

    /**
     * True exactly when a method could be selected, which is also all canSubmitQuickPay requires.
     */
    override val quickPayEligible: LiveData<Boolean> =
        quickPaySelectedPaymentMethod.map { paymentMethod ->
            paymentMethod != null
        }

    override val canSubmitQuickPay = quickPayEligible

    /**
     * Posts the round-up donation for the new balance as a side effect before emitting the balance
     * itself.
     */
    override val quickPayAmount =
        _postPayUiModel.map { uiModel ->
            _careDonationAmount.postValue(uiModel?.let { it.currentBalanceAmount.getRoundUpAmount() }
                ?: 0.0)
            uiModel?.currentBalanceAmount!!
        }

    override val quickPaySubmitDate = _quickPaySubmitDate.map { DateHelper.toDisplayFormat(it).orEmpty() }

    override val careDonationAmount: LiveData<Double> = _careDonationAmount

    override val isCareDonationChecked: LiveData<Boolean> = _isCareDonationChecked

    override val dueDate = _postPayUiModel.map { uiModel -> uiModel?.currentDueDate!! }

    override val isLoading: LiveData<Boolean>
        get() = throw NotImplementedError("use loadingState instead")

    /**
     * Each read of this getter builds a new combined LiveData, so callers should observe one
     * reference. For example, payments still loading while submitting yields Submitting; only all
     * three flags false gives Idle.
     */
    override val loadingState: LiveData<LoadingState>
        get() =
            Combined3LiveData(
                _isLoadingPaymentMethods,
                _isLoadingPostPayAccountDetails,
                _isSubmitting
            ) { isLoadingPayments, isLoadingDates, isSubmitting ->
                return@Combined3LiveData if (isSubmitting == true) {
                    LoadingState.Submitting
                } else if (isLoadingPayments == true || isLoadingDates == true) {
                    LoadingState.Loading
                } else {
                    LoadingState.Idle
                }
            }

    /**
     * The two requests run without waiting on each other. Each callback clears its own flag on
     * success and on failure, so loadingState leaves Loading only after both return.
     */
    override fun startQuickPay() {
        _isLoadingPaymentMethods.postValue(true)
        manager.loadPaymentMethods(object : Completion<PaymentMethodsUiModel> {
            override fun onSuccess(completed: PaymentMethodsUiModel) {
                _isLoadingPaymentMethods.postValue(false)
                _paymentMethods.postValue(completed)
            }

            override fun onFailure(errorCode: String?) {
                _isLoadingPaymentMethods.postValue(false)
                AppLogger.trackErrorCode(errorCode)
                // A null model makes quickPayPaymentMethods emit an empty list, which turns
                // quickPayEligible false.
                _paymentMethods.postValue(null)
            }
        })

        _isLoadingPostPayAccountDetails.postValue(true)
        manager.loadPostPayAccountDetails(object : Completion<BillPostPayPageUiModel> {
            override fun onSuccess(uiModel: BillPostPayPageUiModel) {
                _isLoadingPostPayAccountDetails.postValue(false)
                _postPayUiModel.setValue(uiModel)
            }

            override fun onFailure(errorCode: String?) {
                _isLoadingPostPayAccountDetails.postValue(false)
                AppLogger.trackErrorCode(errorCode)
                // Clearing the model leaves submitQuickPay doing nothing, since it requires a
                // non-null account model.
                _postPayUiModel.postValue(null)
            }
        })
    }

    override fun updateCareDonationCheck(isChecked: Boolean) {
        _isCareDonationChecked.postValue(isChecked)
    }

    /**
     * Builds the analytics record for a payment attempt and returns an empty record when no method
     * is selected. Reading .value on the mapped LiveData gives current data only while it is
     * observed.
     */
    override fun getPayment(status: PaymentResultStatus): PaymentDetails {
        val method = quickPaySelectedPaymentMethod.value
        return if (method == null) {
            PaymentDetails.empty()
        } else {
            val amount = _postPayUiModel.value!!.currentBalanceAmount
            val (type, provider) =
                if (method.isBankAccount) PaymentMethod.Bank to "" else method.cardTypeAnalytics!!
            PaymentDetails(
                paymentMethod = type,
                creditCardCompany = provider,
                paymentAmount =
                    amount + (
                        if (isCareDonationChecked.value == true) {
                            careDonationAmount.value ?: 0.0
                        } else {
                            0.0
                        }
                        ),
                paymentPortion = PaymentPortion.Full,
                dueDate = DateHelper.formattedDateToString(_postPayUiModel.value!!.currentDueDate, "yyyy-MM-dd").orEmpty(),
                paymentDate = DateHelper.formattedDateToString(_postPayUiModel.value!!.now, "yyyy-MM-dd").orEmpty(),
                paymentResultStatus = status,
                paymentResultDetail = "",
                paymentFlow = PaymentFlow.ExpressPay
            )
        }
    }

    /**
     * Selection is fixed to the default or first allowed method, so any call here throws.
     */
    override fun selectQuickPayPaymentMethod(position: Int) {
        throw NotImplementedError("Payment methods cannot be changes for PostPay Quick Pay")
    }

    /**
     * When the account model or selected method is missing, nothing is submitted and completion is
     * never invoked.
     */
    override fun submitQuickPay(completion: Completion<Unit>) {
        if (_postPayUiModel.value != null && quickPaySelectedPaymentMethod.value != null) {
            val paymentAmount = _postPayUiModel.value!!.currentBalanceAmount
            val selectedPaymentMethod = quickPaySelectedPaymentMethod.value!!
            val selectedCareDonationAmount =
                if (isCareDonationChecked.value == true) careDonationAmount.value ?: 0.0 else 0.0
            val paymentDate = _quickPaySubmitDate.value!!
            // The donation is included in the transfer total and is also passed separately as
            // careAmount.
            val transferAmount = paymentAmount + selectedCareDonationAmount

            // Clears the submitting flag before forwarding the outcome, and reduces a success to
            // Unit without passing on the confirmation details.
            val wrappedPaymentCompletion = object : Completion<PaymentConfirmationDetails> {
                override fun onSuccess(completed: PaymentConfirmationDetails) {
                    _isSubmitting.postValue(false)
                    completion.onSuccess(Unit)
                }

                override fun onFailure(errorCode: String?) {
                    _isSubmitting.postValue(false)
                    completion.onFailure(errorCode)
                }
            }

            _isSubmitting.postValue(true)
            // Only bank or card methods get through the quickPayPaymentMethods filter, so one of
            // these two branches applies to any selected method.
            if (selectedPaymentMethod.isBankAccount) {
                manager.submitBankAccountPayment(
                    paymentAmount = transferAmount,
                    careAmount = selectedCareDonationAmount,
                    paymentDate = paymentDate,
                    paymentMethod = selectedPaymentMethod,
                    completion = wrappedPaymentCompletion
                )
            } else if (selectedPaymentMethod.isCreditCard) {
                manager.submitCreditCardPayment(
                    paymentAmount = transferAmount,
                    careAmount = selectedCareDonationAmount,
                    paymentDate = paymentDate,
                    paymentMethod = selectedPaymentMethod,
                    completion = wrappedPaymentCompletion
                )
            }
        }
    }
}
