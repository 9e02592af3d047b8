package com.melroria.framework.account.services

import com.melroria.framework.account.model.tos.TosAddressTypeAheadResponse

/**
 * Address lookup used while the user types, scoped by contract account and business partner.
 */
interface TosAddressService {
    /**
     * Looks up addresses matching the given search text for the account.
     * @param addressSearch The address text to search for
     * @param contractAccountNumber The CA number for the account
     * @param businessPartnerNumber The BP number for the account
     * @return The matching addresses.
     */
    suspend fun getAddressTypeAhead(
        addressSearch: String?,
        contractAccountNumber: String?,
        businessPartnerNumber: String?
    ): TosAddressTypeAheadResponse
}
