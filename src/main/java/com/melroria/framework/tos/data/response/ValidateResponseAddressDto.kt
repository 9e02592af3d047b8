/*
 * Carries one address from a validation response: its separate parts, match and call status
 * strings, an error object and ready-formatted forms, with the zipcode held both short and
 * complete.
 */
package com.melroria.framework.tos.data.response

/**
 * Every property defaults to null, so a caller can name any subset of them and leave the rest
 * unset.
 */
data class ValidateResponseAddressDto(
    val unitNum: String? = null,
    val streetNum: String? = null,
    val streetName: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipcode: String? = null,
    val zipcodeComplete: String? = null,
    val poBox: String? = null,
    val country: String? = null,
    val trilliumMatchStatus: String? = null,
    val trilliumCallStatus: String? = null,
    val houseType: String? = null,
    val errorVO: TosValidateResponseAddressErrorVo? = null,
    val formattedAddress: String? = null,
    val formattedAddressWithFullZipcode: String? = null,
    val streetAddress: String? = null,
    val addressLine1: String? = null,
)
