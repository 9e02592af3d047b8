/*
 * Suspends until the bank account payment call's Rx result arrives, and any error from that source
 * is thrown from await. All four arguments are nullable.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel

import java.time.LocalDate

import kotlinx.coroutines.rx2.await

internal suspend fun BillingManagerImpl.submitBankAccountPaymentAwait(
        paymentAmount: Double?,
        careAmount: Double?,
        paymentDate: LocalDate?,
        paymentMethod: PaymentMethodUiModel?): PaymentConfirmationDetails {
    // The arguments go to payByBankAccount in the order received, with no checks made here.
    return texasBillingService.payByBankAccount(paymentAmount, careAmount, paymentDate, paymentMethod).await()
}
