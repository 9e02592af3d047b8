/*
 * Draws the typeahead dropdown as a column inside the caller's ColumnScope, with one row for each
 * entry in the current suggestions and dividers between rows. Choosing a row writes normalized
 * values into the caller-owned form states and hides the list. It then calls the view model's
 * clearSuggestions. An empty suggestion list draws an empty column.
 */
package com.melroria.framework.tos.ui.screens.landingpage.typeaheadform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melroria.framework.tos.domain.model.AddressTypeAheadUiState
import com.melroria.framework.tos.domain.viewmodels.AddressTypeAheadViewModel
import com.melroria.framework.tos.utils.toProperAddressCase
import com.melroria.theme.ReliantTheme

@Composable
internal fun ColumnScope.AddressSuggestionsContent(
    uiState: State<AddressTypeAheadUiState>,
    viewModel: AddressTypeAheadViewModel,
    isSelectingFromSuggestion: MutableState<Boolean>,
    addressInput: MutableState<String>,
    apartmentInput: MutableState<String>,
    cityInput: MutableState<String>,
    selectedState: MutableState<String>,
    zipCodeInput: MutableState<String>,
    showSuggestions: MutableState<Boolean>
) {
    // Reading uiState.value here makes this composable recompose whenever the suggestion list
    // changes.
    val suggestions = uiState.value.suggestions
    Column(
        modifier = Modifier
            .background(ReliantTheme.colors.gray1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is used only to decide whether a divider follows the row.
        suggestions.forEachIndexed { index, suggestion ->
            // Fills the form from the chosen suggestion and hides the list.
            val onSelect = remember(suggestion, viewModel) {
                {
                    // The flag is set before any field write, so it is already true when those
                    // writes take effect.
                    isSelectingFromSuggestion.value = true
                    // A null street or apartment becomes an empty field, while city and state are
                    // read without a null check.
                    addressInput.value = suggestion.street?.toProperAddressCase() ?: ""
                    apartmentInput.value = suggestion.aptUnit?.toProperAddressCase() ?: ""
                    cityInput.value = suggestion.city.toProperAddressCase()
                    // The state is uppercased rather than case-normalized, so "tx" becomes "TX",
                    // and the zip code is copied unchanged.
                    selectedState.value = suggestion.state.uppercase()
                    zipCodeInput.value = suggestion.zipCode
                    showSuggestions.value = false
                    viewModel.clearSuggestions()
                }
            }
            SuggestionItem(
                suggestion = suggestion,
                onClick = onSelect
            )
            // Dividers go only between rows. With three suggestions, lastIndex is 2, so dividers
            // follow rows 0 and 1. A single suggestion gets no divider.
            if (index < suggestions.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    thickness = 1.dp,
                    color = ReliantTheme.colors.gray5
                )
            }
        }
    }
}
