package com.melroria.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing steps go from 4 to 32 dp, each one larger than the last.
 */
data class ReliantSpacings(
    val xSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val xMedium: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val xlarge: Dp = 32.dp,
)

/**
 * Static local: provided once by ReliantTheme; without a provider, readers get the default steps.
 */
val LocalSpacings = staticCompositionLocalOf { ReliantSpacings() }
