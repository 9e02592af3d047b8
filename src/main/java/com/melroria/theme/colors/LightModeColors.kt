/*
 * Holds the light-theme palette as a singleton of Compose ARGB Color constants under the same
 * names as DarkModeColors, plus gray006. Material3Colors builds LightColorScheme from primary,
 * primaryContainer, secondaryContainer and gray1.
 */
package com.melroria.theme.colors

import androidx.compose.ui.graphics.Color

object LightModeColors {
    /**
     * primary, primaryContainer and gray1 are all opaque white, so the scheme's primary,
     * primaryContainer, background and surface render alike.
     */
    val primary = Color(0xFFFFFFFF)
    val primaryContainer = Color(0xFFFFFFFF)
    val secondaryContainer = Color(0xFFF8F8F8)
    /**
     * The light gray scale runs from white at gray1 to near-black at gray10, opposite to the dark
     * scale.
     */
    val gray1 = Color(0xFFFFFFFF)
    val gray2 = Color(0xFFF8F8F8)
    val gray3= Color(0xFFF4F4F4)
    val gray4= Color(0xFFF0F0F0)
    val gray5 = Color(0xFFD7D7D7)
    val gray6 = Color(0xFFBFBFBF)
    val gray7 = Color(0xFF8C8C8C)
    val gray8 = Color(0xFF707070)
    val gray9 = Color(0xFF434343)
    val gray10 = Color(0xFF231F20)
    /**
     * gray11 here equals DarkModeColors.gray8, while DarkModeColors.gray11 equals gray8 here, so
     * these two swap across modes.
     */
    val gray11 = Color(0xFFAABAC1)
    val blue1 = Color(0xFFE6F7FF)
    val blue2 = Color(0xFF007AFF)
    val blue5 = Color(0xFF40A9FF)
    val pastelCyan = Color(0xFFF2FBFF)
    val cyanUi = Color(0xFF0097D0)
    val magenta1 = Color(0xFFFFF0F6)
    val magenta6 = Color(0xFFEB2F96)
    val pastelMagenta = Color(0xFFFEF2F9)
    val magentaUi = Color(0xFFCD007A)
    val pastelViolet = Color(0xFFF4F4F9)
    val violetLight = Color(0xFF333092)
    val green1 = Color(0xFFF6FFED)
    val green6 = Color(0xFF52C41A)
    val pastelGreen = Color(0xFFF5FAF5)
    val greenUi = Color(0xFF3A8232)
    val red1 = Color(0xFFFFF1F0)
    val red2 = Color(0xFFE32327)
    val red5 = Color(0xFFFF4D4F)
    /**
     * redUi equals red2, but red5 has its own value.
     */
    val redUi = Color(0xFFE32327)//This is the same
    val gold1 = Color(0xFFFFFBE6)
    val gold8 = Color(0xFFAD6800)
    val pastelOrange = Color(0xFFFFFBF4)
    val orangeLight = Color(0xFFFAB132)
    /**
     * orange01 equals orangeLight here, while in DarkModeColors the two differ.
     */
    val orange01 = Color(0xFFFAB132)
    /**
     * From here down, values match DarkModeColors, except gray006, which exists only in this
     * object.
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
    val red = Color(0xFFEF3E42)
    val violet = Color(0xFF333092)
    val green = Color(0xFF439539)
    val magentaLight = Color(0xFFFFF7FC)
    val lightBlue = Color(0xFFBFEBFB)
    val yellow = Color(0xFFFFD200)
    val lightBlueBackground = Color(0xFFF4F4F8)
    val transparentBlack = Color(0x80000000)
    val reliantDarkTextColor = Color(0xFF666666)
    val headerIconColor = Color(0xFF666666)
    val headerTextColor = Color(0xFF242424)
    val reliantTextGreen = Color(0xFF008000)
    val naturalGasBlue = Color(0xFF18AAFD)
    val pink = Color(0xFFFE01A4)
    val disabledButtonColor = Color(0xFFADB1B4)
    val dividerLineColor = Color(0xFF555555)
    val hugo_white = Color(0xFFFFFFFF)
    val red_pastel = Color(0xFFFFF1F0)
    val app_black = Color(0xFF000000)
    /**
     * gray006 repeats gray6, and reading it through DarkModeColors would not compile.
     */
    val gray006 = Color(0xFFBFBFBF)

}
