/*
 * Wraps the list of thermostat items as a single value.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.SmartThermostatItem

/**
 * The explicit import makes items hold the shared hybridmodel SmartThermostatItem, not this
 * package's same-named class.
 */
data class SmartThermostats(
    val items: List<SmartThermostatItem>
)
