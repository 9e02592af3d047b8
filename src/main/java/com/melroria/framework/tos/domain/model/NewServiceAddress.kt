package com.melroria.framework.tos.domain.model

/**
 * Service-address form state. The country defaults to "US".
 */
data class NewServiceAddress(
    val streetLine1: String = "",
    val streetLine2: String? = null,
    val poBox: String? = null,
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val country: String = "US",
)
