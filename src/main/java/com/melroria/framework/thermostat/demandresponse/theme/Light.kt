/*
 * Defines the light palette as one internal object of fixed Color values. Each value is built once
 * from a 32-bit literal and is never reassigned.
 */
package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.ui.graphics.Color

internal object Light {
    /**
     * Each literal is 0xAARRGGBB, so the leading FF makes every color here fully opaque; primary,
     * gray1 and cardColorBackground all hold the same white.
     */
    val primary =                           Color(0xFFFFFFFF)

    val backgroundColor =                   Color(0xFFF0F0F0)
    val imageBackground =                   Color(0xFFC0E7F7)
    val gray1 =                             Color(0xFFFFFFFF)
    val gray2 =                             Color(0xFFF8F8F8)
    val gray5 =                             Color(0xFFD7D7D7)
    val gray6 =                             Color(0xFFBFBFBF)
    val gray8 =                             Color(0xFF707070)
    val gray9 =                             Color(0xFF434343)
    val gray10 =                            Color(0xFF231F20)

    val orangeUi =                          Color(0xFFFAB132)
    val greenUi =                           Color(0xFF3A8232)
    val greenPastel =                       Color(0xFFF5FAF5)
    val violetUi =                          Color(0xFF333092)
    val magentaUi =                         Color(0xFFCD007A)
    val orangePastel =                      Color(0xFFFFFBF4)
    val lightCyanUi =                       Color(0xFF0097D0)
    val lightCyanPastel =                   Color(0xFFF2FBFF)
    val philippineGold =                    Color(0xFFAD6800)

    /**
     * floralWhite repeats orangePastel's value, and cultured below repeats gray2, so editing one
     * of a pair leaves the other as it was.
     */
    val floralWhite =                       Color(0xFFFFFBF4)
    val success =                           Color(0xFF35742C)


    val cultured =                          Color(0xFFF8F8F8)
    /**
     * Opaque black, unlike the other near-white backgrounds.
     */
    val toastBackground =                   Color(0xFF000000)
    val cardColorBackground =               Color(0xFFFFFFFF)

}
