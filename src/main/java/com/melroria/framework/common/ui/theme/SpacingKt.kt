@file:JvmName("SpacingKt")

package com.melroria.framework.common.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal used to provide custom spacing metrics throughout the hierarchy.
 */
val LocalCustomSpacing = staticCompositionLocalOf { Spacing }
