/*
 * Carries the inputs of a promotions lookup as an immutable value.
 */
package com.melroria.framework.promos.models

/**
 * Only nestAccountSync must be passed; the other string fields default to empty except brandId and
 * languageCode, and callAem defaults to true.
 */
data class ReliantPromosRequest (
    val nestAccountSync: Boolean,
    /**
     * Default to "RE"
     */
    val brandId: String = "RE",
    /**
     * Default to "EN"
     */
    val languageCode: String = "EN",

    val promoCode: String = "",
    val templateId: String = "",
    val contractAccountNumber: String = "",
    val businessPartnerNumber: String = "",
    val contractId: String = "",
    val esiId: String = "",
    val callAem: Boolean = true,
    val userUniqueId: String = "",
    val streetNumber: String = "",
    val streetName: String = "",
    val unitNumber: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = ""
)
