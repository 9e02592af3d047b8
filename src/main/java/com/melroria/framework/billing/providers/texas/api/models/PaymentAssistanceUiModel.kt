/*
 * Pairs deferred payment plan eligibility with payment extension eligibility; both must be
 * supplied, with no null or default values.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanEligibility
import com.melroria.framework.billing.providers.texas.services.models.PaymentExtensionEligibility

data class PaymentAssistanceUiModel(
        val deferredPaymentPlanEligibility: DeferredPaymentPlanEligibility,
        val paymentExtensionEligibility: PaymentExtensionEligibility
)
