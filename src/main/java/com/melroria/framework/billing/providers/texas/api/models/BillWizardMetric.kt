package com.melroria.framework.billing.providers.texas.api.models

/**
 * One bill wizard comparison: type is BILLING_CYCLE, USAGE or TEMPERATURE, and value the change
 * against the previous bill.
 */
data class BillWizardMetric(
    val type: String? = null,
    val value: Double? = null
)
