package com.melroria.framework.common.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal used to provide custom paddings throughout the hierarchy; defaults to [Padding].
 */
val LocalCustomPaddings = staticCompositionLocalOf { Padding() }

/**
 * The same CompositionLocal under the lower-case name some screens use.
 */
@get:JvmName("getLowerCaseLocalCustomPaddings")
val localCustomPaddings = LocalCustomPaddings
