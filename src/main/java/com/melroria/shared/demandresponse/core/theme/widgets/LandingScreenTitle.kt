package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Widget for displaying the title for the landing screen.
 */
@Composable
fun LandingScreenTitle(text: String) {
    // Always uses the theme title style with no modifier or override.
    BrandText(
        text = text,
        style = LocalTypography.current.landingScreenTitle
    )
}

/**
 * Draws the resource's text in the landing title style, with the style merged over it and the modifier applied.
 */
@Composable
fun LandingScreenTitle(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
) = BrandText(text = stringResource(stringId), modifier = modifier, style = LocalTypography.current.landingScreenTitle.merge(style))

/**
 * Shows the key's placeholder form as the title text.
 */
@Composable
fun LandingScreenTitle(
    key: Replacements,
) = LandingScreenTitle(text = key.asPlaceholder())
