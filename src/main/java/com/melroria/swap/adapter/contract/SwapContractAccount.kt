/*
 * Exposes one customer account's identifiers, address text and rewards flags; the repository reads
 * the partner, account, contract and esiId values, end date and email from it to build requests.
 */
package com.melroria.swap.adapter.contract

interface SwapContractAccount {
    val accountDisplayName: String
    val accountDisplayNumber: String
    val businessPartnerNumber: String
    val contractAccountNumber: String
    val contractId: String
    val contractEndDate: String
    val esiId: String
    val userAddressOnTwoLines: String
    val userAddressOnOneLine: String
    val isRewardsEligible: Boolean
    val isRewardsEnrolled: Boolean
    val emailAddress: String
    val contractAccountName: String
    val showVivintPromo: Boolean
}
