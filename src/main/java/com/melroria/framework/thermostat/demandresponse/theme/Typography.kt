package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melroria.shared.demandresponse.core.theme.Typography

/**
 * Text styles for the light theme, drawn in the light palette's text colour.
 */
val lightTypographyToExport: Typography = typographyIn(lightThemeColorsToExport.onBackground)

/**
 * Same sizes and weights as the light styles, in the dark palette's text colour.
 */
val darkTypographyToExport: Typography = typographyIn(darkThemeColorsToExport.onBackground)

/**
 * Line heights run 4 to 6 sp above the font size; headings alternate regular and bold weights.
 */
private fun typographyIn(textColor: Color): Typography {
    val regular = TextStyle(color = textColor, letterSpacing = 0.5.sp, fontWeight = FontWeight.W400)
    val bold = regular.copy(fontWeight = FontWeight.W700)
    return Typography(
        h1 = regular.copy(fontSize = 22.sp, lineHeight = 26.sp),
        h2 = regular.copy(fontSize = 20.sp, lineHeight = 24.sp),
        h3 = regular.copy(fontSize = 18.sp, lineHeight = 22.sp),
        h4 = bold.copy(fontSize = 16.sp, lineHeight = 22.sp),
        h5 = regular.copy(fontSize = 14.sp, lineHeight = 18.sp),
        h6 = bold.copy(fontSize = 13.sp, lineHeight = 18.sp),
        body1 = regular.copy(fontSize = 13.sp, lineHeight = 18.sp),
        paragraph = regular.copy(fontSize = 13.sp, lineHeight = 18.sp),
        paragraphBold = bold.copy(fontSize = 13.sp, lineHeight = 18.sp),
        subtext = regular.copy(fontSize = 11.sp, lineHeight = 15.sp),
        label = regular.copy(fontSize = 18.sp, lineHeight = 22.sp),
        landingScreenTitle = bold.copy(fontSize = 22.sp, lineHeight = 26.sp),
        innerScreenTitle = bold.copy(fontSize = 18.sp, lineHeight = 22.sp)
    )
}
