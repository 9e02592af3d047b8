/*
 * Three Label overloads draw text through BrandText in the theme's label typography. The
 * string-resource and Replacements overloads turn their input into a String, using stringResource
 * or asPlaceholder, and pass it to the String overload. Only that overload reads LocalTypography,
 * so style merging happens in one place.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Widget for displaying a label text.
 */
@Composable
fun Label(
    text: String?,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    softWrap: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // The caller's style is merged over the theme label style, so only the attributes it sets
    // override the theme; a null style leaves the label style unchanged.
    BrandText(
        text = text,
        modifier = modifier,
        style = LocalTypography.current.label.merge(style),
        softWrap = softWrap,
        leadingContent = leadingContent,
        trailingContent = trailingContent
    )
}

@Composable
fun Label(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    softWrap: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) = Label(
    text = stringResource(stringId),
    modifier = modifier,
    style = style,
    softWrap = softWrap,
    leadingContent = leadingContent,
    trailingContent = trailingContent
)

/**
 * Passes the key's asPlaceholder() string as the label text, with the same defaults as the other
 * overloads.
 */
@Composable
fun Label(
    key: Replacements,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    softWrap: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) = Label(
    text = key.asPlaceholder(),
    modifier = modifier,
    style = style,
    softWrap = softWrap,
    leadingContent = leadingContent,
    trailingContent = trailingContent
)
