/*
 * Holds address form input; text fields default empty, apartment optional.
 */
package com.melroria.framework.tos.domain.model

data class AddressFormData(
    val address: String = "",
    val apartment: String? = null,
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
)
