package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melroria.shared.demandresponse.core.theme.LocalAppColors

/**
 * Stored as a composable lambda so it can be handed to slots; reads theme colours only when
 * invoked.
 */
val firstStepSequenceCircle: @Composable () -> Unit = {
    SequenceCircleWithBorder(
        1,
        24.dp,
        LocalAppColors.current.greenUi,
        0.dp,
        LocalAppColors.current.greenUi,
        4.dp
    )
}
