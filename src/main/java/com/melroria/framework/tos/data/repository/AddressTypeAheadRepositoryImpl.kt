/*
 * Wraps the address type-ahead call in a Result, turning HTTP errors, missing bodies and thrown
 * exceptions into failures and trimming successful suggestion lists.
 */
package com.melroria.framework.tos.data.repository

import com.melroria.framework.tos.data.api.AddressTypeAheadApiService
import com.melroria.framework.tos.data.response.AddressSuggestion
import javax.inject.Inject

/**
 * Implementation of AddressTypeAheadRepository
 */
class AddressTypeAheadRepositoryImpl @Inject constructor(
    private val apiService: AddressTypeAheadApiService
) : AddressTypeAheadRepository {

    override suspend fun searchAddress(query: String): Result<List<AddressSuggestion>> {
        return try {
            val response = apiService.searchAddress(query)
            // Success needs both a 2xx status and a non-null body; a 2xx reply with no body falls
            // to the failure branch.
            if (response.isSuccessful && response.body() != null) {
                val addressTypeAheadList = response.body()!!.addressTypeAheadList
                // At most five suggestions are returned
                val suggestions = if (addressTypeAheadList.size > 5) addressTypeAheadList.take(5) else addressTypeAheadList
                Result.success(suggestions)
            } else {
                // The message carries the HTTP status, for example a 404 reply gives "API error:
                // 404".
                Result.failure(Exception("API error: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Network and parsing exceptions become a failure Result instead of reaching the
            // caller.
            Result.failure(e)
        }
    }
}
