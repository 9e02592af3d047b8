package com.melroria.framework.billing.ui.payment.dpp

import analytics.enums.PaymentDetails
import analytics.enums.PaymentResultStatus
import androidx.lifecycle.LiveData
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.common.Completion
import java.time.LocalDate

/**
 * A view model that implements the quick
 * pay flow.
 */
interface QuickPayViewModel {
    val loadingState: LiveData<LoadingState>

    val quickPayAmount: LiveData<Double>
    val dueDate: LiveData<LocalDate>
    val isCareDonationChecked: LiveData<Boolean>
    val careDonationAmount : LiveData<Double>
    val quickPaySubmitDate: LiveData<String>

    /**
     * Presumably derived from loadingState, though that link is not shown here.
     */
    val isLoading: LiveData<Boolean>

    // Payment method selection
    fun selectQuickPayPaymentMethod(position: Int)
    fun updateCareDonationCheck(isChecked: Boolean)

    fun startQuickPay()

    val quickPayEligible: LiveData<Boolean>
    val quickPayPaymentMethods: LiveData<List<PaymentMethodUiModel>>
    /**
     * Null while no payment method is chosen.
     */
    val quickPaySelectedPaymentMethod: LiveData<PaymentMethodUiModel?>
    val canSubmitQuickPay: LiveData<Boolean>


    /**
     * Submit the quick pay payment
     * @param completion A hook to notify the fragment
     *                   when the payment is complete for navigation
     */
    fun submitQuickPay(completion: Completion<Unit>)

    /**
     * Builds the analytics payment details for the given result status.
     */
    fun getPayment(status: PaymentResultStatus): PaymentDetails
}
