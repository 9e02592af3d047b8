/*
 * Holds one bubble's display values: its label, percentage, fill colour and diameter in dp.
 */
package com.melroria.framework.usage.ui.screens.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class BubbleUIData(
    val label: String,
    val percent: Float,
    val color: Color,
    val diameterDp: Dp,
)
