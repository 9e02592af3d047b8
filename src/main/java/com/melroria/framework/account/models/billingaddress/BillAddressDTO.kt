/*
 * Carries one billing address as nullable strings: street parts, both zipcode forms, preformatted
 * lines and status fields.
 */
package com.melroria.framework.account.models.billingaddress

/**
 * No field has a default, so every constructor call must pass all seventeen, even if only as null.
 */
data class BillAddressDTO(

	val unitNum: String?,

	val streetNum: String?,

	val streetName: String?,

	val city: String?,

	val state: String?,

	val zipcode: String?,

	val zipcodeComplete: String?,

	val poBox: String?,

	val country: String?,

	val trilliumMatchStatus: String?,

	val trilliumCallStatus: String?,

	val houseType: String?,

	val errorVO: String?,

	val formattedAddress: String?,

	val formattedAddressWithFullZipcode: String?,

	val streetAddress: String?,

	val addressLine1: String?
)
