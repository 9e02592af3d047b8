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
     * addressLine2 and unitType are null.
     */
    override val uiState = MutableStateFlow(
        AddressTypeAheadUiState(
            suggestions = listOf(
                AddressSuggestion(
                    displayName = "1200 SAMPLE RD APT 123, DALLAS, TX - 75218",
                    addressLine1 = "1200 SAMPLE RD",
                    addressLine2 = "123",
                    unitType = "APT",
                    city = "DALLAS",
                    state = "TX",
                    zip = "75218",
                    esiId = "10443720004226827",
                    premiseType = "Residential",
                    utilityCode = "AMSR",
                    companyCode = "D0002",
                    distance = "11.184072"
                ),
                AddressSuggestion(
                    displayName = "1300 N EXAMPLE DR APT 123, DALLAS, TX - 75217",
                    addressLine1 = "1300 N EXAMPLE DR",
                    addressLine2 = "123",
                    unitType = "APT",
                    city = "DALLAS",
                    state = "TX",
                    zip = "75217",
                    esiId = "10443720004027035",
                    premiseType = "Residential",
                    utilityCode = "AMSR",
                    companyCode = "D0002",
                    distance = "10.612233"
                ),
                AddressSuggestion(
                    displayName = "1400 TEST LN, EDDY, TX - 76524",
                    addressLine1 = "1400 TEST LN",
                    addressLine2 = null,
                    unitType = null,
                    city = "EDDY",
                    state = "TX",
                    zip = "76524",
                    esiId = "10443720006747677",
                    premiseType = "Residential",
                    utilityCode = "AMSR",
                    companyCode = "D0002",
                    distance = "10.034853"
                )
            )
        )
    ).asStateFlow()

    /**
     * streetName is null while the other fields are empty strings, so previews show both the null
     * and the empty case.
     */
    override val formData = MutableStateFlow(
        AddressFormData(
            streetNumber = "",
            streetName = null,
            unitType = "",
            unitNumber = "",
            state = ""
        )
    ).asStateFlow()

    /**
     * These no-op handlers keep the state constant, so interactions in a preview never change what
     * is shown.
     */
    override fun searchAddress(query: String) {}
    override fun clearSuggestions() {}
    override fun updateFormData(formData: AddressFormData) {}
}
