/*
 * Renders a full-screen address entry form: a type-ahead street field, apartment, city, a
 * filterable state dropdown and ZIP. While the street field has focus, typing asks
 * AddressTypeAheadViewModel to search, and its uiState.suggestions feed a card of SuggestionItem
 * rows drawn over the fields below. Picking a row writes its formatted text back into the field
 * without starting a new search. Each field value is local remembered state; the primary button
 * packs the values into AddressFormData and passes it, with the billing flag, to onSubmit.
 * Analytics go through the optional TosViewModel, and showDialog overlays a progress spinner that
 * cannot be dismissed.
 */
package com.melroria.framework.tos.ui.screens.landingpage.typeaheadform

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.data.response.AddressSuggestion
import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.viewmodels.AddressTypeAheadViewModel
import com.melroria.framework.tos.domain.viewmodels.MockAddressTypeAheadViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.OutlinedInputField
import com.melroria.framework.tos.utils.US_STATES
import com.melroria.framework.tos.utils.toProperAddressCase
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary

/**
 * isBillingAddressTypeAhead picks the billing or service texts and the analytics page. When
 * tosViewModel is null, every analytics call is skipped through the safe calls. showDialog is
 * owned by the caller, and this screen never changes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressTypeAheadFormPage(
    viewModel: AddressTypeAheadViewModel,
    onDismiss: () -> Unit,
    onSubmit: (AddressFormData, Boolean) -> Unit = { _, _ -> },
    isBillingAddressTypeAhead: Boolean = false,
    showDialog: Boolean = false,
    tosViewModel: TosViewModel? = null
) {
    // Collected as Compose state, so each new uiState emission recomposes the screen; only its
    // suggestions list is read here.
    val uiState by viewModel.uiState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Held with remember rather than rememberSaveable, so these values survive recomposition but
    // are lost if the activity is recreated.
    var addressInput by remember { mutableStateOf("") }
    var apartmentInput by remember { mutableStateOf("") }
    var cityInput by remember { mutableStateOf("") }
    var selectedState by remember { mutableStateOf("") }
    var zipInput by remember { mutableStateOf("") }
    var stateDropdownExpanded by remember { mutableStateOf(false) }
    var stateFilterText by remember { mutableStateOf("") }
    // These interaction sources are handed to the state and address fields, so their focus can be
    // watched by the effects below.
    val stateFocusInteractionSource = remember { MutableInteractionSource() }
    val stateIsFocused by stateFocusInteractionSource.collectIsFocusedAsState()
    val addressFocusInteractionSource = remember { MutableInteractionSource() }
    val addressIsFocused by addressFocusInteractionSource.collectIsFocusedAsState()
    // One-shot flag. It is set just before a suggestion's text is written into addressInput, and
    // the addressInput effect then skips exactly one search.
    var isSelectingFromSuggestion by remember { mutableStateOf(false) }
    // Kept apart from uiState.suggestions so a tap outside can hide the card at once, before the
    // view model's clear is observed.
    var showSuggestions by remember { mutableStateOf(false) }

    // Keyed on Unit, so the initial-load event fires once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        val page = if (isBillingAddressTypeAhead) TosAnalyticsPage.AddressTypeAheadBillingFormPage else TosAnalyticsPage.AddressTypeAheadFormPage
        tosViewModel?.tosAnalyticsManager?.trackAddressTypeAheadInitialLoad(page)
    }

    // When the street field loses focus with text in it, pending suggestions are dropped. On first
    // composition the field is unfocused but empty, so nothing happens.
    LaunchedEffect(addressIsFocused) {
        if (!addressIsFocused && addressInput.isNotEmpty()) {
            viewModel.clearSuggestions()
        }
    }

    // Re-run whenever the suggestions list changes. A non-empty list reopens the card even after a
    // tap outside hid it.
    LaunchedEffect(uiState.suggestions) {
        showSuggestions = uiState.suggestions.isNotEmpty()
    }

    // Gaining focus opens the state menu. Losing focus without a chosen state throws away the
    // partial filter text, so the field shows empty again.
    LaunchedEffect(stateIsFocused) {
        if (!stateIsFocused && selectedState.isEmpty()) {
            stateFilterText = ""
        }
        if (stateIsFocused) {
            stateDropdownExpanded = true
        }
    }

    // Keyed on the text, so each change cancels any running pass and starts a new one. For
    // example, typing "12 M" while focused calls searchAddress("12 M"), and deleting everything
    // calls clearSuggestions. On first composition the text is empty, so suggestions are cleared
    // once.
    LaunchedEffect(addressInput) {
        // A change made by picking a suggestion does not start a new search
        if (!isSelectingFromSuggestion) {
            // A search runs only while the field has focus, so a text change made while the field
            // is unfocused does not search.
            if (addressInput.isNotEmpty() && addressIsFocused) {
                viewModel.searchAddress(addressInput)
            } else if (addressInput.isEmpty()) {
                viewModel.clearSuggestions()
            }
        }
        // Reset on every run, not just the skipped one, so only the change that follows a
        // suggestion pick is ignored.
        isSelectingFromSuggestion = false
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ReliantTheme.colors.app_black)
    ) {
        // Gray strip behind the top of the sheet. It sits at spacings.xlarge from the top and is
        // 60dp tall, while the sheet starts at 48dp, so only the part above the sheet shows as a
        // layered edge.
        Box(
            modifier = Modifier
                .padding(horizontal = ReliantTheme.spacings.medium)
                .padding(top = ReliantTheme.spacings.xlarge)
                .fillMaxWidth()
                .height(60.dp)
                .align(Alignment.TopCenter)
                .background(
                    color = ReliantTheme.colors.gray6,
                    shape = RoundedCornerShape(
                        topStart = ReliantTheme.spacings.medium,
                        topEnd = ReliantTheme.spacings.medium
                    )
                )
                .zIndex(0f)
        )

        // The main sheet. Its rounded top corners use the same spacing as the strip behind it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 48.dp)
                .background(
                    color = ReliantTheme.colors.gray1,
                    shape = RoundedCornerShape(
                        topStart = ReliantTheme.spacings.medium,
                        topEnd = ReliantTheme.spacings.medium
                    )
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ReliantTheme.spacings.medium, vertical = 0.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .padding(vertical = ReliantTheme.spacings.medium)
                        .clickable { 
                            // The keyboard and focus are cleared before onDismiss, so the keyboard
                            // does not stay on screen once the form goes away.
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            onDismiss() 
                        },
                    tint = ReliantTheme.colors.gray8
                )
            }

            // weight(1f) lets the scrolling form take the leftover height while the button below
            // stays fixed at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        color = ReliantTheme.colors.gray1,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .pointerInput(showSuggestions) {
                        // Tapping outside the fields drops focus and closes the suggestion list
                        detectTapGestures(onTap = {
                            focusManager.clearFocus()
                            if (showSuggestions) {
                                showSuggestions = false
                                viewModel.clearSuggestions()
                            }
                        })
                    }
            ) {
                // Both the heading and the field label switch between the billing and service
                // texts using the same flag.
                Text(
                    text = if (isBillingAddressTypeAhead) {
                        stringResource(R.string.tos_enter_new_billing_address)
                    } else {
                        stringResource(R.string.tos_enter_new_service_address)
                    },
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header4
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = if (isBillingAddressTypeAhead) {
                        stringResource(R.string.tos_new_billing_address)
                    } else {
                        stringResource(R.string.tos_new_service_address)
                    },
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.paragraphRegular
                )
                // A fixed 40dp box whose zIndex is raised while the card is shown. The card spills
                // past this box, and the higher zIndex draws it above the apartment and city row
                // instead of under it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .zIndex(if (showSuggestions && uiState.suggestions.isNotEmpty()) 10f else 0f)
                ) {
                    // Arguments go positionally: value, change handler, modifier, label text,
                    // trailing icon and the focus interaction source.
                    OutlinedInputField(
                        addressInput,
                        { input: String ->
                            addressInput = input
                            // Emptying the field by typing resets apartment, city, state and ZIP,
                            // the same as the clear icon does, so no details from an old address
                            // are left behind.
                            if (input.isEmpty()) {
                                apartmentInput = ""
                                cityInput = ""
                                selectedState = ""
                                zipInput = ""
                                viewModel.clearSuggestions()
                            }
                        },
                        Modifier.fillMaxWidth(),
                        if (isBillingAddressTypeAhead) {
                            stringResource(R.string.tos_new_billing_address)
                        } else {
                            stringResource(R.string.tos_new_service_address)
                        },
                        {
                            // The clear icon shows only when there is text. Its reset also fires
                            // the addressInput effect, which clears suggestions a second time.
                            if (addressInput.isNotEmpty()) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_close_gray),
                                    contentDescription = "Clear",
                                    modifier = Modifier.clickable {
                                        addressInput = ""
                                        apartmentInput = ""
                                        cityInput = ""
                                        selectedState = ""
                                        zipInput = ""
                                        viewModel.clearSuggestions()
                                    },
                                    tint = ReliantTheme.colors.gray8
                                )
                            }
                        },
                        addressFocusInteractionSource,
                        singleLine = true
                    )
                    // Both conditions are checked because showSuggestions is set by an effect
                    // after composition and can be one frame behind the list.
                    if (showSuggestions && uiState.suggestions.isNotEmpty()) {
                        // wrapContentHeight with unbounded = true lets the card be taller than the
                        // 40dp box. The 44dp offset places it just under the 40dp field, leaving a
                        // 4dp gap.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(Alignment.Top, unbounded = true)
                                .offset(y = 44.dp)
                                .border(1.dp, ReliantTheme.colors.gray6, RoundedCornerShape(4.dp)),
                            shape = RoundedCornerShape(4.dp),
                            colors = CardDefaults.cardColors(containerColor = ReliantTheme.colors.gray1),
                            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                        ) {
                            uiState.suggestions.forEach { suggestion ->
                                SuggestionItem(suggestion) {
                                    // The flag must be set before addressInput changes, so the
                                    // effect sees it and does not search for the chosen text. Only
                                    // the street field is filled; the apartment, city, state and
                                    // ZIP fields keep their values.
                                    isSelectingFromSuggestion = true
                                    addressInput = suggestion.addressText.toProperAddressCase()
                                    showSuggestions = false
                                    viewModel.clearSuggestions()
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Apartment and city share the row equally through weight(1f) on each column.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.tos_apartment_unit),
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        // Apartment is optional. An empty value becomes null when the form is
                        // submitted.
                        OutlinedInputField(
                            apartmentInput,
                            { apartmentInput = it },
                            Modifier.fillMaxWidth(),
                            stringResource(R.string.tos_apartment_unit),
                            singleLine = true
                        )
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.tos_city),
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        OutlinedInputField(
                            cityInput,
                            { cityInput = it },
                            Modifier.fillMaxWidth(),
                            stringResource(R.string.tos_city),
                            singleLine = true
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.tos_state),
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        // The state picker is an editable dropdown: the same field shows the
                        // chosen state or, when none is chosen, the filter being typed.
                        ExposedDropdownMenuBox(
                            expanded = stateDropdownExpanded,
                            onExpandedChange = { expanded ->
                                stateDropdownExpanded = expanded
                                if (!expanded && selectedState.isEmpty() && stateFilterText.isEmpty()) {
                                    stateFilterText = ""
                                }
                            }
                        ) {
                            // Typing after a state was chosen clears the choice first, so the
                            // field goes back to showing filter text.
                            OutlinedInputField(
                                if (selectedState.isEmpty()) stateFilterText else selectedState,
                                { input: String ->
                                    if (selectedState.isNotEmpty()) {
                                        selectedState = ""
                                    }
                                    // State codes are two upper-case letters
                                    stateFilterText = input.uppercase().take(2)
                                    // The menu reopens on every keystroke, even if it was closed
                                    // earlier, so the filtered choices are always visible while
                                    // typing.
                                    stateDropdownExpanded = true
                                },
                                Modifier
                                    .fillMaxWidth()
                                    .menuAnchor(MenuAnchorType.PrimaryEditable),
                                stringResource(R.string.tos_state),
                                { ExposedDropdownMenuDefaults.TrailingIcon(expanded = stateDropdownExpanded) },
                                stateFocusInteractionSource,
                                singleLine = true
                            )
                            // Prefix match that ignores case. A filter of "C" keeps only entries
                            // starting with C, and an empty filter shows the whole US_STATES list.
                            val filteredStates = if (stateFilterText.isNotEmpty()) {
                                US_STATES.filter { it.startsWith(stateFilterText, ignoreCase = true) }
                            } else {
                                US_STATES
                            }
                            // Capped at 240dp so a long list scrolls inside the menu. Dismissing
                            // it drops the filter text unless a state is already chosen.
                            ExposedDropdownMenu(
                                expanded = stateDropdownExpanded,
                                onDismissRequest = {
                                    stateDropdownExpanded = false
                                    if (selectedState.isEmpty()) {
                                        stateFilterText = ""
                                    }
                                },
                                modifier = Modifier.heightIn(max = 240.dp)
                            ) {
                                // Choosing an entry stores it as selectedState and clears the
                                // filter, so the field now shows the choice and the menu closes.
                                filteredStates.forEach { usState ->
                                    DropdownMenuItem(
                                        text = { Text(text = usState) },
                                        onClick = {
                                            selectedState = usState
                                            stateFilterText = ""
                                            stateDropdownExpanded = false
                                        }
                                    )
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.tos_zip_code),
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        // ZIP is taken as free text. Nothing here limits its length or checks that
                        // it is digits.
                        OutlinedInputField(
                            zipInput,
                            { zipInput = it },
                            Modifier.fillMaxWidth(),
                            stringResource(R.string.tos_zip_code),
                            singleLine = true
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
            }

            // Arguments go positionally: modifier, click handler, label, text style and the
            // enabled flag. The button is enabled only when address, city, state and ZIP are all
            // non-empty; apartment is not required.
            ButtonPrimary(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp),
                {
                    // Fixed page and action names are sent to analytics. This call is skipped when
                    // tosViewModel or its analytics manager is null.
                    tosViewModel?.tosAnalyticsManager?.trackClickAction(
                        pageNameFallback = "APP: TOS New Address",
                        cta = "TOS: New Address Next"
                    )
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    // AddressFormData is built positionally: street, apartment or null, city,
                    // state code, ZIP. For example, an apartment of "" is sent as null, and "4B"
                    // is sent as "4B".
                    onSubmit(
                        AddressFormData(
                            addressInput,
                            apartmentInput.ifEmpty { null },
                            cityInput,
                            selectedState,
                            zipInput
                        ),
                        isBillingAddressTypeAhead
                    )
                },
                stringResource(R.string.tos_submit),
                ReliantTheme.typography.header5,
                addressInput.isNotEmpty() && cityInput.isNotEmpty() && selectedState.isNotEmpty() && zipInput.isNotEmpty()
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Progress overlay that back and outside taps cannot close, and its onDismissRequest does
        // nothing. It goes away only when the caller passes showDialog = false.
        if (showDialog) {
            Dialog(
                onDismissRequest = { },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * One tappable suggestion row. It shows the same proper-cased text that a tap writes into the
 * street field, so what the user picks is what ends up in the field.
 */
@Composable
internal fun SuggestionItem(
    suggestion: AddressSuggestion,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 16.dp, horizontal = 16.dp)
    ) {
        Text(
            text = suggestion.addressText.toProperAddressCase(),
            color = ReliantTheme.colors.gray10,
            style = ReliantTheme.typography.paragraphRegular
        )
    }
}

/**
 * Preview using the mock view model with default arguments: service address, no dialog and no
 * analytics.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewAddressTypeAheadFormPage() {
    ReliantTheme {
        AddressTypeAheadFormPage(
            viewModel = MockAddressTypeAheadViewModel(),
            onDismiss = {}
        )
    }
}
