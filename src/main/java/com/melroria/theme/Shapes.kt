/*
 * Composition local that carries ReliantShapes and falls back to the stock shapes when nothing
 * provides it.
 */
package com.melroria.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalShapes = staticCompositionLocalOf { ReliantShapes() }
