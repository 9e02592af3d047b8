/*
 * Holds plan eligibility, active and pending states, a description and an amount, each an optional
 * string.
 */
package com.melroria.framework.billing.providers.texas.api.models

data class DppEligibleVO(
    val dppPlanEligible: String? = null,
    val dppPlanActive: String? = null,
    val dppPlanPending: String? = null,
    val dppDescription: String? = null,
    val amount: String? = null
)
