/*
 * Suspends until the payment extension submission emits its Boolean result; the date may be null,
 * and a stream error is rethrown.
 */
package com.melroria.framework.billing.managers

import kotlinx.coroutines.rx2.await

internal suspend fun BillingManagerImpl.awaitPaymentExtensionRequest(
        paymentExtensionAmount: Double,
        paymentExtensionDate: String?
): Boolean = texasBillingService.submitPaymentExtension(
        paymentExtensionAmount,
        paymentExtensionDate
).await()
