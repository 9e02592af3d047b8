/*
 * Holds the result of an address validation: error codes and messages at system and app level,
 * service and billing addresses, premise, meter and utility details, permit data and account
 * numbers.
 */
package com.melroria.framework.account.model.tos

/**
 * Every property defaults to null, so any subset can be set. Readers must null-check each field.
 * Equality, hashing and copy cover all 21 properties.
 */
data class TosValidateAddressResponse(
    val systemerrorCode: String? = null,
    val systemerrorMessage: String? = null,
    val apperrorCode: String? = null,
    val apperrorMessage: String? = null,
    val serviceAddressDTO: TosValidateResponseAddressDto? = null,
    val billAddressDTO: TosValidateResponseAddressDto? = null,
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
    val permitDTO: TosValidateResponsePermitDto? = null,
    val businessPartnerNumber: String? = null,
    val contractAccountNumber: String? = null,
    val contractNumber: String? = null,
    val dbRequestNumber: String? = null
)
