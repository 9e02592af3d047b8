/*
 * Draws a first-level heading through BrandText. The text can come as a String, a string resource
 * id or a Replacements key. The id and key overloads turn their input into a String and hand it to
 * the String overload. Only that overload applies the h1 style, and it passes every other argument
 * through unchanged.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

@Composable
fun Header1(
    s: String?,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
    bold: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    BrandText(
        text = s,
        modifier = modifier,
        color = color,
        style = LocalTypography.current.h1.merge(style),
        bold = bold,
        leadingContent = leadingContent,
        trailingContent = trailingContent
    )
}

@Composable
fun Header1(
    id: Int,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
    bold: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    Header1(
        s = stringResource(id),
        modifier = modifier,
        color = color,
        style = style,
        bold = bold,
        leadingContent = leadingContent,
        trailingContent = trailingContent
    )
}

@Composable
fun Header1(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
    bold: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    Header1(
        s = key.asPlaceholder(),
        modifier = modifier,
        color = color,
        style = style,
        bold = bold,
        leadingContent = leadingContent,
        trailingContent = trailingContent
    )
}
