/*
 * Eligibility and status flags for a payment extension, with amount due and date.
 */
package com.melroria.framework.billing.providers.texas.services.models

data class PaymentExtensionEligibility(
    val isEligible: Boolean,
    val isPending: Boolean,
    val isActive: Boolean,
    val amountDue: Double,
    val extensionDate: String
)
