package com.melroria.framework.tos.domain.model

/**
 * Billing-address form state. The country defaults to "US".
 */
data class NewBillingAddress(
    val streetLine: String = "",
    val apartment: String? = null,
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val country: String = "US",
)
