package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.melroria.shared.demandresponse.core.theme.LocalTypography
import com.melroria.shared.demandresponse.utils.Replacements

/**
 * Headers [h3]; fields set in style override the theme's h3.
 */
@Composable
fun Header3(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
) = BrandText(
    text = text,
    modifier = modifier,
    color = color,
    style = LocalTypography.current.h3.merge(style),
)

/**
 * Shows the key's placeholder text, which BrandText replaces with the key's content.
 */
@Composable
fun Header3(
    key: Replacements,
    modifier: Modifier = Modifier,
    color: Color? = Color.Unspecified,
    style: TextStyle? = null,
) = Header3(key.asPlaceholder(), modifier, color, style)
