/*
 * Shows a screen title in the theme's innerScreenTitle style with BrandText's padding turned on.
 * The resource-id and Replacements overloads turn their input into a String and delegate to the
 * String version.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Callers cannot pass a modifier, color or style, so every inner title differs only in its text.
 */
@Composable
fun InnerScreenTitle(
    title: String,
) = BrandText(
    text = title,
    style = LocalTypography.current.innerScreenTitle,
    withPadding = true
)

@Composable
fun InnerScreenTitle(title: Int) = InnerScreenTitle(
    title = stringResource(title)
)

@Composable
fun InnerScreenTitle(key: Replacements) = InnerScreenTitle(
    title = key.asPlaceholder()
)
