/*
 * Exposes account, contract, contact and user identifiers as read-only non-null values, so an
 * implementation must supply a String for each, even when it has no data.
 */
package com.melroria.vivinthbe.adapter

import com.melroria.vivinthbe.data.models.claim.Address

interface VivHbeAccountInfo {
    val accountDisplayName: String
    val accountDisplayNumber: String
    val contractAccountName: String
    val contractId: String
    val contractAccountNumber: String
    val emailAddress: String
    val phoneNumber: String
    val esiId: String
    val businessPartnerNumber: String
    val userName: String
    val firstName: String
    val lastName: String
    val address: Address
    val userUniqueId: String
}
