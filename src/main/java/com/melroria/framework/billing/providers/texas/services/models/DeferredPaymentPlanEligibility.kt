/*
 * Holds the result of a deferred payment plan eligibility check: status flags, amounts, the
 * down-payment due date and the scheduled installments.
 */
package com.melroria.framework.billing.providers.texas.services.models

import java.time.LocalDate

data class DeferredPaymentPlanEligibility(
    val isEligible: Boolean,
    val isPending: Boolean,
    val isActive: Boolean,
    val totalAmount: Double,
    val downPaymentAmount: Double,
    val downPaymentDueDate: LocalDate,
    val paymentSchedule: List<DeferredPaymentSchedule>,
    val dppInstPlanDetailsList: List<DppInstPlanDetailsList>?,
)
