package com.melroria.shared.demandresponse.core.theme

import androidx.compose.ui.graphics.Color

/**
 * [Colors] is used to define a color palette.
 */
data class Colors(
    val primaryColor: Color = Color.Green,
    val onPrimaryColor: Color = Color.Green,

    val primaryLight: Color = Color.Green,

    val background: Color = Color.Green,
    val onBackground: Color = Color.Black,
    val backgroundAlt: Color = Color.Green,

    val navigationIconTint: Color = Color.Unspecified,
    val navigationIconBackground: Color = Color.Unspecified,
    val navigationIconBorder: Color = Color.Unspecified,

    val radioButtonSelectedColor: Color = Color.Green,

    val gray1: Color = Color.Green,
    val gray2: Color = Color.Green,
    val gray5: Color = Color.Green,
    val gray6: Color = Color.Green,
    val gray8: Color = Color.Green,
    val gray9: Color = Color.Green,
    val gray10: Color = Color.Green,

    val orangeUi: Color = Color.Green,
    val greenUi: Color = Color.Green,
    val violetUi: Color = Color.Green,
    val magentaUi: Color = Color.Green,
    val orangePastel: Color = Color.Green,
    val lightCyanUi: Color = Color.Green,
    val lightCyanPastel: Color = Color.Green,
    val impactMattersBackground: Color = Color.White,

    val red: Color = Color.Red,
    val checkboxFillColor: Color = Color.Black,
    val warning: Color = Color.Black,
    val floralWhite: Color = Color.Black,
    val success: Color = Color.Black,
    val topPillBackground: Color = Color.Black,
    val brilliantAzure: Color = Color.Black,
    val philippineGray: Color = Color.Black,
    val bubbles: Color = Color.Black,
    val defaultPastel: Color = Color.Black,
    val black: Color = Color.Black,
    val stepTextColor: Color = Color.Black,
    val successTitle: Color = Color.Black,
    val toastTextTitle: Color = Color.White,

    val eligibleThermostatMainText: Color = Color.Black,
    val eligibleThermostatSubText: Color = Color.Black,
    val headingColor: Color = Color.Black,
    val cardBackground: Color = Color.Black,

    val cardColorBackground: Color = Color.Black
)
