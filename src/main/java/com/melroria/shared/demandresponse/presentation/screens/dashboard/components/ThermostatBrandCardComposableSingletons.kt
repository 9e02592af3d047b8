/*
 * Holds one composable lambda that draws ThermostatBrandCard for a hard-coded ThermostatBrand
 * sample, with an empty click handler.
 */
package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.runtime.Composable

import com.melroria.shared.demandresponse.models.ThermostatBrand

/**
 * Preview content for [ThermostatBrandCard].
 */
internal object ThermostatBrandCardComposableSingletons {
    /**
     * Every brand field is passed by name as a sample string, and id and manufacturePartNo carry
     * the same value.
     */
    internal val thermostatBrandCardPreview: @Composable () -> Unit = {
        ThermostatBrandCard(
            brand = ThermostatBrand(
                productId = "vivint_ev2",
                id = "3000918",
                manufacturePartNo = "3000918",
                code = "D008",
                productName = "Enroll with Vivint",
                header = "Vivint",
                text = "Example Energy has partner",
                image = "https://stg-www.energy.example/content/dam/mobile-app/thermostat/vivint-thermostat.png"
            ), onClick = {}
        )
    }
}
