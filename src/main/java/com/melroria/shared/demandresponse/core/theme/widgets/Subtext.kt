package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.melroria.shared.demandresponse.core.theme.LocalTypography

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
