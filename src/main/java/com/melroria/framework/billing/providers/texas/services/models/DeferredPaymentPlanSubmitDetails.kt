/*
 * Pairs a deferred payment plan enrollment result with its payment confirmation; success()
 * requires both to have succeeded.
 */
package com.melroria.framework.billing.providers.texas.services.models

data class DeferredPaymentPlanSubmitDetails(
    val successfulEnrollment: Boolean,
    val paymentConfirmationDetails: PaymentConfirmationDetails
) {
    fun success() = successfulEnrollment && paymentConfirmationDetails.isPaymentSuccess
}
