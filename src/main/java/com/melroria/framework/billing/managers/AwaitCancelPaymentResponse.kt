/*
 * Suspends on the Rx source that the billing service returns for cancelling the given payment
 * history item, and resumes with its result.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import kotlinx.coroutines.rx2.await

suspend fun BillingManagerImpl.awaitCancelPaymentResponse(paymentHistoryItem: PaymentHistory) = texasBillingService.fetchCancelPaymentResponse(paymentHistoryItem).await()
