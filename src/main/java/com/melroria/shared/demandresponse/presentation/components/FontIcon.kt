package com.melroria.shared.demandresponse.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import com.melroria.shared.demandresponse.core.theme.LocalTypography

/**
 * A reusable composable for displaying icons that are in a font file.
 * It uses a Text composable with a custom font family.
 *
 * @param definition The definition of the icon to display.
 * @param modifier The modifier to be applied to the Text component.
 * @param fontSize The size of the icon.
 */
@Composable
fun FontIcon(
    definition: FontIconDefinition?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified
) {

    // A null definition renders nothing, so callers can pass an optional icon without checking it
    // first.
    if (definition == null) return
    val unicode = definition.unicode
    // Falls back to the theme's onSurface color when the definition sets no color.
    val color = definition.color ?: MaterialTheme.colorScheme.onSurface

    // The glyph is drawn as text in the icon font, so fontSize sets the icon's size.
    Text(
        text = unicode,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = LocalTypography.current.iconFont.fontFamily
    )
}
