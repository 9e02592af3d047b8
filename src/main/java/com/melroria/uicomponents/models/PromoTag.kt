/*
 * Holds a tag's text and colors; the border color is optional.
 */
package com.melroria.uicomponents.models

import androidx.compose.ui.graphics.Color

data class PromoTag(
    val text: String,
    val containerColor: Color,
    val textColor: Color,
    val borderColor: Color? = null,
)
