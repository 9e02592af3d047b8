/*
 * Suspends until the billing service's Rx result for removing a payment method arrives, passing
 * the method's credit card flag and its payment account id.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel

import kotlinx.coroutines.rx2.await

internal suspend fun BillingManagerImpl.removePaymentMethodAwait(method: PaymentMethodUiModel): RemovePaymentMethodResponse {
    return texasBillingService.removePaymentMethod(
            method.isCreditCard,
            method.paymentAccountId).await()
}
