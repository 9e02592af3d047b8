/*
 * Suspends until the service's reactive payment-method update for the given date and method yields
 * its UpdatePaymentMethodResponse. await resumes with that value or throws the stream's error.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.services.TexasBillingService
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel

import kotlinx.coroutines.rx2.await

import java.time.LocalDate

internal suspend fun BillingManagerImpl.updatePaymentMethodAwait(
    service: TexasBillingService, date: LocalDate, method: PaymentMethodUiModel
): UpdatePaymentMethodResponse {
    return service.updatePaymentMethod(date, method).await()
}
