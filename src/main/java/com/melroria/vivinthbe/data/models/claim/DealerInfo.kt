/*
 * Dealer and provider names, each falling back to a fixed default when omitted at construction.
 */
package com.melroria.vivinthbe.data.models.claim

data class DealerInfo(
    val dealerName: String = "ACME",
    val providerName: String = "Example Power"
)
