/*
 * Holds the dark-theme palette as one singleton of Compose Color constants, each built from a
 * 32-bit ARGB literal whose top byte is alpha. Every property name here also appears on
 * LightModeColors, which adds only gray006, so a call site can move between modes by changing just
 * the receiver object.
 */
package com.melroria.theme.colors

import androidx.compose.ui.graphics.Color

object DarkModeColors {
    val primary = Color(0xFFACD370)
    val primaryContainer = Color(0xFF0B242E)
    val secondaryContainer = Color(0xFF030E12)
    /**
     * In this palette, primaryContainer and gray1 hold the same value, as do blue1/pastelCyan,
     * blue5/cyanUi, magenta1/pastelMagenta, magenta6/magentaUi, green1/pastelGreen,
     * green6/greenUi, gold1/pastelOrange and gold8/orangeLight, but each is a separate constant
     * and must be edited on its own.
     */
    val gray1= Color(0xFF0B242E)
    val gray2 = Color(0xFF001B25)
    val gray3 = Color(0xFF011117)
    val gray4 = Color(0xFF3D4B52)
    /**
     * gray4 and gray5 share one value here, while LightModeColors gives them different ones.
     */
    val gray5 = Color(0xFF3D4B52)
    val gray6 = Color(0xFF6F7E86)
    val gray7 = Color(0xFF87979E)
    val gray8 = Color(0xFFAABAC1)
    val gray9 = Color(0xFFC1D3D9)
    /**
     * The dark gray scale climbs from near-black at gray1 to white at gray10, the reverse of the
     * light scale.
     */
    val gray10 = Color(0xFFFFFFFF)
    val gray11 = Color(0xFF707070)
    val blue1 = Color(0xFF094055)
    val blue2 = Color(0xFF007AFF)
    val blue5 = Color(0xFF19B6F1)
    val pastelCyan = Color(0xFF094055)
    val cyanUi = Color(0xFF19B6F1)
    val magenta1 = Color(0xFF381D41)
    val magenta6 = Color(0xFFF140A9)
    val pastelMagenta = Color(0xFF381D41)
    val magentaUi = Color(0xFFF140A9)
    val pastelViolet = Color(0xFF132642)
    val violetLight = Color(0xFF8197C8)
    val green1 = Color(0xFF163B30)
    val green6 = Color(0xFF72B06B)
    val pastelGreen = Color(0xFF163B30)
    val greenUi = Color(0xFF72B06B)
    val red1 = Color(0xFF392932)
    val red2 = Color(0xFFF36E71)
    val red5 = Color(0xFFF36E71)
    /**
     * redUi shares its value with red2 and red5 here, but in LightModeColors red5 differs, so
     * merging them would change the light palette.
     */
    val redUi = Color(0xFFF36E71)//This is the same
    val gold1 = Color(0xFF3B402F)
    val gold8 = Color(0xFFFCC465)
    val pastelOrange = Color(0xFF3B402F)
    val orangeLight = Color(0xFFFCC465)
    val orange01 = Color(0xFFF78C29)
    /**
     * From here to the end, every value matches LightModeColors, so these colors look the same in
     * both modes.
     */
    val magentaDark = Color(0xFFB9006D)
    val cyanDark = Color(0xFF0088BB)
    val violetDark = Color(0xFF333092)
    val orangeDark = Color(0xFFF78C29)
    val greenDark = Color(0xFF35742C)
    val magentaPressed = Color(0xFF900055)
    val cyanPressed = Color(0xFF006A92)
    val violetPressed = Color(0xFF1F1D58)
    val orangePressed = Color(0xFFAF7C23)
    val greenPressed = Color(0xFF35742C)
    val hugo_white = Color(0xFFFFFFFF)
    val app_black = Color(0xFF000000)
    val red = Color(0xFFEF3E42)
    val violet = Color(0xFF333092)
    val green = Color(0xFF439539)
    val magentaLight = Color(0xFFFFF7FC)
    val lightBlue = Color(0xFFBFEBFB)
    val yellow = Color(0xFFFFD200)
    val lightBlueBackground = Color(0xFFF4F4F8)
    /**
     * Alpha 0x80 is 128 of 255, about half opacity.
     */
    val transparentBlack = Color(0x80000000)
    val reliantDarkTextColor = Color(0xFF666666)
    val headerIconColor = Color(0xFF666666)
    val headerTextColor = Color(0xFF242424)
    val reliantTextGreen = Color(0xFF008000)
    val naturalGasBlue = Color(0xFF18AAFD)
    val pink = Color(0xFFFE01A4)
    val disabledButtonColor = Color(0xFFADB1B4)
    val dividerLineColor = Color(0xFF555555)
    val red_pastel = Color(0xFFFFF1F0)
}
