/*
 * Loader for the address type-ahead form, drawn by the shared loader UI.
 */
package com.melroria.framework.tos.ui.screens.landingpage.typeaheadform

import androidx.compose.runtime.Composable
import com.melroria.framework.tos.ui.screens.components.ShowLoaderUi

@Composable
fun AddressTypeAheadLoader() {
    ShowLoaderUi()
}
