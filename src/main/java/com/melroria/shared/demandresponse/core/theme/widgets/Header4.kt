/*
 * Renders level-4 heading text through BrandText using the theme's h4 typography, with the text
 * given as a string, a string resource id or a Replacements key. The resource and key variants
 * turn their input into a string and delegate to the String variant, which alone builds the style
 * and calls BrandText.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * The caller's style is merged over the theme's h4, so properties it sets win and a null style
 * leaves h4 as is. startContent and endContent map to BrandText's leading and trailing slots.
 */
@Composable
fun Header4(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    enabled: Boolean = false,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
) = BrandText(
    text = text,
    modifier = modifier,
    color = color,
    style = LocalTypography.current.h4.merge(style),
    enabled = enabled,
    leadingContent = startContent,
    trailingContent = endContent,
)

/**
 * The resource is read with stringResource during composition. The style is passed on unmerged, so
 * the h4 merge happens once, in the String overload.
 */
@Composable
fun Header4(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    enabled: Boolean = false,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
) = Header4(
    text = stringResource(id = stringId),
    modifier = modifier,
    color = color,
    style = style,
    enabled = enabled,
    startContent = startContent,
    endContent = endContent,
)

/**
 * The text shown is whatever asPlaceholder returns for the key. All other arguments pass through
 * unchanged.
 */
@Composable
fun Header4(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    enabled: Boolean = false,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
) = Header4(
    text = key.asPlaceholder(),
    modifier = modifier,
    color = color,
    style = style,
    enabled = enabled,
    startContent = startContent,
    endContent = endContent,
)
