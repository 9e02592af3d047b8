/*
 * Drives the deferred payment plan screen: it loads plan eligibility from BillingManager, turns it
 * into display strings, flags and terms values through LiveData mappings, and submits the down
 * payment. start() must run first to fill _serviceData; when the plan is active, it also fetches
 * plan details, which gate isActive. startQuickPay, or the deprecated startPayment, records the
 * submission date and loads payment methods once. Those methods feed the filters and the checks
 * behind canSubmitQuickPay. submitQuickPay sends the down payment, the chosen method and the plan
 * details to submitDeferredPaymentPlan, with _isLoading blocking repeat submits. The care
 * donation, due date and getPayment members required by QuickPayViewModel throw
 * NotImplementedError.
 */
package com.melroria.framework.billing.ui.payment.dpp

import analytics.enums.PaymentDetails
import analytics.enums.PaymentResultStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanEligibility
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.CombinedLiveData
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.SafeMutableLiveData
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.AccountInfoViewModel

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DppViewModel @Inject constructor(
    val manager: BillingManager,
    session: UserSession,
) : AccountInfoViewModel(session), QuickPayViewModel {

    /**
     * Holds the last eligibility result posted by start(). Every plan-derived value below is
     * mapped from it, so they stay empty until start() succeeds.
     */
    private val _serviceData: MutableLiveData<DeferredPaymentPlanEligibility> = MutableLiveData()
    /**
     * Written only by getDppPaymentDetails. A failed load posts null, which keeps isActive empty.
     */
    private val _dppPaymentDetailsData: MutableLiveData<DeferredPaymentPlanDetailResponse?> =
        MutableLiveData()
    /**
     * Keeps the failed eligibility request's code until handledRequestError() clears it. Without
     * the clear, LiveData would hand the same error to any observer that attaches later.
     */
    private val _requestErrorCode: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts false and changes only through showDppBottomSheet and hideDppBottomSheet.
     */
    private val _isDppSheetVisible = MutableStateFlow(false)
    val isDppSheetVisible: StateFlow<Boolean> = _isDppSheetVisible.asStateFlow()

    /**
     * Feeds downPayment, quickPayAmount and both submit checks, and is the amount sent by both
     * submit methods.
     */
    private val _downPayment: LiveData<Double> = _serviceData.map(::getDownPaymentAmount)
    private val _isEligible: LiveData<Boolean> = _serviceData.map { it.isEligible }
    private val _isActive: LiveData<Boolean> = _serviceData.map { it.isActive }

    /**
     * The lambda yields null while details are missing, so an active plan whose details load
     * failed also stays null.
     */
    val isActive: LiveData<Boolean> = CombinedLiveData(_isActive, _dppPaymentDetailsData) { isActive, activeData ->

        // Emits the active flag only once the active plan details have been fetched
        isActive.takeIf { activeData != null }
    }

    /**
     * Null until both eligibility and isAutoPay have values; then true only for an eligible
     * account not on autopay. Eligible but on autopay gives false.
     */
    val isEligible: LiveData<Boolean?> = CombinedLiveData(_isEligible, isAutoPay) { isEligible, isOnAutoPay ->
        if (isEligible == null || isOnAutoPay == null) null else isEligible && !isOnAutoPay
    }

    /**
     * Unlike isEligible, a missing value in either input gives false rather than null; it is true
     * only when both are known to be false.
     */
    val isUnqualifiedBannerVisible: LiveData<Boolean> = CombinedLiveData(_isEligible, isAutoPay)
    { isEligible, isOnAutoPay ->
        isEligible == false && isOnAutoPay == false
    }

    val requestErrorCode: LiveData<String?> = _requestErrorCode

    val amountDue: LiveData<String> = _serviceData.map { DataHelper.toDollarsDisplayFormat(it.totalAmount) }
    val downPayment: LiveData<String> = _downPayment.map { DataHelper.toDollarsDisplayFormat(it) }
    /**
     * Each schedule entry becomes a (date, amount) pair in MM/dd/yyyy and dollar format. A null
     * formatting result becomes an empty string rather than dropping the row.
     */
    val paymentBreakDown: LiveData<List<Pair<String, String>>> = _serviceData.map { data ->
        val paymentSchedule = data.paymentSchedule

        if (paymentSchedule.isEmpty()) {
            return@map listOf()
        }

        paymentSchedule.map { payment ->
            val date = DateHelper.formattedDateToString(payment.dueDate, "MM/dd/yyyy").orEmpty()
            val amount = DataHelper.toDollarsDisplayFormat(payment.amountDue).orEmpty()
            date to amount
        }
    }

    /**
     * Example: a 4-entry schedule gives totalInstallments 4, remainingInstallments 3, the first
     * amount from index 1 and the last from index 3. An empty schedule gives 0 for both counts,
     * and null amounts reach the formatter. dueDate is today's date, not a schedule date.
     */
    val termsAndConditionsParams: LiveData<TermsAndConditionsParams> = _serviceData.map {
        // One entry is left out of the remaining count, matching the first-installment lookup at
        // index 1, which passes over index 0.
        val paymentCount = it.paymentSchedule.size - 1

        TermsAndConditionsParams(
            amount = DataHelper.toDollarsDisplayFormat(it.totalAmount),
            dueDate = DateHelper.formattedDateToString(LocalDate.now(), "MM/dd/yyyy").orEmpty(),

            firstPaymentAmount = it.getFirstInstallmentAmountForDisplay(),
            remainingInstallments = paymentCount.coerceAtLeast(0),

            lastPaymentAmount = it.getLastInstallmentAmountForDisplay(),
            totalInstallments = it.paymentSchedule.size.coerceAtLeast(0)
        )
    }


    // TermsAndConditions
    private val _termsAccepted: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Null until acceptSwitchHold is called.
     */
    private val _switchHoldAccepted: MutableLiveData<Boolean?> = MutableLiveData()

    val termsAccepted: LiveData<Boolean?> = _termsAccepted
    val switchHoldAccepted: LiveData<Boolean?> = _switchHoldAccepted
    /**
     * Both flags must be explicitly true; an unset (null) or false value in either blocks
     * continuing.
     */
    val canContinueToPayment: LiveData<Boolean?> = CombinedLiveData(_termsAccepted, _switchHoldAccepted) { terms, switchHold ->
        terms == true && switchHold == true
    }


    // ---------------------------------------- Payment Fields

    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * Set to today's display date by startQuickPay or startPayment, and also exposed as
     * quickPaySubmitDate.
     */
    private val _submissionDate = SafeMutableLiveData<String>()
    /**
     * Filled by loadPaymentMethods with either the loaded model or the fallback model.
     */
    private val _paymentMethods = SafeMutableLiveData<PaymentMethodsUiModel>()

    /**
     * A true value here blocks both canSubmitQuickPay and canContinueToSubmit through
     * validatePayment.
     */
    private val _onlinePaymentsNotAllowed: LiveData<Boolean> = _paymentMethods.map { !it.isPaymentAllowed }

    val submissionDate: LiveData<String> = _submissionDate
    val paymentMethods: LiveData<PaymentMethodsUiModel> = _paymentMethods

    // --------------------------------------------------

    /* ------------------------------------ QuickPay Payment fields -------------------------------------------------*/
    private val _quickPaySelectedPaymentMethod = SafeMutableLiveData<PaymentMethodUiModel>()

    // Keeps only the usable payment methods and preselects the first one
    private val _quickPayPaymentMethods = _paymentMethods.map {
        // The filtered model drops expired or disallowed methods but keeps both allowance flags.
        val validMethods = it.getValidPaymentMethods()
        // Each new methods model overwrites the current selection with its first valid method,
        // replacing an earlier user choice. With no valid methods, the previous selection is left
        // as it was.
        validMethods.paymentMethods.firstOrNull()?.let { firstPaymentMethod ->
            _quickPaySelectedPaymentMethod.value = firstPaymentMethod
        }
        validMethods
    }

    // Map to look at if it's a credit card and if it's expired
    private val _quickPaySelectedPaymentMethodExpired = _quickPaySelectedPaymentMethod.map {
        // Bank accounts always map to false here.
        it.isCreditCard && it.isCreditCardExpired
    }

    // combined livedata that checks if the payment options don't align with the payment method selected
    private val _quickPaySelectedPaymentMethodNotAllowed = CombinedLiveData(_quickPaySelectedPaymentMethod, _quickPayPaymentMethods) { unwrappedMethod, unwrappedMethods ->
        if(unwrappedMethod == null || unwrappedMethods == null) return@CombinedLiveData false
        // A bank account is blocked when bank payments are off. Any other method is blocked unless
        // it is a credit card and card payments are on, so a method that is neither type is always
        // blocked.
        if (unwrappedMethod.isBankAccount) !unwrappedMethods.isBankPaymentAllowed else !unwrappedMethod.isCreditCard || !unwrappedMethods.isCreditCardPaymentAllowed
    }

    /**
     * Depends only on whether the filter kept at least one method, not on the amount.
     */
    override val quickPayEligible: LiveData<Boolean> = _quickPayPaymentMethods.map { it.paymentMethods.isNotEmpty() }
    override val quickPayAmount: LiveData<Double> = _downPayment.map { it }
    override val quickPaySubmitDate: LiveData<String> = _submissionDate
    override val quickPayPaymentMethods: LiveData<List<PaymentMethodUiModel>> = _quickPayPaymentMethods.map { it.paymentMethods }
    /**
     * The cast only widens the type to nullable; observers get the same LiveData instance.
     */
    @Suppress("UNCHECKED_CAST")
    override val quickPaySelectedPaymentMethod: LiveData<PaymentMethodUiModel?> = _quickPaySelectedPaymentMethod as LiveData<PaymentMethodUiModel?>

    // Loading state
    override val isLoading: LiveData<Boolean> = MutableLiveData()

    // A quick pay can be submitted only when every check passes; re-evaluated whenever any of them changes.
    override val canSubmitQuickPay: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // validatePayment reads the current value of all four inputs rather than the value just
        // delivered. Whichever source fires, the whole set is re-checked, and inputs not yet set
        // count as blocking.
        val onChanged = Observer<Any?> {
            value = validatePayment(
                _downPayment,
                _onlinePaymentsNotAllowed,
                _quickPaySelectedPaymentMethodNotAllowed,
                _quickPaySelectedPaymentMethodExpired
            )
        }
        // As a MediatorLiveData, these sources are observed only while canSubmitQuickPay itself
        // has an active observer.
        addSource(_downPayment, onChanged)
        addSource(_onlinePaymentsNotAllowed, onChanged)
        addSource(_quickPaySelectedPaymentMethodNotAllowed, onChanged)
        addSource(_quickPaySelectedPaymentMethodExpired, onChanged)
    }

    /* ------------------------------------------------------------------------------------------------------------- */



    /* --------------------------------------- Payment fields -------------------------------------------------------*/
    @Deprecated("Will probably end up removing this flow entirely")
    private val _selectedPaymentMethod = SafeMutableLiveData<PaymentMethodUiModel>()

    /**
     * Same expiry rule as the quick-pay map, but for the method chosen through
     * selectPaymentMethod.
     */
    @Deprecated("Will probably end up removing this flow entirely")
    private val _selectedPaymentMethodExpired = _selectedPaymentMethod.map {
        it.isCreditCard && it.isCreditCardExpired
    }

    // Checks whether the selected payment method is allowed by the available payment options
    @Deprecated("Will probably end up removing this flow entirely")
    private val _selectedPaymentMethodNotAllowed = CombinedLiveData(_selectedPaymentMethod, _paymentMethods) { unwrappedMethod, unwrappedMethods ->
        if(unwrappedMethod == null || unwrappedMethods == null) return@CombinedLiveData false
        // Same rule as the quick-pay check, but against the unfiltered _paymentMethods, so the
        // choice may be an expired card or one the filter would drop.
        if (unwrappedMethod.isBankAccount) !unwrappedMethods.isBankPaymentAllowed else !unwrappedMethod.isCreditCard || !unwrappedMethods.isCreditCardPaymentAllowed
    }

    /**
     * Runs the same validatePayment as canSubmitQuickPay, with the selection from
     * selectPaymentMethod in place of the quick-pay one.
     */
    @Deprecated("Will probably end up removing this flow entirely")
    private val _canContinueToSubmit = MediatorLiveData<Boolean>().apply {
        val onChanged = Observer<Any?> {
            value = validatePayment(_downPayment, _onlinePaymentsNotAllowed, _selectedPaymentMethodNotAllowed, _selectedPaymentMethodExpired)
        }
        addSource(_downPayment, onChanged)
        addSource(_onlinePaymentsNotAllowed, onChanged)
        addSource(_selectedPaymentMethodNotAllowed, onChanged)
        addSource(_selectedPaymentMethodExpired, onChanged)
    }

    @Deprecated("Will probably end up removing this flow entirely")
    val onlinePaymentsNotAllowed: LiveData<Boolean> = _onlinePaymentsNotAllowed
    @Deprecated("Will probably end up removing this flow entirely")
    val selectedPaymentMethod: LiveData<PaymentMethodUiModel> = _selectedPaymentMethod
    @Deprecated("Will probably end up removing this flow entirely")
    val selectedPaymentMethodNotAllowed: LiveData<Boolean> = _selectedPaymentMethodNotAllowed
    @Deprecated("Will probably end up removing this flow entirely")
    val canContinueToSubmit: LiveData<Boolean> = _canContinueToSubmit
    /* ------------------------------------------------------------------------------------------------------------*/

    // Shows the unqualified banner only while there is no active plan
    val isUnqualifiedBannerVisibleCombined: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // When isActive changes, true forces the banner off; otherwise the banner follows the
        // latest unqualified value. Example: active true and unqualified true gives false.
        addSource(isActive) {
            val shouldShowUnqual = isUnqualifiedBannerVisible.value ?: false
            value = if(it ?: false) false else shouldShowUnqual
        }
        // Mirrors the other source: an unqualified change is shown only if the plan is not active.
        // Example: active still null and unqualified true gives true.
        addSource(isUnqualifiedBannerVisible) {
            val wasActive = isActive.value ?: false
            value = (if (wasActive) false else it ?: false)
        }
    }
    override val loadingState: LiveData<LoadingState> get() = TODO("replace isLoading with loadingState")


    /**
     * Call this after the error has been shown, so it is not shown again.
     */
    fun handledRequestError() {
        _requestErrorCode.value = null
    }

    fun start() {
        // Results arrive through postValue, so the callbacks may run on any thread.
        manager.getDeferredPaymentPlanEligibility(
            "payment",
            object : Completion<DeferredPaymentPlanEligibility> {
                override fun onSuccess(completed: DeferredPaymentPlanEligibility) {
                    _serviceData.postValue(completed)
                    // Details are fetched only for active plans; otherwise _dppPaymentDetailsData
                    // stays unset.
                    if (completed.isActive) getDppPaymentDetails()
                }

                override fun onFailure(errorCode: String?) {
                    // _serviceData is left unchanged on failure, so every value mapped from it
                    // keeps its previous state.
                    AppLogger.trackErrorCode(errorCode)
                    _requestErrorCode.postValue(errorCode)
                }
            }
        )
    }

    /**
     * Mapper function to get the down payment amount from [DeferredPaymentPlanEligibility].
     * @return [Double] down payment amount
     */
    private fun getDownPaymentAmount(it: DeferredPaymentPlanEligibility) =
        it.downPaymentAmount

    /**
     * Mapper function to get First Installment amount from [DeferredPaymentPlanEligibility] for Terms and Conditions.
     * @return [String] first installment amount for display
     */
    private fun DeferredPaymentPlanEligibility.getFirstInstallmentAmountForDisplay(): String {
        // Index 1 is the second entry. A schedule with fewer than two entries passes null to the
        // formatter.
        val firstInstallment = paymentSchedule.getOrNull(1)
        return DataHelper.toDollarsDisplayFormat(firstInstallment?.amountDue)
    }

    /**
     * Mapper function to get Last Installment amount from [DeferredPaymentPlanEligibility] for Terms and Conditions.
     * @return [String] last installment amount for display
     */
    private fun DeferredPaymentPlanEligibility.getLastInstallmentAmountForDisplay(): String {
        // With a single-entry schedule, the first-installment lookup gives null while this returns
        // that one entry.
        val lastInstallment = paymentSchedule.lastOrNull()
        return DataHelper.toDollarsDisplayFormat(lastInstallment?.amountDue)
    }

    override val careDonationAmount: LiveData<Double>
        get() = throw NotImplementedError("Care donations are not supported in DPP Quick Pay flow")

    override val isCareDonationChecked: LiveData<Boolean>
        get() = throw NotImplementedError("Care donations are not supported in DPP Quick Pay flow")

    override val dueDate: LiveData<LocalDate>
        get() = throw NotImplementedError("Due Date is not supported in DPP Quick Pay flow")

    /**
     * The position indexes the filtered list in quickPayPaymentMethods. An out-of-range position,
     * or a list not yet loaded, leaves the selection unchanged.
     */
    override fun selectQuickPayPaymentMethod(position: Int) {
        quickPayPaymentMethods.value?.getOrNull(position)?.let {
            _quickPaySelectedPaymentMethod.value = it
        }
    }

    fun acceptTerms(value: Boolean) {
        _termsAccepted.value = value
    }

    fun acceptSwitchHold(value: Boolean) {
        _switchHoldAccepted.value = value
    }

    /**
     * The submission date is today's date at the time this is called, not at submit time.
     */
    override fun startQuickPay() {
        val currentDate = DateHelper.toDisplayFormat(LocalDate.now()).orEmpty()
        _submissionDate.value = currentDate
        loadPaymentMethods()
    }

    /**
     * Only an explicit true counts as loading; unset is treated as not loading.
     */
    private val isLoadingState get() = _isLoading.value == true

    private fun setLoadingState() {
        _isLoading.value = true
    }

    private fun loadPaymentMethods() {
        // Payment methods are only loaded once
        if(_paymentMethods.value == null) {
            manager.loadPaymentMethods(object : Completion<PaymentMethodsUiModel> {
                override fun onSuccess(completed: PaymentMethodsUiModel) {
                    _paymentMethods.postValue(completed)
                }

                override fun onFailure(errorCode: String?) {
                    AppLogger.trackErrorCode(errorCode)
                    // Fall back to a model that allows no payments
                    val fallbackModel = PaymentMethodsUiModel(false, false, listOf())
                    _paymentMethods.postValue(fallbackModel)
                }
            })
        }
    }

    /**
     * Each method is checked against its own type and the model's flags. Example: an expired card
     * is dropped; a bank account is kept when bank payments and isPaymentAllowed are both true.
     * When isPaymentAllowed is false, the list comes out empty.
     */
    private fun PaymentMethodsUiModel.getValidPaymentMethods(): PaymentMethodsUiModel {
        val paymentMethods = this.paymentMethods
        val validPaymentMethods = mutableListOf<PaymentMethodUiModel>()

        paymentMethods.forEach { method ->
            // If it's a credit card but it's not expired and is allowed to use
            val isValidCreditCard = (method.isCreditCard && !method.isCreditCardExpired && isCreditCardPaymentAllowed)
            val isValidBankAccount = (method.isBankAccount && isBankPaymentAllowed)

            // If it's allowed in general, but it's a credit card and the card is expired, or it's not allowed to
            // be used, then it's not valid

            if (isPaymentAllowed && (isValidCreditCard || isValidBankAccount)) {
                validPaymentMethods.add(method)
            }
        }

        // The allowance flags are copied unchanged, so the quick-pay not-allowed check still sees
        // the original flags.
        return PaymentMethodsUiModel(this.isBankPaymentAllowed, this.isCreditCardPaymentAllowed, validPaymentMethods)
    }

    private fun validatePayment(
        amount: LiveData<Double>,
        onlinePaymentsNotAllowed: LiveData<Boolean>,
        methodNotAllowed: LiveData<Boolean>,
        methodExpired: LiveData<Boolean>
    ): Boolean {
        // Example: an amount of 1.0 fails because the test is strictly greater. An amount of 1.01
        // with all three flags false passes; any unset flag counts as blocking.
        return (amount.value ?: 0.0) > 1.0 &&
                !(onlinePaymentsNotAllowed.value ?: true) &&
                !(methodNotAllowed.value ?: true) &&
                !(methodExpired.value ?: true)
    }

    override fun submitQuickPay(completion: Completion<Unit>) {
        // Blocks a duplicate submit while loading. The flag is cleared once the submit completes
        // or fails.
        if (isLoadingState) return
        // The flag is set synchronously, so a second tap that arrives right after sees
        // isLoadingState as true.
        setLoadingState()

        val amount = _downPayment.value
        val paymentMethod = _quickPaySelectedPaymentMethod.value

        // A missing amount or selection ends the attempt with an empty error code. The flag is
        // cleared first so the user can try again.
        if (amount == null || paymentMethod == null) {
            AppLogger.trackUiError("Unable to Submit QuickPay!")
            _isLoading.value = false
            completion.onFailure("")
            return
        }

        // Null when no eligibility has loaded, and passed through as it is.
        val planDetails = _serviceData.value?.dppInstPlanDetailsList

        manager.submitDeferredPaymentPlan(
            amount,
            paymentMethod,
            planDetails,
            SubmitQuickPayCompletion(object : Completion<Unit> {
                override fun onSuccess(completed: Unit) {
                    _isLoading.postValue(false)
                    completion.onSuccess(completed)
                }

                override fun onFailure(errorCode: String?) {
                    _isLoading.postValue(false)
                    completion.onFailure(errorCode)
                }
            })
        )
    }

    override fun updateCareDonationCheck(isChecked: Boolean) {
        // Normally, DPP would not allow to update the care donation amount
        throw NotImplementedError("Cannot update care donation amount in DPP Quick Pay flow")
    }

    override fun getPayment(status: PaymentResultStatus): PaymentDetails {
        // DPP does not support this
        throw NotImplementedError("Not implemented for DPP")
    }



    @Deprecated("Will probably end up removing this flow entirely")
    fun startPayment() {
        val currentDate = DateHelper.toDisplayFormat(LocalDate.now()).orEmpty()
        _submissionDate.value = currentDate
        loadPaymentMethods()
    }

    @Deprecated("Will probably end up removing this flow entirely")
    fun selectPaymentMethod(method: PaymentMethodUiModel) {
        _selectedPaymentMethod.value = method
    }

    /**
     * Variant of submitQuickPay that uses the method from selectPaymentMethod and hands the result
     * straight to SubmitCompletion.
     */
    @Deprecated("Will probably end up removing this flow entirely")
    fun submit(completion: Completion<Unit>) {
        if (isLoadingState) return

        setLoadingState()

        val amount = _downPayment.value
        val paymentMethod = _selectedPaymentMethod.value

        if (amount == null || paymentMethod == null) {
            return
        }

        val planDetails = _serviceData.value?.dppInstPlanDetailsList

        manager.submitDeferredPaymentPlan(
            amount,
            paymentMethod,
            planDetails,
            SubmitCompletion(completion)
        )
    }

    /**
     * Each call posts either a fresh response or null, and isActive re-evaluates on either
     * outcome.
     */
    fun getDppPaymentDetails() {
        manager.loadDppDetails(object : Completion<DeferredPaymentPlanDetailResponse> {
            override fun onSuccess(completed: DeferredPaymentPlanDetailResponse) {
                _dppPaymentDetailsData.postValue(completed)
            }

            override fun onFailure(errorCode: String?) {
                _dppPaymentDetailsData.postValue(null)
            }
        })
    }

    fun showDppBottomSheet() {
        viewModelScope.launch {
            _isDppSheetVisible.value = true
        }
    }

    fun hideDppBottomSheet() {
        _isDppSheetVisible.value = false
    }

    /**
     * Values for the terms screen. Both counts are clamped to zero or more when they are built.
     */
    data class TermsAndConditionsParams(
        val amount: String,
        val dueDate: String,
        val firstPaymentAmount: String,
        val remainingInstallments: Int,
        val lastPaymentAmount: String,
        val totalInstallments: Int
    )

}
