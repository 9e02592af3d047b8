/*
 * Groups padding values for button and icon roles into one immutable value.
 */
package com.melroria.shared.demandresponse.core.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Every default is zero padding on all four sides.
 */
data class Paddings(
    val largeButton: PaddingValues = PaddingValues(0.dp),
    val smallButton: PaddingValues = PaddingValues(0.dp),
    val selectionButton: PaddingValues = PaddingValues(0.dp),
    val smallIconButton: PaddingValues = PaddingValues(0.dp),
    val navigationIcon: PaddingValues = PaddingValues(0.dp),
)
