package com.melroria.framework.thermostat.demandresponse.theme

import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.Spacings

/**
 * The spacing1 to spacing6 steps double from 4dp to 128dp; the _5 entries fill gaps between them,
 * such as 12dp between 8 and 16.
 */
internal val spacingToExport = Spacings(
    spacing1 = 4.dp,
    spacing2 = 8.dp,
    spacing3 = 16.dp,
    spacing4 = 32.dp,
    spacing5 = 64.dp,
    spacing6 = 128.dp,
    spacing1_5 = 12.dp,
    spacing2_5 = 24.dp,
    spacing3_5 = 28.dp,
    spaceBetweenCenterAndSideText = 24.dp,
    spaceBetweenTopAndBottomTexts = 24.dp,
    spaceBetweenIconAndTitle = 24.dp,
    spaceBetweenInfoRows = 10.dp
)
