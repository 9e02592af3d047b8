/*
 * Looks up type-ahead addresses by passing the search straight to the TOS API.
 */
package com.melroria.framework.account.services

import com.melroria.framework.account.api.ReliantTosApi
import com.melroria.framework.account.model.tos.TosAddressTypeAheadResponse
import javax.inject.Inject

/**
 * Implementation of [TosAddressService]
 *
 * See [TosAddressService] for documentation.
 */
class TosAddressServiceImpl @Inject constructor(
    private val reliantTosApi: ReliantTosApi,
): TosAddressService {

    override suspend fun getAddressTypeAhead(
        addressSearch: String?,
        contractAccountNumber: String?,
        businessPartnerNumber: String?
    ): TosAddressTypeAheadResponse {
        // The API takes businessPartnerNumber, contractAccountNumber and then addressSearch, the
        // reverse of this method's order, and null values are passed on as they are.
        return reliantTosApi.getAddressTypeAhead(businessPartnerNumber, contractAccountNumber, addressSearch)
    }
}
