/*
 * Immutable request payload for a demand-response product enrollment, carrying account identifiers
 * and a nested address; brandName and isVppHybridFlagEnabled take defaults when omitted.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class DodProductRequest(
    val businessPartnerNumber: String,
    val channel: String,
    val companyCode: String,
    val contractAccountNumber: String,
    val enrollType: String,
    val esiId: String,
    val brandName: String = "RE",
    val offerCode: String,
    val address: Address,
    val isVppHybridFlagEnabled: Boolean = false,
    val contractId: String
) {
    /**
     * Address nested in the product request; every field is required and has no default.
     */
    data class Address(
        val address1: String,
        val city: String,
        val country: String,
        val state: String,
        val zipCode: String
    )
}
