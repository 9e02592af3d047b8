/*
 * Named dp spacing steps for Compose. Because it is a data class, one step can be overridden while
 * the others keep their defaults.
 */
package com.melroria.framework.common.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Padding(
    val oneDp: Dp = 1.dp,
    val tiny: Dp = 2.dp,
    val small: Dp = 4.dp,
    val medium: Dp = 8.dp,
    val xMedium: Dp = 12.dp,
    val large: Dp = 16.dp,
    val xlarge: Dp = 24.dp,
    val xxLarge: Dp = 26.dp,
    val huge: Dp = 32.dp
)
