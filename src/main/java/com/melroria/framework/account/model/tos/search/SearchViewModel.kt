/*
 * Drives a type-ahead address search. initialize copies account identifiers from the parent's
 * first state, then onAddressSearch debounces each keystroke and queries the repository with those
 * identifiers. Every result is written as a copy of the previous SearchUiState in one private
 * flow, which the UI reads through stateIn. Selecting a suggestion repeats the lookup with its
 * text and keeps the first match. Call initialize before searching; otherwise both identifiers are
 * sent as empty strings.
 */
package com.melroria.framework.account.model.tos.search

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.account.model.tos.ServiceResult
import com.melroria.framework.account.model.tos.TosAddressTypeHeadDTO
import com.melroria.framework.account.ui.tos.TosAddressTypeHeadRepository
import com.melroria.framework.account.ui.tos.TosParentViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val addressTypeHeadRepository: TosAddressTypeHeadRepository,
) : ViewModel() {
    /**
     * Holds the pending debounced search so that a newer keystroke or a blank prefix can cancel
     * it.
     */
    private var addressSearchJob: Job? = null

    /**
     * Set only by initialize; reading it earlier throws.
     */
    lateinit var parentVm: TosParentViewModel

    private val _searchUiState = MutableStateFlow(SearchUiState())
    /**
     * Sharing stops when no collectors remain; the initial value is the current snapshot.
     */
    val searchUiState = _searchUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _searchUiState.value
    )
    /**
     * Both start empty, are filled by initialize, and go with every repository call.
     */
    var contractAccountNumber:String = ""
    var businessPartnerNumber:String = ""

    suspend fun initialize(parentVm: TosParentViewModel) {
        this.parentVm = parentVm
        // Only the first emitted parent state is read, so later account changes are not picked up
        // here.
        val state = parentVm.states.first()
        this.businessPartnerNumber = state.currentAccountInfo.businessPartnerNumber
        this.contractAccountNumber = state.currentAccountInfo.contractAccountNumber
    }
    fun onAddressSearch(prefix: String) {
        _searchUiState.update { it.copy(keyword = prefix) }

        // An empty or whitespace-only prefix cancels any pending search and clears both the
        // results and the selection.
        if (prefix.isBlank()) {
            addressSearchJob?.cancel()
            clearSearch()
            return
        }
        // Only prefixes of three or more characters search; one or two characters update the
        // keyword but leave the previous list in place.
        if (prefix.length > 2) {
            addressSearchJob?.cancel()
            addressSearchJob = viewModelScope.launch {
                // Debounce: typing "mai" then "main" within 120 ms cancels the first job during
                // this delay, so only "main" is queried.
                delay(120)
                val result = addressTypeHeadRepository.getAddressesByPrefix(prefix,contractAccountNumber,businessPartnerNumber)
                when (result) {
                    is ServiceResult.Success -> {
                        _searchUiState.update {
                            it.copy(
                                isLoading = false,
                                addresses = result.data.addressTypeAheadList
                            )
                        }
                    }
                    is ServiceResult.Error -> {
                        // An error with an empty code is not shown, but the list is cleared either
                        // way.
                        if (result.code!="") showUserError(result)
                        _searchUiState.update {
                            it.copy(
                                isLoading = false,
                                addresses = emptyList()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun clearSearch() {
        _searchUiState.update {
            it.copy(
                isLoading = false,
                addresses = emptyList(),
                selectedAddress = null
            )
        }
    }

    fun onAddressSelected(address: TosAddressTypeHeadDTO) {
        viewModelScope.launch {
            // Looks up again with the chosen suggestion's text and keeps the first returned entry,
            // or null if none came back.
            val result =
                addressTypeHeadRepository.getAddressesByPrefix(address.addressText.toString(),contractAccountNumber,businessPartnerNumber)
            when (result) {
                is ServiceResult.Success -> {
                    _searchUiState.update {
                        it.copy(
                            isLoading = false,
                            selectedAddress = result.data.addressTypeAheadList.firstOrNull()
                        )
                    }
                }
                is ServiceResult.Error -> {
                    // Unlike the search path, every error is shown here, and the selection is left
                    // unchanged.
                    showUserError(result)
                }
            }
        }
    }

    private fun showUserError(repoResult: ServiceResult.Error) {
        Log.d("debug", "api error: ${repoResult.message}")
        // The message stays in state until it is replaced.
        _searchUiState.update { it.copy(userMessage = repoResult.message) }
    }

    /**
     * Empties only the suggestion list; keyword, selection and loading flag are kept.
     */
    fun hideAddresses() {
        _searchUiState.update {
            it.copy(addresses = emptyList())
        }
    }

}
