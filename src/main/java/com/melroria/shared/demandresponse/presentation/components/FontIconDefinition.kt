package com.melroria.shared.demandresponse.presentation.components

import androidx.compose.ui.graphics.Color

/**
 * A class to hold the definition of a font icon for easy reuse.
 * @param unicode The Unicode character for the icon (e.g., "\uE88A").
 * @param color An optional default color for the icon.
 */
open class FontIconDefinition(val unicode : String , val color: Color? = null)
