package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.Spacings

/**
 * The spacing1 to spacing6 steps double from 4dp to 128dp; spacing7 fills the gap of 12dp between 8
 * and 16.
 */
internal val spacingToExport = Spacings(
    spacing1 = 4.dp,
    spacing2 = 8.dp,
    spacing3 = 16.dp,
    spacing4 = 32.dp,
    spacing5 = 64.dp,
    spacing6 = 128.dp,
    spacing7 = 12.dp,
    componentSpacing = 24.dp,
    pageBottomSpacing = 28.dp,
    pageTopSpacing = 24.dp,
    pageHorizontalSpacing = 24.dp,
    circleSize = 24.dp,
    topIncentiveCallOut = 10.dp
)
