/*
 * Holds one composable lambda that draws EligibleThermostats with both click callbacks as empty
 * lambdas, so no navigation runs.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.runtime.Composable

/**
 * Preview content for [EligibleThermostats].
 */
internal object EligibleThermostatsComposableSingletons {
    internal val eligibleThermostatsPreview: @Composable () -> Unit = {
        EligibleThermostats(onClick = {}, onThermostatBrandClick = {})
    }
}
