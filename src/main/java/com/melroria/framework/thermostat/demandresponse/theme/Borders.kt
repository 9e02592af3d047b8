package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.Borders

/**
 * Borders for the light theme, built from lightThemeColorsToExport. The names do not match the
 * colors: transparent is a 2dp lightCyanUi stroke, transparentCyan uses greenUi and yellow uses
 * gray10, so pick an entry by its stroke and not by its name.
 */
val lightBordersToExport: Borders =
    Borders(
        transparent = BorderStroke(width = 2.dp, color = lightThemeColorsToExport.lightCyanUi),
        transparentGrey = BorderStroke(width = 2.dp, color = lightThemeColorsToExport.gray5),
        transparentCyan = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.greenUi),
        controlBorder = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.gray6),
        controlForeground = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.primaryColor),
        complete = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.floralWhite),
        yellow = BorderStroke(width = 1.dp, color = lightThemeColorsToExport.gray10)
    )

/**
 * Dark counterpart with the same widths and the same name-to-slot mapping as the light set; keep
 * the two in step when an entry changes.
 */
val darkBordersToExport: Borders =
    Borders(
        transparent = BorderStroke(width = 2.dp, color = darkThemeColorsToExport.lightCyanUi),
        transparentGrey = BorderStroke(width = 2.dp, color = darkThemeColorsToExport.gray5),
        transparentCyan = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.greenUi),
        controlBorder = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.gray6),
        controlForeground = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.primaryColor),
        complete = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.floralWhite),
        yellow = BorderStroke(width = 1.dp, color = darkThemeColorsToExport.gray10)
    )
