package com.melroria.framework.usage.ui.screens.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Text in the given style; with no colour of its own, it takes the enclosing content colour, such
 * as a button's.
 */
@Composable
fun NRGText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    Text(text = text, modifier = modifier, style = style)
}
