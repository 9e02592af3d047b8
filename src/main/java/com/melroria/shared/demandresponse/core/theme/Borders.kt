/*
 * Groups named border strokes for UI elements into one data class, so that an instance can
 * override selected strokes through constructor arguments or copy.
 */
package com.melroria.shared.demandresponse.core.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Borders(
    val navigationIcon: BorderStroke = BorderStroke( width = Dp.Unspecified, color =Color.Unspecified),
    val selectedThermostatDevice: BorderStroke = BorderStroke( width = Dp.Unspecified, color =Color.Unspecified),
    val defaultThermostatDevice: BorderStroke = BorderStroke( width = Dp.Unspecified, color =Color.Unspecified),
    val impactMattersUiBorder: BorderStroke = BorderStroke( width = 0.dp, color =Color.White),
    val gray6CardBorder: BorderStroke = BorderStroke(Dp.Unspecified, Color.Unspecified),
    val primaryCardBorder: BorderStroke = BorderStroke(Dp.Unspecified, Color.Unspecified),
    val howItWorksSubTextCardBorder: BorderStroke = BorderStroke(Dp.Unspecified, Color.Unspecified),
    val howItWorksCallOutCardBorder: BorderStroke = BorderStroke(Dp.Unspecified, Color.Unspecified),
)
