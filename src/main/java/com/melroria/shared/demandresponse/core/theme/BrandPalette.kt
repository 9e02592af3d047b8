package com.melroria.shared.demandresponse.core.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed brand colours for previews and one-off uses outside the theme's Colors.
 */
object BrandPalette {
    val BlueMid = Color(0xFF0097D0)
    val MonochromeWhite = Color(0xFFFFFFFF)
}
