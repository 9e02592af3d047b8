/*
 * Holds one address result as a data class whose fields are all nullable Strings, except errorVO,
 * which nests a TosValidateResponseAddressErrorVo.
 */
package com.melroria.framework.account.model.tos

/**
 * Every parameter defaults to null, so an instance can be built with no arguments, and the
 * generated equals, hashCode and copy cover all seventeen fields.
 */
data class TosValidateResponseAddressDto(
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
