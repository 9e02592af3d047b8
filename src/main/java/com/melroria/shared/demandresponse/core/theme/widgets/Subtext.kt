package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Small text under a header, in the theme's subtext style; a null text draws nothing.
 */
@Composable
fun Subtext(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
) = BrandText(
    text = text,
    modifier = modifier,
    color = color,
    style = LocalTypography.current.subtext.merge(style),
)

/**
 * Draws the content under the key, through its placeholder.
 */
@Composable
fun Subtext(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
) = Subtext(text = key.asPlaceholder(), modifier = modifier, color = color, style = style)
