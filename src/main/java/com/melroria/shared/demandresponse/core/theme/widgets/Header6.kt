/*
 * Draws a level-six heading through BrandText, taking the label as a plain string, a string
 * resource id or a Replacements key. The Int and Replacements overloads only turn their input into
 * a String and pass every other argument unchanged to the String overload. That overload alone
 * reads the current theme typography and lays the caller's style over its h6 style.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Headers [h6]
 */
@Composable
fun Header6(
    label: String?,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    bold: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // Fields set in style override the theme's h6 values, and a null style leaves h6 unchanged.
    // The icons become BrandText's leading and trailing content.
    BrandText(
        text = label,
        modifier = modifier,
        color = color,
        style = LocalTypography.current.h6.merge(style),
        bold = bold,
        leadingContent = leadingIcon,
        trailingContent = trailingIcon,
    )
}

/**
 * The id is resolved against the resources of the current composition, so it must name an existing
 * string resource.
 */
@Composable
fun Header6(
    stringId: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    bold: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) = Header6(
    label = stringResource(stringId),
    modifier = modifier,
    color = color,
    style = style,
    bold = bold,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
)

@Composable
fun Header6(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    bold: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) = Header6(
    label = key.asPlaceholder(),
    modifier = modifier,
    color = color,
    style = style,
    bold = bold,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
)
