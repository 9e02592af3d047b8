/*
 * Renders second-level header text through BrandText, with three overloads that all end in the
 * String version. That version lays the caller's style over the theme's h2 typography and passes
 * the optional start and end composables on as leading and trailing content, while the other two
 * only turn their argument into a String first.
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
 * The caller's style is merged over LocalTypography h2, so only the fields it sets replace the
 * theme's; a null style leaves h2 as it is.
 */
@Composable
fun Header2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    sharedTransitionScope: Boolean = false,
    start: @Composable (() -> Unit)? = null,
    end: @Composable (() -> Unit)? = null
) = BrandText(
    text = text,
    modifier = modifier,
    color = color,
    style = LocalTypography.current.h2.merge(style),
    leadingContent = start,
    trailingContent = end,
    sharedTransitionScope = sharedTransitionScope
)

/**
 * Resolves the id with stringResource before delegating, so the text follows the current
 * configuration's locale.
 */
@Composable
fun Header2(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    sharedTransitionScope: Boolean = false,
    start: @Composable (() -> Unit)? = null,
    end: @Composable (() -> Unit)? = null
) = Header2(stringResource(id), modifier, color, style, sharedTransitionScope, start, end)

/**
 * Uses key.asPlaceholder() as the text and passes every other argument through unchanged.
 */
@Composable
fun Header2(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    sharedTransitionScope: Boolean = false,
    start: @Composable (() -> Unit)? = null,
    end: @Composable (() -> Unit)? = null
) = Header2(key.asPlaceholder(), modifier, color, style, sharedTransitionScope, start, end)
