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
 * The modifier and style are accepted but never passed on, so they have no effect.
 */
@Composable
fun LandingScreenTitle(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
) = LandingScreenTitle(text = stringResource(stringId))

/**
 * Shows the key's placeholder form as the title text.
 */
@Composable
fun LandingScreenTitle(
    key: Replacements,
) = LandingScreenTitle(text = key.asPlaceholder())
