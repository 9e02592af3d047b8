/*
 * Defines the app's brand palette for Jetpack Compose as two private color tables, one for light
 * mode and one for dark mode. A few entries feed Material 3 light and dark ColorScheme values.
 * These are built once when the object initializes and are returned unchanged through public
 * properties. Every other color is reached through a composable getter that calls
 * isSystemInDarkTheme on each read and returns the Dark or Light entry of the same name. Those
 * getters can only be read inside a composable function, while the two schemes can be read
 * anywhere.
 */
package com.melroria.framework.common.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The scheme fields are set when BrandColors is first accessed. Each nested palette object
 * initializes on its own first reference, so the schemes declared above Light and Dark still read
 * fully set values.
 */
object BrandColors {

    /**
     * Only five roles are set here; every other ColorScheme role keeps the default that
     * lightColorScheme supplies. Background and surface share gray1, so in light mode both are
     * white, the same as primary and primaryContainer.
     */
    private val LightColorScheme = lightColorScheme(
        primary = Light.primary,
        primaryContainer = Light.primaryContainer,
        secondaryContainer = Light.secondaryContainer,
        background = Light.gray1,
        surface = Light.gray1
    )

    /**
     * Sets the same roles as the light scheme, using Dark entries. Background and surface both
     * take Dark.gray1 (0xFF0B242E), which is also primaryContainer, so those three roles render
     * identically.
     */
    private val DarkColorScheme = darkColorScheme(
        primary = Dark.primary,
        primaryContainer = Dark.primaryContainer,
        secondaryContainer = Dark.secondaryContainer,
        background = Dark.gray1,
        surface = Dark.gray1
    )

    /**
     * Light palette. Values are ARGB longs in 0xAARRGGBB form, and every entry here except
     * transparentBlack has alpha FF, fully opaque. It is private, so callers go through the
     * mode-aware getters and cannot fix a mode.
     */
    private object Light {

        val primary = Color(0xFFFFFFFF)

        val primaryContainer = Color(0xFFFFFFFF)

        val secondaryContainer = Color(0xFFF8F8F8)

        // Neutral grays
        val gray1 = Color(0xFFFFFFFF)
        val gray2 = Color(0xFFF8F8F8)
        val gray3 = Color(0xFFF4F4F4)
        val gray4 = Color(0xFFF0F0F0)
        val gray5 = Color(0xFFD7D7D7)
        val gray6 = Color(0xFFBFBFBF)
        val gray7 = Color(0xFF8C8C8C)
        val gray8 = Color(0xFF707070)
        val gray9 = Color(0xFF434343)
        // The scale darkens steadily from gray1 (white) to gray10 (0xFF231F20, near black), so
        // higher indices give stronger contrast on a white background.
        val gray10 = Color(0xFF231F20)


        //Blue
        val blue1 = Color(0xFFE6F7FF)
        val blue5 = Color(0xFF40A9FF)

        val pastelCyan = Color(0xFFF2FBFF)
        val cyanUi = Color(0xFF0097D0)

        //Magenta
        val magenta1 = Color(0xFFFFF0F6)
        val magenta6 = Color(0xFFEB2F96)

        val pastelMagenta = Color(0xFFFEF2F9)
        val magentaUi = Color(0xFFCD007A)
        // The uppercase 0X prefix is the same hex literal as 0x in Kotlin; several entries below
        // use it.
        val magentaLight = Color(0XFFFFF7FC)

        //Violet
        val pastelViolet = Color(0xFFF4F4F9)
        val violetLight = Color(0xFF333092)
        val violet = Color(0xFF333092)

        //Green
        val green1 = Color(0xFFF6FFED)
        val green6 = Color(0xFF52C41A)

        val pastelGreen = Color(0xFFF5FAF5)
        val greenUi = Color(0xFF3A8232)
        val green = Color(0xFF439539)

        //Red
        val red1 = Color(0xFFFFF1F0)
        val red5 = Color(0xFFFF4D4F)
        val red = Color(0xFFEF3E42)

        val redUi = Color(0xFFE32327)

        //Orange
        val gold1 = Color(0xFFFFFBE6)
        val gold8 = Color(0xFFAD6800)

        val pastelOrange = Color(0xFFFFFBF4)
        val orangeLight = Color(0xFFFAB132)

        val orange01 = Color(0xFFFAB132)

        val magentaDark = Color(0xFFB9006D)
        val cyanDark = Color(0XFF0088BB)
        val violetDark = Color(0xFF333092)
        val orangeDark = Color(0XFFF78C29)
        val greenDark = Color(0XFF35742C)

        val magentaPressed = Color(0XFF900055)
        val cyanPressed = Color(0XFF006A92)
        val violetPressed = Color(0XFF1F1D58)
        val orangePressed = Color(0XFFAF7C23)
        val greenPressed = Color(0XFF35742C)

        val lightBlue = Color(0xFFBFEBFB)

        val yellow = Color(0xFFFFD200)

        val lightBlueBackground = Color(0xFFF4F4F8)


        // The alpha byte 0x80 is 128 of 255, so this draws black at about 50 percent opacity; Dark
        // holds the same value, so overlays look the same in both modes.
        val transparentBlack = Color(0x80000000)


        val reliantDarkTextColor = Color(0xFF666666)
        val headerIconColor = Color(0xFF666666)
        val headerTextColor = Color(0xFF242424)
        val reliantTextGreen = Color(0xFF008000)
        val naturalGasBlue = Color(0xFF18AAFD) // Natural Gas Blue
        val pink = Color(0xFFFE01A4) // Pink
        val disabledButtonColor = Color(0xFFADB1B4)

        val dividerLineColor = Color(0xFF555555)
        val hugo_white = Color(0xFFFFFFFF) // White
        val red_pastel = Color(0xFFFFF1F0)
        val app_black = Color(0xFF000000) // Black
        val gray006 = Color(0xffBFBFBF) // alt color
    }


    /**
     * Dark palette. Every name that has a getter must also exist here and in Light, because each
     * getter reads both objects and would not compile if one side lacked the name.
     */
    private object Dark {

        val primary = Color(0xFFACD370)
        val primaryContainer = Color(0xFF0B242E)
        val secondaryContainer = Color(0xFF030E12)

        // Neutrals reverse
        val gray1 = Color(0xFF0B242E)
        val gray2 = Color(0xFF001B25)
        val gray3 = Color(0xFF011117)
        val gray4 = Color(0xFF030E12)
        val gray5 = Color(0xFF3D4B52)
        val gray6 = Color(0xFF6F7E86)
        val gray7 = Color(0xFF87979E)
        val gray8 = Color(0xFFAABAC1)
        val gray9 = Color(0xFFC1D3D9)
        /**
         * Unlike Light, this scale does not run one way. Gray1 to gray4 get darker, down to
         * 0xFF030E12, then gray5 through gray10 get lighter up to white, so gray10 is the
         * high-contrast end in both modes.
         */
        val gray10 = Color(0xFFFFFFFF)

        // Blues reverse
        val blue1 = Color(0xFF094055)
        val blue5 = Color(0xFF19B6F1)

        val pastelCyan = Color(0xFF094055)
        val cyanUi = Color(0xFF19B6F1)

        // Magentas reverse
        val magenta1 = Color(0xFF381D41)
        val magenta6 = Color(0xFFF140A9)

        val pastelMagenta = Color(0xFF381D41)
        val magentaUi = Color(0xFFF140A9)

        // Violets reverse
        val pastelViolet = Color(0xFF132642)
        val violetLight = Color(0xFF8197C8)

        // Greens reverse
        val green1 = Color(0xFF163B30)
        val green6 = Color(0xFF72B06B)

        val pastelGreen = Color(0xFF163B30)
        val greenUi = Color(0xFF72B06B)

        // Reds reverse
        val red1 = Color(0xFF392932)
        val red5 = Color(0xFFF36E71)

        val redUi = Color(0xFFF36E71)

        // Golds reverse
        val gold1 = Color(0xFF3B402F)
        val gold8 = Color(0xFFFCC465)

        val pastelOrange = Color(0xFF3B402F)
        val orangeLight = Color(0xFFFCC465)

        val orange01 = Color(0xFFF78C29)

        // Darks
        val magentaDark = Color(0xFFB9006D)
        val cyanDark = Color(0XFF0088BB)
        val violetDark = Color(0xFF333092)
        val orangeDark = Color(0XFFF78C29)
        val greenDark = Color(0XFF35742C)

        val red = Color(0xFFEF3E42)
        val violet = Color(0xFF333092)
        val green = Color(0xFF439539)

        // Lights
        val magentaLight = Color(0xFFFFF7FC)

        val lightBlue = Color(0xFFBFEBFB)

        val yellow = Color(0xFFFFD200)

        val lightBlueBackground = Color(0xFFF4F4F8)

        val transparentBlack = Color(0x80000000)

        val magentaPressed = Color(0XFF900055)
        val cyanPressed = Color(0XFF006A92)
        val violetPressed = Color(0XFF1F1D58)
        val orangePressed = Color(0XFFAF7C23)
        val greenPressed = Color(0XFF35742C)

        val reliantDarkTextColor = Color(0xFF666666)
        val headerIconColor = Color(0xFF666666)
        val headerTextColor = Color(0xFF242424)
        val reliantTextGreen = Color(0xFF008000)
        val naturalGasBlue = Color(0xFF18AAFD) // Natural Gas Blue
        val pink = Color(0XFFFE01A4)
        val disabledButtonColor = Color(0XFFADB1B4)
        val dividerLineColor = Color(0XFF555555)


        val hugo_white = Color(0xFFFFFFFF) // White
        val red_pastel = Color(0xFFFFF1F0)
        val app_black = Color(0xFF000000) // Black

    }
    /**
     * Each getter calls isSystemInDarkTheme, which reads the current configuration during
     * composition, so the choice is made again whenever the calling composable recomposes. The
     * choice follows the system setting only, not whichever ColorScheme a caller passes to a
     * theme. Example: with the device in dark mode, gray1 returns 0xFF0B242E rather than white.
     */
    val gray1 @Composable get() = if (isSystemInDarkTheme()) Dark.gray1 else Light.gray1
    val gray2 @Composable get() = if (isSystemInDarkTheme()) Dark.gray2 else Light.gray2
    val gray3 @Composable get() = if (isSystemInDarkTheme()) Dark.gray3 else Light.gray3
    val gray4 @Composable get() = if (isSystemInDarkTheme()) Dark.gray4 else Light.gray4
    val gray5 @Composable get() = if (isSystemInDarkTheme()) Dark.gray5 else Light.gray5
    val gray6 @Composable get() = if (isSystemInDarkTheme()) Dark.gray6 else Light.gray6
    val gray7 @Composable get() = if (isSystemInDarkTheme()) Dark.gray7 else Light.gray7
    val gray8 @Composable get() = if (isSystemInDarkTheme()) Dark.gray8 else Light.gray8
    val gray9 @Composable get() = if (isSystemInDarkTheme()) Dark.gray9 else Light.gray9
    val gray10 @Composable get() = if (isSystemInDarkTheme()) Dark.gray10 else Light.gray10

    /**
     * In dark mode blue1 and pastelCyan both return 0xFF094055, and blue5 and cyanUi both return
     * 0xFF19B6F1. In light mode each pair gives two different colors (0xFFE6F7FF and 0xFFF2FBFF,
     * 0xFF40A9FF and 0xFF0097D0).
     */
    val blue1 @Composable get() = if (isSystemInDarkTheme()) Dark.blue1 else Light.blue1
    val blue5 @Composable get() = if (isSystemInDarkTheme()) Dark.blue5 else Light.blue5
    val pastelCyan @Composable get() = if (isSystemInDarkTheme()) Dark.pastelCyan else Light.pastelCyan
    val cyanUi @Composable get() = if (isSystemInDarkTheme()) Dark.cyanUi else Light.cyanUi
    val magenta1 @Composable get() = if (isSystemInDarkTheme()) Dark.magenta1 else Light.magenta1
    val magenta6 @Composable get() = if (isSystemInDarkTheme()) Dark.magenta6 else Light.magenta6
    val magentaUi @Composable get() = if (isSystemInDarkTheme()) Dark.magentaUi else Light.magentaUi
    val pastelMagenta @Composable get() = if (isSystemInDarkTheme()) Dark.pastelMagenta else Light.pastelMagenta
    val pastelViolet @Composable get() = if (isSystemInDarkTheme()) Dark.pastelViolet else Light.pastelViolet
    val violetLight @Composable get() = if (isSystemInDarkTheme()) Dark.violetLight else Light.violetLight
    val green1 @Composable get() = if (isSystemInDarkTheme()) Dark.green1 else Light.green1
    val green6 @Composable get() = if (isSystemInDarkTheme()) Dark.green6 else Light.green6
    val pastelGreen @Composable get() = if (isSystemInDarkTheme()) Dark.pastelGreen else Light.pastelGreen
    val greenUi @Composable get() = if (isSystemInDarkTheme()) Dark.greenUi else Light.greenUi
    /**
     * As with the blues, red5 and redUi collapse to 0xFFF36E71 in dark mode but stay distinct in
     * light mode (0xFFFF4D4F and 0xFFE32327).
     */
    val red1 @Composable get() = if (isSystemInDarkTheme()) Dark.red1 else Light.red1
    val red5 @Composable get() = if (isSystemInDarkTheme()) Dark.red5 else Light.red5
    val redUi @Composable get() = if (isSystemInDarkTheme()) Dark.redUi else Light.redUi
    /**
     * Gold and pastel orange pair the same way: in dark mode gold1 and pastelOrange are both
     * 0xFF3B402F, and gold8 and orangeLight are both 0xFFFCC465.
     */
    val gold1 @Composable get() = if (isSystemInDarkTheme()) Dark.gold1 else Light.gold1
    val gold8 @Composable get() = if (isSystemInDarkTheme()) Dark.gold8 else Light.gold8
    val pastelOrange @Composable get() = if (isSystemInDarkTheme()) Dark.pastelOrange else Light.pastelOrange
    val orangeLight @Composable get() = if (isSystemInDarkTheme()) Dark.orangeLight else Light.orangeLight
    val magentaDark @Composable get() = if (isSystemInDarkTheme()) Dark.magentaDark else Light.magentaDark
    val cyanDark @Composable get() = if (isSystemInDarkTheme()) Dark.cyanDark else Light.cyanDark
    val violetDark@Composable get() = if (isSystemInDarkTheme()) Dark.violetDark else Light.violetDark
    val orangeDark @Composable get() = if (isSystemInDarkTheme()) Dark.orangeDark else Light.orangeDark
    val greenDark @Composable get() = if (isSystemInDarkTheme()) Dark.greenDark else Light.greenDark
    val magentaPressed @Composable get() = if (isSystemInDarkTheme()) Dark.magentaPressed else Light.magentaPressed
    val cyanPressed @Composable get() = if (isSystemInDarkTheme()) Dark.cyanPressed else Light.cyanPressed
    val violetPressed @Composable get() = if (isSystemInDarkTheme()) Dark.violetPressed else Light.violetPressed
    val orangePressed @Composable get() = if (isSystemInDarkTheme()) Dark.orangePressed else Light.orangePressed
    val greenPressed @Composable get() = if (isSystemInDarkTheme()) Dark.greenPressed else Light.greenPressed
    /**
     * Orange01 equals orangeLight (0xFFFAB132) in light mode but equals orangeDark (0xFFF78C29) in
     * dark mode, not Dark.orangeLight.
     */
    val orange01 @Composable get() = if (isSystemInDarkTheme()) Dark.orange01 else Light.orange01

    val red @Composable get() = if (isSystemInDarkTheme()) Dark.red else Light.red
    val violet @Composable get() = if (isSystemInDarkTheme()) Dark.violet else Light.violet
    val green @Composable get() = if (isSystemInDarkTheme()) Dark.green else Light.green
    val magentaLight @Composable get() = if (isSystemInDarkTheme()) Dark.magentaLight else Light.magentaLight
    val lightBlue @Composable get() = if (isSystemInDarkTheme()) Dark.lightBlue else Light.lightBlue
    val yellow @Composable get() = if (isSystemInDarkTheme()) Dark.yellow else Light.yellow
    val lightBlueBackground @Composable get() = if (isSystemInDarkTheme()) Dark.lightBlueBackground else Light.lightBlueBackground

    /**
     * Semi-transparent black; see the alpha note on the palette entry, so the getter returns the
     * same half-opaque color in both modes.
     */
    val transparentBlack @Composable get() = if (isSystemInDarkTheme()) Dark.transparentBlack else Light.transparentBlack
    val reliantDarkTextColor @Composable get() = if (isSystemInDarkTheme()) Dark.reliantDarkTextColor else Light.reliantDarkTextColor
    val headerIconColor @Composable get() = if (isSystemInDarkTheme()) Dark.headerIconColor else Light.headerIconColor
    val headerTextColor @Composable get() = if (isSystemInDarkTheme()) Dark.headerTextColor else Light.headerTextColor

    val reliantTextGreen @Composable get() = if (isSystemInDarkTheme()) Dark.reliantTextGreen else Light.reliantTextGreen
    val naturalGasBlue @Composable get() = if (isSystemInDarkTheme()) Dark.naturalGasBlue else Light.naturalGasBlue

    val pink @Composable get() = if (isSystemInDarkTheme()) Dark.pink else Light.pink
    val disabledButtonColor @Composable get() = if (isSystemInDarkTheme()) Dark.disabledButtonColor else Light.disabledButtonColor
    val dividerLineColor @Composable get() = if (isSystemInDarkTheme()) Light.dividerLineColor else Dark.dividerLineColor


    val hugo_white @Composable get() = if (isSystemInDarkTheme()) Dark.hugo_white else Light.hugo_white
    val red_pastel @Composable get() = if (isSystemInDarkTheme()) Dark.red_pastel else Light.red_pastel
    val app_black @Composable get() = if (isSystemInDarkTheme()) Dark.app_black else Light.app_black




    /**
     * These are plain values, not composable getters, so code outside composition can read them.
     * Choosing between the light and dark scheme is left to the caller, unlike the getters above,
     * which choose by themselves.
     */
    val lightColorScheme: ColorScheme = LightColorScheme
    /**
     * This is the single instance built at object initialization; each read returns that instance,
     * not a new scheme.
     */
    val darkColorScheme: ColorScheme = DarkColorScheme
}
