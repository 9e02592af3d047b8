/*
 * Resolves every named UI color for the current light or dark system setting by choosing between
 * the two palette objects DarkModeColors and LightModeColors. Each property of the Colors
 * singleton is a composable getter that calls isSystemInDarkTheme() each time it is read and
 * returns the same-named entry from the matching palette, so nothing is cached and no call order
 * is required. A few properties break that pattern: one takes the opposite palette and two are
 * pinned to the light palette. LocalColors exposes the singleton through composition so screens
 * can read colors from the tree instead of referencing the object directly.
 */
package com.melroria.theme.colors

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object Colors {
    /**
     * Template for the getters below: with the device in dark mode, isSystemInDarkTheme() is true
     * and gray1 returns DarkModeColors.gray1; in light mode it returns LightModeColors.gray1. Each
     * property maps one-to-one to the identically named palette member.
     */
    val gray1: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray1 else LightModeColors.gray1
    val gray2: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray2 else LightModeColors.gray2
    val gray3: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray3 else LightModeColors.gray3
    val gray4: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray4 else LightModeColors.gray4
    val gray5: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray5 else LightModeColors.gray5
    val gray6: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray6 else LightModeColors.gray6
    val gray7: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray7 else LightModeColors.gray7
    val gray8: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray8 else LightModeColors.gray8
    val gray9: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray9 else LightModeColors.gray9
    val gray10: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray10 else LightModeColors.gray10
    val gray11: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gray11 else LightModeColors.gray11
    val blue1: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.blue1 else LightModeColors.blue1
    val blue2: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.blue2 else LightModeColors.blue2
    val blue5: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.blue5 else LightModeColors.blue5
    val pastelCyan: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.pastelCyan else LightModeColors.pastelCyan
    val cyanUi: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.cyanUi else LightModeColors.cyanUi
    val magenta1: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.magenta1 else LightModeColors.magenta1
    val magenta6: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.magenta6 else LightModeColors.magenta6
    val magentaUi: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.magentaUi else LightModeColors.magentaUi
    val pastelMagenta: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.pastelMagenta else LightModeColors.pastelMagenta
    val pastelViolet: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.pastelViolet else LightModeColors.pastelViolet
    /**
     * A "Light" suffix does not select the light palette: violetLight still follows the system
     * theme and returns DarkModeColors.violetLight in dark mode.
     */
    val violetLight: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.violetLight else LightModeColors.violetLight
    val green1: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.green1 else LightModeColors.green1
    val green6: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.green6 else LightModeColors.green6
    val pastelGreen: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.pastelGreen else LightModeColors.pastelGreen
    val greenUi: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.greenUi else LightModeColors.greenUi
    val red1: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.red1 else LightModeColors.red1
    val red5: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.red5 else LightModeColors.red5
    val redUi: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.redUi else LightModeColors.redUi
    val gold1: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gold1 else LightModeColors.gold1
    val gold8: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.gold8 else LightModeColors.gold8
    val pastelOrange: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.pastelOrange else LightModeColors.pastelOrange
    val orangeLight: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.orangeLight else LightModeColors.orangeLight
    /**
     * Likewise, the Dark and Pressed variants from here through greenPressed switch by system
     * theme like the rest; for example, magentaDark in light mode reads
     * LightModeColors.magentaDark, not a dark-palette value.
     */
    val magentaDark: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.magentaDark else LightModeColors.magentaDark
    val cyanDark: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.cyanDark else LightModeColors.cyanDark
    val violetDark: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.violetDark else LightModeColors.violetDark
    val orangeDark: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.orangeDark else LightModeColors.orangeDark
    val greenDark: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.greenDark else LightModeColors.greenDark
    val magentaPressed: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.magentaPressed else LightModeColors.magentaPressed
    val cyanPressed: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.cyanPressed else LightModeColors.cyanPressed
    val violetPressed: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.violetPressed else LightModeColors.violetPressed
    val orangePressed: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.orangePressed else LightModeColors.orangePressed
    val greenPressed: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.greenPressed else LightModeColors.greenPressed
    val orange01: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.orange01 else LightModeColors.orange01
    val red: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.red else LightModeColors.red
    val red2: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.red2 else LightModeColors.red2
    val violet: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.violet else LightModeColors.violet
    val green: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.green else LightModeColors.green
    val magentaLight: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.magentaLight else LightModeColors.magentaLight
    val lightBlue: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.lightBlue else LightModeColors.lightBlue
    val yellow: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.yellow else LightModeColors.yellow
    val lightBlueBackground: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.lightBlueBackground else LightModeColors.lightBlueBackground
    val transparentBlack: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.transparentBlack else LightModeColors.transparentBlack
    val reliantDarkTextColor: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.reliantDarkTextColor else LightModeColors.reliantDarkTextColor
    val headerIconColor: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.headerIconColor else LightModeColors.headerIconColor
    val headerTextColor: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.headerTextColor else LightModeColors.headerTextColor
    val reliantTextGreen: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.reliantTextGreen else LightModeColors.reliantTextGreen
    val naturalGasBlue: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.naturalGasBlue else LightModeColors.naturalGasBlue
    val pink: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.pink else LightModeColors.pink
    val disabledButtonColor: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.disabledButtonColor else LightModeColors.disabledButtonColor
    // Takes the palette opposite to the system theme.
    val dividerLineColor: Color
        /**
         * Worked case for the inverted branch: in dark mode this returns
         * LightModeColors.dividerLineColor, and in light mode DarkModeColors.dividerLineColor.
         * Copying the standard template onto this property would flip the divider color in both
         * modes.
         */
        @Composable
        get() = if (isSystemInDarkTheme()) LightModeColors.dividerLineColor else DarkModeColors.dividerLineColor
    /**
     * The snake_case properties from here down to app_black use the standard theme switch and need
     * matching snake_case members in both palettes.
     */
    val hugo_white: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.hugo_white else LightModeColors.hugo_white
    val red_pastel: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.red_pastel else LightModeColors.red_pastel
    val app_black: Color
        @Composable
        get() = if (isSystemInDarkTheme()) DarkModeColors.app_black else LightModeColors.app_black
    val lightGray10: Color
        @Composable
        get() = LightModeColors.gray10
    /**
     * Same rule for gray1: the getter always returns LightModeColors.gray1 whatever the system
     * theme, while gray1 above follows it.
     */
    val lightGray1: Color
        @Composable
        get() = LightModeColors.gray1
}

/**
 * staticCompositionLocalOf takes Colors as its default, so reading LocalColors.current without any
 * provider still yields the singleton. The value is static, meaning providing a different value
 * would recompose the whole subtree under the provider rather than only its readers. Because the
 * singleton resolves dark or light mode inside each getter at read time, the provided value does
 * not have to change when the system theme changes.
 */
val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { Colors }
