/*
 * Holds one composable lambda that draws ImpactMattersComponent with no arguments, for use as
 * preview content.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.runtime.Composable

/**
 * Preview content for [ImpactMattersComponent].
 */
internal object ImpactMattersComponentComposableSingletons {
    internal val impactMattersComponentPreview: @Composable () -> Unit = {
        ImpactMattersComponent()
    }
}
