/*
 * Defines the light and dark Borders sets, each filling seven slots with BorderStroke values whose
 * colors are read from the matching theme palette when the value is first built. Both sets use the
 * same widths and the same slot-to-color mapping and differ only in which palette they read, so a
 * width or mapping change has to be made in both.
 */
package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.Borders

/**
 * Borders for the light theme, built from lightThemeColorsToExport: a selected thermostat gets a
 * 2dp lightCyanUi stroke and an unselected one a 2dp gray5 stroke; the card borders are 1dp.
 */
val lightBordersToExport: Borders =
    Borders(
        selectedThermostatDevice = BorderStroke(width = 2.dp, color = lightThemeColorsToExport.lightCyanUi),
        defaultThermostatDevice = BorderStroke(width = 2.dp, color = lightThemeColorsToExport.gray5),
        howItWorksCallOutCardBorder = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.greenUi),
        gray6CardBorder = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.gray6),
        primaryCardBorder = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.primaryColor),
        impactMattersUiBorder = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.floralWhite),
        howItWorksSubTextCardBorder = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.gray10)
    )

/**
 * Dark counterpart of lightBordersToExport: the same widths, 2dp for the two thermostat strokes
 * and 1dp for the five card borders, with each color taken from the same slot of
 * darkThemeColorsToExport instead of the light palette.
 */
val darkBordersToExport: Borders =
    Borders(
        selectedThermostatDevice = BorderStroke(width = 2.dp, color = darkThemeColorsToExport.lightCyanUi),
        defaultThermostatDevice = BorderStroke(width = 2.dp, color = darkThemeColorsToExport.gray5),
        howItWorksCallOutCardBorder = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.greenUi),
        gray6CardBorder = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.gray6),
        primaryCardBorder = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.primaryColor),
        impactMattersUiBorder = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.floralWhite),
        howItWorksSubTextCardBorder = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.gray10)
    )
