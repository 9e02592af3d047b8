/*
 * Wraps Compose content in Material 3 theming with the brand light or dark color scheme. By
 * default it follows the system dark-mode setting.
 */
package com.melroria.framework.common.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun BrandTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (!darkTheme)
            BrandColors.lightColorScheme
        else
            BrandColors.darkColorScheme,
        content = content,
    )
}
