package com.melroria.shared.demandresponse.core.theme

import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the library's theme. Every style defaults to TextStyle.Default, so a theme that
 * does not set one draws that text in the platform default style.
 */
data class Typography(
    val h1: TextStyle = TextStyle.Default,
    val h2: TextStyle = TextStyle.Default,
    val h3: TextStyle = TextStyle.Default,
    val h4: TextStyle = TextStyle.Default,
    val h5: TextStyle = TextStyle.Default,
    val h6: TextStyle = TextStyle.Default,
    val body1: TextStyle = TextStyle.Default,
    val paragraph: TextStyle = TextStyle.Default,
    val paragraphBold: TextStyle = TextStyle.Default,
    val subtext: TextStyle = TextStyle.Default,
    val label: TextStyle = TextStyle.Default,
    val landingScreenTitle: TextStyle = TextStyle.Default,
    val innerScreenTitle: TextStyle = TextStyle.Default,
    val iconFont: TextStyle = TextStyle.Default,
)
