/*
 * Carries the customer, contract and postal address data for an HBE offer request as plain
 * immutable values.
 */
package com.melroria.framework.promos.models

/**
 * Only contractAccountNumber may be null, and every other field must be supplied.
 */
data class VivintHbeOfferRequest (
  val contractAccountNumber: String?,
  val contractId: String,
  val companyCode: String,
  val brandName: String,
  val firstName: String,
  val lastName: String,
  val email: String,
  val phone: String,
  val visitorId: String,
  val address: Address
) {
  data class Address (
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zip: String,
    val country: String
  )
}
