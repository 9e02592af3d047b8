/*
 * Suspends until the billing service's credit-card payment stream emits, and returns its
 * confirmation details.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel

import kotlinx.coroutines.rx2.await

import java.time.LocalDate

/**
 * All four arguments may be null and go to the service unchanged. If the stream fails, await
 * rethrows its error to the caller.
 */
internal suspend  fun BillingManagerImpl.awaitCreditCardPayment(
        paymentAmount: Double?,
        careAmount: Double?,
        paymentDate: LocalDate?,
        paymentMethod: PaymentMethodUiModel?
): PaymentConfirmationDetails = texasBillingService.payByCreditCard(
        paymentAmount,
        careAmount,
        paymentDate,
        paymentMethod
).await()
