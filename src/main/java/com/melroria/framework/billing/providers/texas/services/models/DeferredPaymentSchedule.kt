/*
 * One installment of a deferred payment plan: its due date and amount.
 */
package com.melroria.framework.billing.providers.texas.services.models

import java.time.LocalDate

data class DeferredPaymentSchedule(
    val dueDate: LocalDate,
    val amountDue: Double,
)
