/*
 * Fixed gray paragraph text saying no states were found, styled from the app theme.
 */
package com.melroria.framework.tos.ui.screens.landingpage.typeaheadform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melroria.theme.ReliantTheme

@Composable
fun NoStatesFoundText() {
    Text(
        text = "No states found",
        style = ReliantTheme.typography.paragraphRegular,
        color = ReliantTheme.colors.gray8,
    )
}
