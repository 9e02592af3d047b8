package com.melroria.framework.tos.domain.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.tos.data.repository.AddressTypeAheadRepository
import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.model.AddressTypeAheadUiState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddressTypeAheadViewModelImpl @Inject constructor(
    private val addressRepository: AddressTypeAheadRepository
) : ViewModel(), AddressTypeAheadViewModel {

    private val _uiState = MutableStateFlow(AddressTypeAheadUiState())
    override val uiState: StateFlow<AddressTypeAheadUiState> = _uiState.asStateFlow()

    private val _formData = MutableStateFlow(AddressFormData())
    override val formData: StateFlow<AddressFormData> = _formData.asStateFlow()

    private var searchJob: Job? = null

    /**
     * Search addresses with debouncing (500ms)
     * @param query Search query string
     */
    override fun searchAddress(query: String) {
        // Cancel previous search job
        searchJob?.cancel()
        _uiState.value = _uiState.value.copy(isLoading = false)

        // Clear suggestions if query is empty
        if (query.isEmpty()) {
            // An empty query skips the debounce and clears suggestions at once, but leaves
            // error as it was.
            clearSuggestions()
            return
        }

        // Start new search job with 500ms debounce
        searchJob = viewModelScope.launch {
            delay(500) // Debounce for 500ms

            // The length check runs after the delay, so a short query still cancels any pending
            // longer search; e.g. typing "ab" drops the search for "abc".
            if (query.length < 3) return@launch // Minimum 3 characters to search

            // Clearing the error here means a stale failure message disappears as soon as a new
            // request starts.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            // Suggestions are replaced, never merged, so the list always reflects only the most
            // recent completed query.
            addressRepository.searchAddress(query)
                .onSuccess { suggestions ->
                    _uiState.value = _uiState.value.copy(
                        suggestions = suggestions,
                        isLoading = false
                    )
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        suggestions = emptyList(),
                        isLoading = false,
                        error = error.message ?: "Unknown error"
                    )
                }
        }
    }

    /**
     * Clear all suggestions
     */
    override fun clearSuggestions() {
        // Only suggestions are reset; loading and error state are kept.
        _uiState.value = _uiState.value.copy(suggestions = emptyList())
    }

    /**
     * Update form data
     */
    override fun updateFormData(formData: AddressFormData) {
        // Replaces the whole form value; callers must pass a complete copy rather than a partial
        // update.
        this._formData.value = formData
    }
}
