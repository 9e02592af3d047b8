package com.melroria.shared.demandresponse.presentation.screens.dashboard.components

import androidx.compose.runtime.Composable

import com.melroria.shared.demandresponse.models.ThermostatBrand

/**
 * Preview content for [ThermostatBrandCard].
 */
internal object ThermostatBrandCardComposableSingletons {
    /**
     * Sample brand where manufacturerId and partnerNo share one value. The image comes from a
     * remote URL, and the press callback is a no-op.
     */
    internal val lambda1: @Composable () -> Unit = {
        ThermostatBrandCard(
            thermostat = ThermostatBrand(
                brandId = "vivint_ev2",
                manufacturerId = "3000918",
                partnerNo = "3000918",
                partnerControlCircuit = "D008",
                accountName = "Enroll with Vivint",
                manufacturer = "Vivint",
                rebatePartner = "Example Energy has partner",
                imageUrl = "https://stg-www.energy.example/content/dam/mobile-app/thermostat/vivint-thermostat.png"
            ), onThermostatPressed = {}
        )
    }
}
