package com.melroria.framework.tos.data.repository

import com.melroria.framework.tos.data.response.AddressSuggestion

/**
 * Repository interface for address type ahead operations
 */
interface AddressTypeAheadRepository {
    /**
     * Search for address suggestions based on query
     * @param query The search query string
     * @return Result containing list of AddressSuggestion or error
     */
    suspend fun searchAddress(query: String): Result<List<AddressSuggestion>>
}
