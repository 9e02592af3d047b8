/*
 * Holds the reply to an address validation: an error code and message, the service and billing
 * addresses, permit details, and account and contract identifiers; every property is nullable and
 * defaults to null, so a no-argument instance has all properties null.
 */
package com.melroria.framework.tos.data.response

/**
 * As a data class, its equals, hashCode, toString and copy use all nineteen constructor
 * properties.
 */
data class ValidateAddressResponse(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val serviceAddressDTO: ValidateResponseAddressDto? = null,
    val billAddressDTO: ValidateResponseAddressDto? = null,
    val dwellingType: String? = null,
    val newConstruction: String? = null,
    val meterType: String? = null,
    val currentTdspCCS: String? = null,
    val newTdsp: String? = null,
    val transactionType: String? = null,
    val newEsiid: String? = null,
    val newEsidMark: String? = null,
    val utility: String? = null,
    val addressMeter: String? = null,
    val permitDTO: ValidateResponsePermitDto? = null,
    val businessPartnerNumber: String? = null,
    val contractAccountNumber: String? = null,
    val contractNumber: String? = null,
    val dbRequestNumber: String? = null
)
