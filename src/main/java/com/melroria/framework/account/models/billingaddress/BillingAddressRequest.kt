/*
 * Gathers account identifiers, contact details and a split-out postal address into one request of
 * nullable strings.
 */
package com.melroria.framework.account.models.billingaddress

/**
 * Address field names differ from BillAddressDTO, for example streetNumber versus streetNum and
 * zipCode versus zipcode, so the two types do not line up by name.
 */
data class BillingAddressRequest(

	val contractAccountNumber: String?,

	val caCheckDigit: String?,

	val contractAccountName: String?,

	val businessPartnerNumber: String?,

	val emailAddress: String?,

	val userUniqueId: String?,

	val streetName: String?,

	val streetNumber: String?,

	val unitNumber: String?,

	val poBox: String?,

	val city: String?,

	val state: String?,

	val zipCode: String?
)
