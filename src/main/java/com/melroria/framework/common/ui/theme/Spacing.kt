/*
 * Holds fixed dp spacing values: a general scale from 4 to 32 dp plus nested groups for screen,
 * tab and form padding. The object itself is the default of a static CompositionLocal, so
 * composables can read it from the hierarchy.
 */
package com.melroria.framework.common.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

object Spacing {
    /** Extra-small spacing */
    val smallest = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val largest = 32.dp

    object Screen {
        val verticalPadding = 24.dp
        val horizontalPadding = 16.dp
    }

    object Tabs {
        val topPadding = 32.dp
        val headerPadding = 24.dp
        val horizontalPadding = 20.dp
    }

    object Forms {
        val small = 8.dp
        val medium = 24.dp
        val large = 32.dp

        val separator = 12.dp
        val verticalPadding = 24.dp
        val horizontalPadding = 20.dp
    }
}

/**
 * CompositionLocal used to provide custom spacing metrics throughout the hierarchy.
 */
val LocalCustomSpacing = staticCompositionLocalOf { Spacing }
