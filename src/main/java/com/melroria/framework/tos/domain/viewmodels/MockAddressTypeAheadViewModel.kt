/*
 * Serves fixed address type-ahead state with no repository or coroutines. uiState starts with
 * three sample suggestions and formData with an empty form, and both are exposed only as read-only
 * asStateFlow views. Nothing in the class ever writes to the flows behind them. All three actions
 * are empty, so the screen shows the same state whatever the caller types or selects. That makes
 * it suited to previews that need a stable, repeatable picture.
 */
package com.melroria.framework.tos.domain.viewmodels

import com.melroria.framework.tos.data.response.AddressSuggestion
import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.model.AddressTypeAheadUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Mock implementation of AddressTypeAheadViewModel with static sample suggestions
 */
class MockAddressTypeAheadViewModel : AddressTypeAheadViewModel {
    /**
     * Fixed suggestions for previews, covering both addresses with a unit and one without, where
     * aptUnit and aptDesignator are null.
     */
    override val uiState = MutableStateFlow(
        AddressTypeAheadUiState(
            suggestions = listOf(
                AddressSuggestion(
                    addressText = "1200 SAMPLE RD APT 123, DALLAS, TX - 75218",
                    street = "1200 SAMPLE RD",
                    aptUnit = "123",
                    aptDesignator = "APT",
                    city = "DALLAS",
                    state = "TX",
                    zipCode = "75218",
                    esiId = "10443720004226827",
                    premiseType = "Residential",
                    meterType = "AMSR",
                    tdsp = "D0002",
                    confidenceScore = "11.184072"
                ),
                AddressSuggestion(
                    addressText = "1300 N EXAMPLE DR APT 123, DALLAS, TX - 75217",
                    street = "1300 N EXAMPLE DR",
                    aptUnit = "123",
                    aptDesignator = "APT",
                    city = "DALLAS",
                    state = "TX",
                    zipCode = "75217",
                    esiId = "10443720004027035",
                    premiseType = "Residential",
                    meterType = "AMSR",
                    tdsp = "D0002",
                    confidenceScore = "10.612233"
                ),
                AddressSuggestion(
                    addressText = "1400 TEST LN, EDDY, TX - 76524",
                    street = "1400 TEST LN",
                    aptUnit = null,
                    aptDesignator = null,
                    city = "EDDY",
                    state = "TX",
                    zipCode = "76524",
                    esiId = "10443720006747677",
                    premiseType = "Residential",
                    meterType = "AMSR",
                    tdsp = "D0002",
                    confidenceScore = "10.034853"
                )
            )
        )
    ).asStateFlow()

    /**
     * apartment is null while the other fields are empty strings, so previews show both the null
     * and the empty case.
     */
    override val formData = MutableStateFlow(
        AddressFormData(
            address = "",
            apartment = null,
            city = "",
            zipCode = "",
            state = ""
        )
    ).asStateFlow()

    /**
     * Does nothing. Unlike AddressTypeAheadViewModelImpl, there is no 500 ms debounce, no
     * three-character minimum and no loading flag, so typing leaves the three sample suggestions
     * in place and isLoading untouched.
     */
    override fun searchAddress(query: String) {}
    /**
     * Left empty, so the three sample suggestions stay listed after this is called, where
     * AddressTypeAheadViewModelImpl would replace them with an empty list.
     */
    override fun clearSuggestions() {}
    /**
     * Ignores its argument, so formData keeps the empty preview form with a null apartment no
     * matter what is passed in.
     */
    override fun updateFormData(formData: AddressFormData) {}
}
