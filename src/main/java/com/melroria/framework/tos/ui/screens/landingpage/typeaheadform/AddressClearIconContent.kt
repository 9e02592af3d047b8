/*
 * Draws the trailing slot of the address typeahead field. While suggestions load it shows a
 * spinner, and once an address is typed it shows a clear button. Tapping that button empties the
 * five form states passed in and then calls the view model's clearSuggestions. The caller owns
 * those state holders, so whatever else reads them sees the cleared values on its next
 * recomposition. When nothing is loading and the address is empty, the slot draws nothing.
 */
package com.melroria.framework.tos.ui.screens.landingpage.typeaheadform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melroria.framework.tos.R
import com.melroria.framework.tos.domain.model.AddressTypeAheadUiState
import com.melroria.framework.tos.domain.viewmodels.AddressTypeAheadViewModel
import com.melroria.theme.ReliantTheme

// Shows a loading spinner while suggestions load, otherwise a clear icon once an address is typed.
@Composable
internal fun AddressClearIconContent(
        uiState: State<AddressTypeAheadUiState>,
        addressInput: MutableState<String>,
        apartmentInput: MutableState<String>,
        cityInput: MutableState<String>,
        selectedState: MutableState<String>,
        zipCodeInput: MutableState<String>,
        viewModel: AddressTypeAheadViewModel
) {
        val isLoading = uiState.value.isLoading
        // The loading check comes first, so the clear button stays hidden during loading even when
        // text is present.
        when {
                isLoading -> {
                        CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = ReliantTheme.colors.cyanUi,
                                strokeWidth = 2.dp,
                        )
                }

                // Only the street field decides whether the clear button appears. With an empty
                // address and a city of "Austin", no button is shown.
                addressInput.value.isNotEmpty() -> {
                        ClearAddressButton(
                                addressInput = addressInput,
                                apartmentInput = apartmentInput,
                                cityInput = cityInput,
                                selectedState = selectedState,
                                zipCodeInput = zipCodeInput,
                                viewModel = viewModel
                        )
                }
        }
}

/**
 * A 20dp tap target with indication set to null, so tapping it shows no ripple or other press
 * feedback.
 */
@Composable
private fun ClearAddressButton(
    addressInput: MutableState<String>,
    apartmentInput: MutableState<String>,
    cityInput: MutableState<String>,
    selectedState: MutableState<String>,
    zipCodeInput: MutableState<String>,
    viewModel: AddressTypeAheadViewModel
) {
    // Resets every address field and drops any pending suggestions.
    val clearAction: () -> Unit = remember(viewModel) {
        {
            addressInput.value = ""
            apartmentInput.value = ""
            cityInput.value = ""
            selectedState.value = ""
            zipCodeInput.value = ""
            // The view model is told to clear suggestions only after all five fields have been
            // reset.
            viewModel.clearSuggestions()
        }
    }
    // The box is the same 20dp size as the spinner, so the field's trailing area keeps one size in
    // both states.
    Box(
        modifier = Modifier
            .size(20.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = clearAction
            ),
        contentAlignment = Alignment.Center
    ) {
        // The Box handles the click, and the "Clear" description gives the icon an accessibility
        // label.
        Icon(
            painter = painterResource(id = R.drawable.ic_cancel_gray),
            contentDescription = "Clear",
            modifier = Modifier.size(20.dp),
            tint = ReliantTheme.colors.gray8
        )
    }
}
