/*
 * Address type-ahead contract: callers push queries and form edits, then observe suggestions and
 * form data through two read-only StateFlows.
 */
package com.melroria.framework.tos.domain.viewmodels

import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.model.AddressTypeAheadUiState

import kotlinx.coroutines.flow.StateFlow

interface AddressTypeAheadViewModel {
    val uiState: StateFlow<AddressTypeAheadUiState>
    val formData: StateFlow<AddressFormData>

    /**
     * In AddressTypeAheadViewModelImpl, a newer call within 500 ms cancels the pending search.
     */
    fun searchAddress(query: String)
    fun clearSuggestions()
    fun updateFormData(formData: AddressFormData)
}
