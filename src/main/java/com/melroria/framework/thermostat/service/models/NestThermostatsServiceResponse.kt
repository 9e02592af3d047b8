package com.melroria.framework.thermostat.service.models

import com.melroria.framework.thermostat.api.nest.model.NestThermostat

/**
 * Nest Thermostats Service response
 */
data class NestThermostatsServiceResponse(
    val nestToken: String,
    val thermostats: List<NestThermostat>
)
