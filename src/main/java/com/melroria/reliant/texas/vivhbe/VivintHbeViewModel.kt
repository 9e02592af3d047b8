/*
 * Fetches the customer's offer data on request and publishes it to the UI as Idle, Loading,
 * Results or Error through one StateFlow. On success the package id and appointment status are
 * written to preferences before Results is emitted, so stored values match what the screen shows.
 */
package com.melroria.reliant.texas.vivhbe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.promos.models.VivintHbeOfferResponse
import com.melroria.framework.vivint.services.VivintBundleServiceManager
import com.melroria.vivinthbe.domain.screenstates.VivHbePageState
import com.melroria.vivinthbe.preference.VivHbePreferences

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VivintHbeViewModel @Inject constructor(
    private val vivintBundleServiceManager: VivintBundleServiceManager,
    private val vivHbePreferences: VivHbePreferences,
) : ViewModel() {

    /**
     * Starts at Idle until callValidateCustomer runs; only this class writes to it.
     */
    private val _uiState = MutableStateFlow<VivHbePageState<VivintHbeOfferResponse>>(VivHbePageState.Idle)
    /**
     * Read-only view of the backing flow; a new collector gets the latest state at once.
     */
    val uiState: StateFlow<VivHbePageState<VivintHbeOfferResponse>> get() = _uiState

    /**
     * Each call launches its own coroutine in viewModelScope, so overlapping calls can interleave
     * and the state ends up with whichever finishes last.
     */
    fun callValidateCustomer() {
        viewModelScope.launch {
            // Loading is set before the request so observers see progress.
            _uiState.value = VivHbePageState.Loading
            runCatching {
                vivintBundleServiceManager.getValidHbeCustomer()
            }.onSuccess {
                // A null result sets Error so the state does not stay at Loading;
                // preferences are written only when data arrives.
                it?.let { data ->
                    saveToPreferences(packageId = data.packageId, status = data.appointmentStatus?.status.orEmpty())
                    // A missing appointment status is stored as an empty string rather than null.
                    _uiState.value = VivHbePageState.Results(data)
                } ?: run {
                    _uiState.value = VivHbePageState.Error(Exception("No customer data returned"))
                }
            }.onFailure {
                // A Throwable that is not an Exception is wrapped, so the Error state always holds
                // an Exception.
                _uiState.value = VivHbePageState.Error(it as? Exception ?: Exception(it))
            }
        }
    }

    /**
     * Overwrites both stored values on every call; it is also public, so callers outside the fetch
     * can set them.
     */
    fun saveToPreferences(packageId: String, status: String) {
        vivHbePreferences.packageId = packageId
        vivHbePreferences.status = status
    }
}
