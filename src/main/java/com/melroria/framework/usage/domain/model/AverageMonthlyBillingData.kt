/*
 * Holds an eligibility flag and an amount kept as a string.
 */
package com.melroria.framework.usage.domain.model

data class AverageMonthlyBillingData(
    val isAmbEligible: Boolean,
    val amount: String
)
