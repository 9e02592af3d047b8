package com.melroria.framework.tos.domain.model

import com.melroria.framework.tos.data.response.AddressSuggestion

/**
 * UI state for the type-ahead address screen: the current suggestions,
 * whether they are loading, and an optional error message.
 */
data class AddressTypeAheadUiState(
    val suggestions: List<AddressSuggestion> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
