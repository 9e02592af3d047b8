/*
 * Builds the Material 3 light ColorScheme from LightModeColors, with background and surface both
 * gray1; roles not passed keep lightColorScheme defaults.
 */
package com.melroria.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

val LightColorScheme: ColorScheme = lightColorScheme(
    primary = LightModeColors.primary,
    primaryContainer = LightModeColors.primaryContainer,
    secondaryContainer = LightModeColors.secondaryContainer,
    background = LightModeColors.gray1,//Default background
    surface = LightModeColors.gray1,
)
