/*
 * Wraps Material 3 RadioButton so only its selected color comes from LocalAppColors, while the
 * other colors keep the RadioButtonDefaults values.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melroria.shared.demandresponse.core.theme.LocalAppColors

@Composable
public fun BrandRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
): Unit {
  // A null onClick is passed through as is, so the radio button does not react to clicks.
  RadioButton(selected, onClick, modifier, colors = RadioButtonDefaults.colors(selectedColor = LocalAppColors.current.radioButtonSelectedColor)) 
}
