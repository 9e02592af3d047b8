/*
 * Loads payment extension eligibility through BillingManager, exposes it as LiveData for the form,
 * and then submits an extension request built from the loaded amount and date. Every display value
 * is mapped from the single _serviceData holder, so none of them emits until start() succeeds.
 * Both requests post their results from callbacks. The loading flag, however, is set through
 * value, so submit() must run on the main thread.
 */
package com.melroria.framework.billing.ui.payment.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.services.models.PaymentExtensionEligibility
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.CombinedLiveData
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.AccountInfoViewModel
import java.time.LocalDate
import javax.inject.Inject

class PaymentExtensionViewModel @Inject constructor(
    val manager: BillingManager,
    session: UserSession
) : AccountInfoViewModel(session) {

    private val _serviceData = MutableLiveData<PaymentExtensionEligibility>()
    private val _hasAgreedToTerms = MutableLiveData<Boolean>()
    private val _requestErrorCode = MutableLiveData<String>()
    private val _submitSuccess = MutableLiveData<Boolean>()
    private val _submitFailed = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()

    private val _isEligible = _serviceData.map { it.isEligible }
    /**
     * Stays null until both inputs are known, then is true only for an eligible account that is
     * not on autopay. For example, eligible true with autopay true gives false, which makes the
     * form show its not-eligible dialog.
     */
    val isEligible: LiveData<Boolean?> = CombinedLiveData(_isEligible, isAutoPay) { isElig, isAutoPay ->
        if (isElig == null || isAutoPay == null) null else isElig && !isAutoPay
    }
    /**
     * Unlike isEligible, this is never null. It is true only when both values are known and both
     * are false, meaning an ineligible account without autopay.
     */
    val isUnqualifiedBannerVisible: LiveData<Boolean> =
        CombinedLiveData(_isEligible, isAutoPay) { isElig, isAutoPay ->
            isElig != null && isAutoPay != null && !isElig && !isAutoPay
        }
    val isActive = _serviceData.map { it.isActive }

    val amountDue = _serviceData.map { DataHelper.toDollarsDisplayFormat(it.amountDue) }
    /**
     * The value is today's date, not anything from the response. Mapping from _serviceData only
     * delays it until eligibility data arrives and recomputes it on each new response.
     */
    val submissionDate = _serviceData.map {
        DateHelper.toDisplayFormat(LocalDate.now()).toString()
    }
    val extendedDueDate = _serviceData.map { it.extensionDate }

    val hasAgreedToTerms: LiveData<Boolean> = _hasAgreedToTerms
    val submitSuccess: LiveData<Boolean> = _submitSuccess
    val submitFailed: LiveData<Boolean> = _submitFailed
    fun hasAgreedToTerms(status: Boolean) {
        _hasAgreedToTerms.value = status
    }

    fun start() {
        manager.getPaymentExtensionEligibility(
            "payment",
            object : Completion<PaymentExtensionEligibility> {
                override fun onSuccess(completed: PaymentExtensionEligibility) {
                    _serviceData.postValue(completed)
                }

                override fun onFailure(errorCode: String?) {
                    AppLogger.trackErrorCode(errorCode)
                    _requestErrorCode.postValue(errorCode)
                }
            })
    }

    /**
     * Only an explicit true counts as loading, so the initial unset value lets the first submit
     * through.
     */
    private fun isLoadingState() = _isLoading.value == true
    private fun setLoadingState() {
        _isLoading.value = true
    }

    fun submit() {
        // Nothing here clears the flag once it is set, so later taps do nothing and this view
        // model sends at most one request.
        if (!isLoadingState()) {
            setLoadingState()
            val amountDue = _serviceData.value?.amountDue
            val extensionDate = _serviceData.value?.extensionDate
            // Both values come from the last eligibility response, so no request is sent unless
            // start() has succeeded.
            if (amountDue != null && extensionDate != null) {
                manager.submitPaymentExtensionRequest(
                    amountDue,
                    extensionDate,
                    object : Completion<Boolean> {
                        override fun onSuccess(completed: Boolean) {
                            // A completed call that reports false is treated like a failure and
                            // routed to submitFailed.
                            if (completed) {
                                _submitSuccess.postValue(true)
                            } else {
                                _submitFailed.postValue(true)
                            }
                        }

                        override fun onFailure(errorCode: String?) {
                            AppLogger.trackErrorCode(errorCode)
                            _submitFailed.postValue(true)
                        }
                    })
            }
        }
    }
}
