/*
 * Preview of the address type-ahead form page, backed by a mock view model.
 */
package com.melroria.framework.tos.ui.screens.landingpage.typeaheadform

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melroria.framework.tos.domain.viewmodels.MockAddressTypeAheadViewModel

@Preview
@Composable
fun AddressTypeAheadFormPagePreview() {
    // Dismissal is a no-op here.
    AddressTypeAheadFormPage(
        viewModel = MockAddressTypeAheadViewModel(),
        onDismiss = {},
    )
}
