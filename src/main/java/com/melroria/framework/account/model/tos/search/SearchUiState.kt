/*
 * Immutable snapshot of address search: typed keyword, suggestions, loading flag, optional message
 * and chosen address; starts out loading.
 */
package com.melroria.framework.account.model.tos.search

import com.melroria.framework.account.model.tos.TosAddressTypeHeadDTO

data class SearchUiState(
    val isLoading: Boolean = true,
    val keyword: String = "",

    val addresses: List<TosAddressTypeHeadDTO> = emptyList(),

    val userMessage: String? = null,
    val selectedAddress: TosAddressTypeHeadDTO? = null
)
