package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.ButtonDefinition
import com.melroria.shared.demandresponse.core.theme.Buttons

/**
 * Button styles for the light theme. Most colors are hard-coded hex values rather than palette
 * entries, so a palette change leaves them as they are; only disabledBorderColor and the text
 * style follow the theme.
 */
val lightButtonsToExport =
    Buttons(
        primaryButton =
        ButtonDefinition(
            containerColor = Color(0xFF0097D0),
            contentColor = Color(0xFFFFFFFF),
            disabledContainerColor = Color(0xFFF0F0F0),
            disabledContentColor = Color(0xFF8C8C8C),
            borderColor = Color(0xFF0097D0),
            disabledBorderColor = lightThemeColorsToExport.gray10
        ),
        secondaryButton =
        ButtonDefinition(
            containerColor = Color(0xFFE6F7FF),
            contentColor = Color(0xFF0097D0),
            borderColor = Color(0xFFE6F7FF),
            disabledBorderColor = lightThemeColorsToExport.gray10
        ),
        tertiaryButton =
        ButtonDefinition(
            containerColor = Color(0xFFFFFFFF),
            contentColor = Color(0xFF0097D0),
            disabledContainerColor = Color(0xFF0097D0),
            disabledContentColor = Color(0xFFFFFFFF),
            borderColor = Color(0xFF0097D0)
        ),
        largeContentPadding = paddingsToExport.largeButton,
        largeShape = RoundedCornerShape(50),
        largeBorderWidth = 1.dp,
        largeTextStyle = lightTypographyToExport.h5
    )

/**
 * Identical to the light buttons except that disabledBorderColor and the text style come from the
 * dark theme; the hex colors are the same in both, so a change to one set has to be copied to the
 * other by hand.
 */
val darkButtonsToExport =
    Buttons(
        primaryButton =
        ButtonDefinition(
            containerColor = Color(0xFF0097D0),
            contentColor = Color(0xFFFFFFFF),
            disabledContainerColor = Color(0xFFF0F0F0),
            disabledContentColor = Color(0xFF8C8C8C),
            borderColor = Color(0xFF0097D0),
            disabledBorderColor = darkThemeColorsToExport.gray10
        ),
        secondaryButton =
        ButtonDefinition(
            containerColor = Color(0xFFE6F7FF),
            contentColor = Color(0xFF0097D0),
            borderColor = Color(0xFFE6F7FF),
            disabledBorderColor = darkThemeColorsToExport.gray10
        ),
        tertiaryButton =
        ButtonDefinition(
            containerColor = Color(0xFFFFFFFF),
            contentColor = Color(0xFF0097D0),
            disabledContainerColor = Color(0xFF0097D0),
            disabledContentColor = Color(0xFFFFFFFF),
            borderColor = Color(0xFF0097D0)
        ),
        largeContentPadding = paddingsToExport.largeButton,
        largeShape = RoundedCornerShape(50),
        largeBorderWidth = 1.dp,
        largeTextStyle = darkTypographyToExport.h5
    )
