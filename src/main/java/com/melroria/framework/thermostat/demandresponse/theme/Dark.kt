/*
 * Holds the raw dark-theme colors as ARGB hex Color values, which darkThemeColorsToExport reads by
 * name into its Colors slots; being internal, the object is visible only within this module.
 */
package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.ui.graphics.Color

internal object Dark {
    val primary = Color(0xFFACD370)
    /**
     * backgroundColor, imageBackground, gray2 and cultured hold the same value, so editing one
     * leaves the others unchanged.
     */
    val backgroundColor = Color(0xFF030E12)
    val imageBackground = Color(0xFF030E12)
    val gray1 = Color(0xFF0B242E)
    val gray2 = Color(0xFF030E12)
    val gray5 = Color(0xFF3D4B52)
    val gray6 = Color(0xFF6F7E86)
    val gray8 = Color(0xFFAABAC1)
    val gray9 = Color(0xFFC1D3D9)
    val gray10 = Color(0xFFFFFFFF)
    val orangeUi = Color(0xFFFCC465)
    val greenUi = Color(0xFF72B06B)
    val greenPastel = Color(0xFF163B30)
    val violetUi = Color(0xFF333092)
    val magentaUi = Color(0xFFF140A9)
    val orangePastel = Color(0xFF3B402F)
    val lightCyanUi = Color(0xFF19B6F1)
    val lightCyanPastel = Color(0xFF094055)
    val philippineGold = Color(0xFFFCC465)
    val floralWhite = Color(0xFF3B402F)
    val success = Color(0xFF35742C)
    val cultured = Color(0xFF030E12)
    val toastBackground = Color(0xFF000000)
    val cardColorBackground = Color(0xFF001B25)
}
