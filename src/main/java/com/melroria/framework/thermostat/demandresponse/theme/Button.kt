package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.ButtonDefinition
import com.melroria.shared.demandresponse.core.theme.Buttons

/**
 * Button styles for the light theme. Most colors are hard-coded hex values rather than palette
 * entries, so a palette change leaves them as they are; only pressedBorder and textStyle follow
 * the theme.
 */
val lightButtonsToExport =
    Buttons(
        plainWhite =
        ButtonDefinition(
            normalText = Color(0xFF0097D0),
            normalBackground = Color(0xFFFFFFFF),
            normalBorder = Color(0xFFF0F0F0),
            pressedText = Color(0xFF8C8C8C),
            pressedBackground = Color(0xFF0097D0),
            pressedBorder = lightThemeColorsToExport.gray10
        ),
        noBorderNoBackground =
        ButtonDefinition(
            normalText = Color(0xFFE6F7FF),
            normalBackground = Color(0xFF0097D0),
            pressedBackground = Color(0xFFE6F7FF),
            pressedBorder = lightThemeColorsToExport.gray10
        ),
        highContrast =
        ButtonDefinition(
            normalText = Color(0xFFFFFFFF),
            normalBackground = Color(0xFF0097D0),
            normalBorder = Color(0xFF0097D0),
            pressedText = Color(0xFFFFFFFF),
            pressedBackground = Color(0xFF0097D0)
        ),
        contentPadding = paddingsToExport.largeButton,
        shape = RoundedCornerShape(50),
        borderThickness = 1.dp,
        textStyle = lightTypographyToExport.h5
    )

/**
 * Identical to the light buttons except that pressedBorder and textStyle come from the dark theme;
 * the hex colors are the same in both, so a change to one set has to be copied to the other by
 * hand.
 */
val darkButtonsToExport =
    Buttons(
        plainWhite =
        ButtonDefinition(
            normalText = Color(0xFF0097D0),
            normalBackground = Color(0xFFFFFFFF),
            normalBorder = Color(0xFFF0F0F0),
            pressedText = Color(0xFF8C8C8C),
            pressedBackground = Color(0xFF0097D0),
            pressedBorder = darkThemeColorsToExport.gray10
        ),
        noBorderNoBackground =
        ButtonDefinition(
            normalText = Color(0xFFE6F7FF),
            normalBackground = Color(0xFF0097D0),
            pressedBackground = Color(0xFFE6F7FF),
            pressedBorder = darkThemeColorsToExport.gray10
        ),
        highContrast =
        ButtonDefinition(
            normalText = Color(0xFFFFFFFF),
            normalBackground = Color(0xFF0097D0),
            normalBorder = Color(0xFF0097D0),
            pressedText = Color(0xFFFFFFFF),
            pressedBackground = Color(0xFF0097D0)
        ),
        contentPadding = paddingsToExport.largeButton,
        shape = RoundedCornerShape(50),
        borderThickness = 1.dp,
        textStyle = darkTypographyToExport.h5
    )
