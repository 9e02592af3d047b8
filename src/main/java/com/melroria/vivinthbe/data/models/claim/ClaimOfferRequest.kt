/*
 * Bundles customer, contract, address and dealer details for a claim offer; channel is APP unless
 * another value is passed.
 */
package com.melroria.vivinthbe.data.models.claim

data class ClaimOfferRequest(
    val address: Address,
    val brandName: String,
    val companyCode: String,
    val contractId: String,
    val dealerInfo: DealerInfo,
    val emailAddress: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val channel: String = "APP",
    val esiId: String
)
