package com.melroria.framework.tos.data.response

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the address type-ahead search.
 *
 * Defaults to an empty list so callers can always iterate without null-checks.
 */
data class AddressSearchResponse(
    @SerializedName("addressTypeAheadList")
    val addressTypeAheadList: List<AddressSuggestion> = emptyList(),
)
