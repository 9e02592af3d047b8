/*
 * Gives read-only access to the current theme values: each getter returns what the nearest
 * ReliantTheme provider supplied, or the local's default.
 */
package com.melroria.theme

import androidx.compose.runtime.Composable
import com.melroria.theme.colors.Colors
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography
import com.melroria.theme.typography.ReliantTypography

object ReliantTheme {
    val shapes: ReliantShapes
        /**
         * It is composable because reading .current needs a composition.
         */
        @Composable
        get() = LocalShapes.current

    val spacings: ReliantSpacings
        @Composable
        get() = LocalSpacings.current

    val typography: ReliantTypography
        @Composable
        get() = LocalTypography.current

    val colors: Colors
        @Composable
        get() = LocalColors.current
}
