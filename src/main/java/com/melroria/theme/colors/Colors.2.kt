package com.melroria.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local makes every composable under a new provider recompose, not just its readers;
 * Colors is the default when none is provided.
 */
val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { Colors }
