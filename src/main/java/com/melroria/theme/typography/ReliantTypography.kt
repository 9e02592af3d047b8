package com.melroria.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Default text styles, all in the Effra family. Each style uses a weight that effraFamily
 * registers (Normal, Medium, Bold), so no weight has to be synthesized. Copy with overrides rather
 * than mutating; being a data class, two instances with equal styles compare equal. linkRegular
 * and paragraphRegular currently hold identical values, so changing one does not change the other.
 * Line heights run from 15sp on 11sp subText up to 30sp on 24sp header1.
 */
data class ReliantTypography(
    val header1: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 30.sp,
    ),
    val header2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 24.sp,
    ),
    val header3: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = effraFamily,
        lineHeight = 22.sp,
    ),
    val header4: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = effraFamily,
        lineHeight = 18.sp,
    ),
    val header5: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 18.sp,
    ),
    val linkRegular: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = effraFamily,
        lineHeight = 18.sp,
    ),
    val labelMedium: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = effraFamily,
        lineHeight = 18.sp,
    ),
    val paragraphRegular: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = effraFamily,
        lineHeight = 18.sp,
    ),
    val paragraphBold: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = effraFamily,
        lineHeight = 18.sp,
    ),
    val subText: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = effraFamily,
        lineHeight = 15.sp,
    ),
)
