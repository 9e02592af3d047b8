/*
 * Provides each theme value as a composition local, so ReliantTheme getters inside content return
 * them.
 */
package com.melroria.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.melroria.theme.colors.Colors
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography
import com.melroria.theme.typography.ReliantTypography

/**
 * The defaults read the enclosing theme, so a nested call overrides only the arguments passed and
 * inherits the rest.
 */
@Composable
fun ReliantTheme(
    colors: Colors = ReliantTheme.colors,
    typography: ReliantTypography = ReliantTheme.typography,
    shapes: ReliantShapes = ReliantTheme.shapes,
    spacings: ReliantSpacings = ReliantTheme.spacings,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        LocalSpacings provides spacings,
    ) {
        content()
    }
}
