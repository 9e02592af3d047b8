/*
 * Suspends until the billing service's deferred payment plan submission stream emits, and returns
 * the submit details.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanSubmitDetails
import com.melroria.framework.billing.providers.texas.services.models.DppInstPlanDetailsList
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel

import kotlinx.coroutines.rx2.await

/**
 * The payment method must not be null, while the amount and the instalment list may be null. If
 * the stream fails, await rethrows its error.
 */
internal suspend  fun BillingManagerImpl.awaitDeferredPaymentPlan(
        paymentAmount: Double?,
        paymentMethod: PaymentMethodUiModel,
        dppAmountList: MutableList<DppInstPlanDetailsList>?
): DeferredPaymentPlanSubmitDetails = texasBillingService.submitDeferredPaymentPlan(
        paymentAmount,
        paymentMethod,
        dppAmountList
).await()
