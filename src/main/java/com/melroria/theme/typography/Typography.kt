/*
 * Supplies the Effra font family used by the default styles, and a composition local that hands
 * composables a ReliantTypography.
 */
package com.melroria.theme.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.melroria.theme.R

import kotlin.text.Typography

/**
 * Readers outside any provider get fresh defaults; because it is static, providing a new value
 * recomposes the whole subtree.
 */
val LocalTypography: ProvidableCompositionLocal<ReliantTypography> = staticCompositionLocalOf { ReliantTypography() }

/**
 * Light is registered, though no default style uses it.
 */
val effraFamily = FontFamily(
    Font(R.font.effra_regular, FontWeight.Normal),
    Font(R.font.effra_bold, FontWeight.Bold),
    Font(R.font.effra_light, FontWeight.Light),
    Font(R.font.effra_medium, FontWeight.Medium),
)

/**
 * Refers to the kotlin.text.Typography character-constant object, per the import.
 */
val typo = Typography
