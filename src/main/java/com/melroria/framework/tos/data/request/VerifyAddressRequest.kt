/*
 * Carries one immutable request value: service address fields, a parallel set of billing-prefixed
 * address fields, a billingAddressSame flag, and account, company and brand identifiers.
 */
package com.melroria.framework.tos.data.request

/**
 * Every property is nullable and defaults to null, so callers can pass any subset by named
 * arguments; as a data class it derives equals, hashCode, toString and copy from all these
 * properties.
 */
data class VerifyAddressRequest(
    val promoCode: String? = null,
    val unitNum: String? = null,
    val streetNum: String? = null,
    val streetName: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipcode: String? = null,
    val zipcodeComplete: String? = null,
    val poBox: String? = null,
    val country: String? = null,
    val houseType: String? = null,
    val billingUnitNum: String? = null,
    val billingStreetNum: String? = null,
    val billingStreetName: String? = null,
    val billingCity: String? = null,
    val billingState: String? = null,
    val billingZipcode: String? = null,
    val billingZipCodeComplete: String? = null,
    val billingPoBox: String? = null,
    val billingCountry: String? = null,
    val billingAddressSame: Boolean? = null,
    val businessPartnerNumber: String? = null,
    val contractAccountNumber: String? = null,
    val contractNumber: String? = null,
    val companyCode: String? = null,
    val brandName: String? = null
)
