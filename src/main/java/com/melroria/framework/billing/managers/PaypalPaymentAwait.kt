/*
 * Suspends until the billing service's PayPal payment stream emits, and returns the submit
 * response.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.PaypalSubmitResponse

import kotlinx.coroutines.rx2.await

/**
 * The amount is required, while the authorization id may be null. If the stream fails, await
 * rethrows its error.
 */
internal suspend  fun BillingManagerImpl.awaitPaypalPayment(
        paymentAmount: Double,
        payPalAuthId: String?
): PaypalSubmitResponse = texasBillingService.payByPaypal(
        paymentAmount,
        payPalAuthId
).await()
