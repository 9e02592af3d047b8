/*
 * Groups the account identifiers, a swap-eligibility flag and an offer code into one request
 * value, with every field required.
 */
package com.melroria.framework.account.models.tealium

data class TealiumInfoRequest(
    val visitorId: String,
    val contractAccountNumber: String,
    val userUniqueId: String,
    val businessPartnerNumber: String,
    val esiId: String,
    val contractId: String,
    val isSwapEligibility: Boolean,
    val offerCode: String
)
