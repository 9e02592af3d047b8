/*
 * Describes a request to cancel one submitted payment, adding the payment's id, type, amount and
 * dates to the shared account fields.
 */
package com.melroria.framework.billing.api.models

/**
 * Amounts and dates are plain strings, so their format is not checked here.
 */
data class CancelPaymentRequest(override val contractAccountNumber: String, override val businessPartnerNumber: String, override val caCheckDigit: String,
                           override val contractAccountName: String, val paymentId: String, val paymentType: String,
                           val paymentSubmissionDate: String, val paymentAmount: String, val paymentScheduledDate: String, override val emailAddress: String, override val companyCode: String, override val brandName: String) : BasePaymentRequest
