/*
 * Draws a FontIcon at a fixed 14.3.sp size on a rounded, filled background with a fixed inner
 * inset.
 */
package com.melroria.shared.demandresponse.core.theme.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.presentation.components.FontIcon
import com.melroria.shared.demandresponse.presentation.components.FontIconDefinition

/**
 * `color` fills the background behind the icon and defaults to the theme's onPrimaryColor.
 */
@Composable
fun BrandSmallIconButton(
    icon: FontIconDefinition,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.onPrimaryColor,
) {
    val size = 14.3.sp
    val padding = 6.86.dp
    val cornerRadius = 4.dp
    // Clip runs before background so the fill follows the 4.dp corners, and padding runs after so
    // the 6.86.dp inset sits inside the colored area.
    FontIcon(
        definition = icon,
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(color)
            .padding(padding),
        fontSize = size,
    )
}
