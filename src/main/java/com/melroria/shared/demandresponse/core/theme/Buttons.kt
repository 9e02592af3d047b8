/*
 * Groups the theme's button styling: a ButtonDefinition for each button role, plus padding, border
 * widths, shapes and text styles in large, small and selection sizes. Every field has a default,
 * so the class can be built with no arguments and changed field by field with copy.
 */
package com.melroria.shared.demandresponse.core.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class Buttons(
    val primaryButton: ButtonDefinition = ButtonDefinition(),
    val secondaryButton: ButtonDefinition = ButtonDefinition(),
    val tertiaryButton: ButtonDefinition = ButtonDefinition(),
    val selectionButton: ButtonDefinition = ButtonDefinition(),
    val smallIconButton: ButtonDefinition = ButtonDefinition(),

    val largeContentPadding: PaddingValues = PaddingValues(),
    val smallContentPadding: PaddingValues = PaddingValues(),

    val largeBorderWidth: Dp = Dp.Unspecified,
    val smallBorderWidth: Dp = Dp.Unspecified,
    val selectionBorderWidth: Dp = Dp.Unspecified,

    val largeShape: Shape = RectangleShape,
    val smallShape: Shape = RectangleShape,
    val selectionShape: Shape = RectangleShape,

    val largeTextStyle: TextStyle = TextStyle.Default,
    val smallTextStyle: TextStyle = TextStyle.Default,
    val selectionTextStyle: TextStyle = TextStyle.Default
)
