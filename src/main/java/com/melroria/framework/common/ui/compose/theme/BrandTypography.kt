/*
 * Defines the app's text styling for Compose. It builds one font family from four bundled font
 * resources and a set of standalone text styles for paragraphs, labels, sub-text and tabs. It also
 * builds a Material Typography whose slots all use that family. Every style turns off Android's
 * extra font padding, so the declared lineHeight alone sets line spacing. body1 and body2 point at
 * the standalone paragraph styles, so editing those also changes the theme slots.
 */
package com.melroria.framework.common.ui.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melroria.framework.common.R

/**
 * Each resource is tied to a weight so a style's fontWeight selects the matching file. A weight
 * not listed here, such as SemiBold, is resolved by Compose's font matching against these four.
 */
val Effra = FontFamily(
    Font(R.font.effra_regular, weight = FontWeight.Normal),
    Font(R.font.effra_bold, weight = FontWeight.Bold),
    Font(R.font.effra_light, weight = FontWeight.Light),
    Font(R.font.effra_medium, weight = FontWeight.Medium),
)

/**
 * 13sp text on an 18sp line. includeFontPadding = false drops the ascent and descent padding
 * Android adds, so stacked lines sit exactly lineHeight apart.
 */
val ParagraphTextStyle: TextStyle =
    TextStyle(
        fontFamily = Effra,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
val ParagraphTextMediumStyle: TextStyle =
    TextStyle(
        fontFamily = Effra,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Medium,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
val ParagraphTextBoldStyle: TextStyle =
    TextStyle(
        fontFamily = Effra,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Bold,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
/**
 * Unlike its neighbours, this style sets no lineHeight, so line spacing falls back to the font's
 * own metrics.
 */
val ParagraphSmallTextStyle: TextStyle =
    TextStyle(
        fontFamily = Effra,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

val SubTextStyle: TextStyle =
    TextStyle(
        fontFamily = Effra,
        fontSize = 11.sp,
        lineHeight = 15.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
/**
 * Holds the same values as ParagraphTextMediumStyle but is a separate object, so the two can be
 * changed independently.
 */
val LabelStyle: TextStyle =
    TextStyle(
        fontFamily = Effra,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Medium,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

/**
 * Pins letterSpacing to 0sp and keeps the paragraph styles' 18sp line height on smaller 11sp text.
 */
val TabStyle: TextStyle =
    TextStyle(
        fontFamily = Effra,
        fontSize = 11.sp,
        lineHeight = 18.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
/**
 * Top-level properties in a file are initialised in textual order, so Effra, ParagraphTextStyle
 * and ParagraphSmallTextStyle must stay declared above this value or they would still be null when
 * it is built. h6 uses a fractional 14.26sp line height with 0.02sp tracking, and subtitle1 sets
 * no lineHeight.
 */
val typography = Typography(
    defaultFontFamily = Effra,
    h1 = TextStyle(
        fontFamily = Effra,
        fontSize = 24.sp,
        lineHeight = 30.sp,
        fontWeight = FontWeight.Medium,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    h2 = TextStyle(
        fontFamily = Effra,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    h3 = TextStyle(
        fontFamily = Effra,
        fontSize = 18.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    h4 = TextStyle(
        fontFamily = Effra,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Bold,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    h5 = TextStyle(
        fontFamily = Effra,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Medium,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    h6 = TextStyle(
        fontFamily = Effra,
        fontSize = 12.sp,
        lineHeight = 14.26.sp,
        letterSpacing = 0.02.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    subtitle1 = TextStyle(
        fontFamily = Effra,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    subtitle2 = TextStyle(
        fontFamily = Effra,
        fontSize = 11.sp,
        lineHeight = 15.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    body1 = ParagraphTextStyle,
    body2 = ParagraphSmallTextStyle,
    button = TextStyle(
        fontFamily = Effra,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Medium,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    ),
    caption = TextStyle(
        fontFamily = Effra,
        fontSize = 13.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Normal,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
)
